/*
 * Binds AppInfoBean items into rows with a name, a decoded icon, and an on/off image that follows
 * the bean's isCamouflag flag instead of its lock flag. Data is supplied after construction.
 */
package app.adapter;

import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CamouflageAdapter extends BaseQuickAdapter {

    public CamouflageAdapter(int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppInfoBean info = (AppInfoBean) item;
        helper.setText(R.id.appName,info.getAppName());
        ((ImageView)helper.getView(R.id.icon)).setImageBitmap(AppUtils.decodeBitmap(info.getBytesBitmap()));
        ImageView ivOff = ((ImageView)helper.getView(R.id.ivOff));
        // Setting the image on both branches keeps a recycled row from showing the previous item's
        // state.
        if (info.isCamouflag()){
            ivOff.setImageResource(R.mipmap.icon_on);
        }else {
            ivOff.setImageResource(R.mipmap.icon_off);
        }
    }
}
