/*
 * Binds AppInfoBean items into rows with the app name and an icon decoded from the bean's stored
 * bitmap bytes, and always hides the selection image. No initial data is passed to the base
 * adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AppHideAdapter extends BaseQuickAdapter {

    public AppHideAdapter(int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast expects every item in this adapter to be an AppInfoBean; any other type throws
        // ClassCastException.
        AppInfoBean info = (AppInfoBean) item;
        helper.setText(R.id.appName,info.getAppName());
        ((ImageView)helper.getView(R.id.icon)).setImageBitmap(AppUtils.decodeBitmap(info.getBytesBitmap()));
        ((ImageView)helper.getView(R.id.ivSelect)).setVisibility(View.GONE);
    }
}
