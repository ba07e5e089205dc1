/*
 * A popup built on BasePopupView that shows a wheel of fixed minute durations, three rows at a
 * time, and hands the chosen label to the caller. onCreate fills and styles the wheel and then
 * wires two buttons. Close only dismisses. Set reads the wheel's current item, passes it to
 * callBack and then dismisses.
 */
package com.seldenix.applock.ui.unlock.pop

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lock.callback.ResultCallback
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.seldenix.applock.R
import com.lxj.xpopup.core.BasePopupView
import com.wx.wheelview.widget.WheelView

/**
 * callBack receives the whole label text, such as "30 " followed by the localized minute word, not
 * a number, so the receiver has to parse the leading digits itself.
 */
class PopSelectTime(context: Context,var callBack:ResultCallback<String>) : BasePopupView(context) {
    override fun getPopupLayoutId(): Int {
        return R.layout.pop_time_select_layout
    }

    override fun onCreate() {
        super.onCreate()

        val wheelView = findViewById<View>(R.id.wheelview) as WheelView<String>
        //设置数据源
        val arrayList = ArrayList<String>().apply {
            // Each label is a number plus the localized unit, and the order of these adds is the
            // top-to-bottom order on the wheel.
            add("5 ${context.getString(R.string.min)}")
            add("10 ${context.getString(R.string.min)}")
            add("30 ${context.getString(R.string.min)}")
            add("60 ${context.getString(R.string.min)}")
            add("90 ${context.getString(R.string.min)}")
            add("120 ${context.getString(R.string.min)}")
            add("180 ${context.getString(R.string.min)}")
        }
        wheelView.setAdapter(ArrayWheelAdapter<String>(context))

        //设置显示的item个数
        wheelView.setWheelSize(3)

        //设置样式
        val style = WheelView.WheelViewStyle()
        style.selectedTextColor = context.getResources().getColor(R.color.text3)
        //设置皮肤
        wheelView.setSkin(WheelView.Skin.Holo)
        style.holoBorderColor = context.getResources().getColor(R.color.text9)
        style.selectedTextSize = 18
        style.textSize = 15
        style.textColor = context.getResources().getColor(R.color.text9)
        wheelView.setStyle(style)
        // The list built above becomes the wheel's items here, after the adapter, skin and style
        // are in place.
        wheelView.setWheelData(arrayList)
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.set).setOnClickListener {
            Log.e("aaa", "onCreate: "+wheelView.getSelectionItem())
            // The cast holds because the wheel is typed and filled with String items only.
            var selectItem =  wheelView.getSelectionItem() as String
            // The callback runs before dismiss, so the receiver gets the value while the popup is
            // still showing.
            callBack.onResult(selectItem)
            dismiss()
        }
    }

}
