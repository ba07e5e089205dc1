package com.seldenix.applock.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.seldenix.applock.R

/** First permission step of the app locker: asks for usage access; Allow runs onAllow (settings + polling). */
class FirstPermPop(context: Context, private val onAllow: () -> Unit) : CenterPopupView(context) {
    override fun getPopupLayoutId(): Int = R.layout.pop_perm_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.permText).setText(R.string.perm_usage_access)
        findViewById<TextView>(R.id.permCancel).setOnClickListener { dismiss() }
        // Allow leaves the pop open; closing it is up to onAllow. Cancel only closes it and calls
        // nothing.
        findViewById<TextView>(R.id.permAllow).setOnClickListener { onAllow() }
    }
}
