package com.seldenix.applock.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.seldenix.applock.R

/** Second permission step of the app locker: asks to draw over other apps; Allow runs onAllow, Cancel onCancel. */
class SecondPerPop(context: Context, private val onAllow: () -> Unit, private val onCancel: () -> Unit) : CenterPopupView(context) {
    override fun getPopupLayoutId(): Int = R.layout.pop_perm_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.permText).setText(R.string.perm_overlay)
        // Neither button closes the pop here; onCancel and onAllow decide that. In the first step,
        // Cancel closes it.
        findViewById<TextView>(R.id.permCancel).setOnClickListener { onCancel() }
        findViewById<TextView>(R.id.permAllow).setOnClickListener { onAllow() }
    }
}
