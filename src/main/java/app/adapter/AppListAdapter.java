/*
 * Binds each PowBean row of an app list: the icon and label come from the item's package info
 * through the PackageManager, and a check image shows the item's status.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.applock.bean.PowBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldenix.applock.R;

import java.util.List;

public final class AppListAdapter extends BaseQuickAdapter<PowBean, BaseViewHolder> {
    /**
     * i is the row layout resource and mData the initial item list, both handed to
     * BaseQuickAdapter.
     */
    public AppListAdapter(int i, List<PowBean> mData) {
        super(i, mData);
    }

    /**
     * When the package info or its applicationInfo is null, both icon and label are set to null.
     * This clears whatever a recycled row showed before.
     */
    @Override
    public void convert(BaseViewHolder helper, PowBean item) {
        ((ImageView) helper.getView(R.id.icon)).setImageDrawable(
                item.getPackageInfo() == null || item.getPackageInfo().applicationInfo == null ? null : item.getPackageInfo().applicationInfo.loadIcon(getContext().getPackageManager()));
        ((TextView) helper.getView(com.seldenix.applock.R.id.appName)).setText(
                item.getPackageInfo() != null && item.getPackageInfo().applicationInfo != null ? item.getPackageInfo().applicationInfo.loadLabel(getContext().getPackageManager()) : null);


        ImageView ivSelect = helper.getView(com.seldenix.applock.R.id.ivSelect);
        // Both branches set an image, so a reused holder never keeps the previous row's check
        // state.
        if (item.getStatus()) {
            ivSelect.setImageResource(com.seldenix.applock.R.mipmap.select);
        } else {
            ivSelect.setImageResource(com.seldenix.applock.R.mipmap.un_select);
        }
    }

}
