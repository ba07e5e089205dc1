// Stand-in for WheelView's com.wx.wheelview.adapter.BaseWheelAdapter (venshine/WheelView, JitPack
// only): the adapter a WheelView takes (ArrayWheelAdapter is one); WheelView hands it the data of
// setWheelData and styles each row it binds.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();

    public final void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** The row view for mList.get(position). */
    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = bindView(position, convertView, parent);
        if (parent instanceof WheelView) {
            ((WheelView<?>) parent).styleItem(view, position);
        }
        return view;
    }
}
