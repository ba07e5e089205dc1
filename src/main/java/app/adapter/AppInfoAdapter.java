/*
 * Binds AppInfoBean items into rows with the app name, an icon decoded from stored bitmap bytes,
 * and an on/off image that follows the bean's lock flag. Rows start empty, and data is supplied
 * later through the base adapter.
 */
package app.adapter;

import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AppInfoAdapter extends BaseQuickAdapter {

    public AppInfoAdapter(int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppInfoBean info = (AppInfoBean) item;
        helper.setText(R.id.appName,info.getAppName());
        ((ImageView)helper.getView(R.id.icon)).setImageBitmap(AppUtils.decodeBitmap(info.getBytesBitmap()));
        ImageView ivOff = ((ImageView)helper.getView(R.id.ivOff));
        // Both branches set the image, so a recycled row never shows the lock state of a different
        // app.
        if (info.isLock()){
            ivOff.setImageResource(R.mipmap.icon_on);
        }else {
            ivOff.setImageResource(R.mipmap.icon_off);
        }
    }
}
