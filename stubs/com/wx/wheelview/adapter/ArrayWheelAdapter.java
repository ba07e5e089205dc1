// Stand-in for WheelView's com.wx.wheelview.adapter.ArrayWheelAdapter: one centred text row per item
// (String.valueOf(item)).
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Builds each wheel row as a centred single-line TextView showing String.valueOf of its item.
 */
public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {
    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setText(String.valueOf(getItem(position)));
        return text;
    }
}
