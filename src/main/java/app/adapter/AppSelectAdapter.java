/*
 * Binds AppInfoBean items into selectable rows with a name, a decoded icon and a select image. The
 * stored "isFirstRun" preference, read through PrefsHelper on every bind, decides which bean flag
 * drives that image.
 */
package app.adapter;

import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.session.PrefsHelper;
import app.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AppSelectAdapter extends BaseQuickAdapter {

    public AppSelectAdapter(int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppInfoBean info = (AppInfoBean) item;
        helper.setText(R.id.appName,info.getAppName());
        ((ImageView)helper.getView(R.id.icon)).setImageBitmap(AppUtils.decodeBitmap(info.getBytesBitmap()));
        ImageView ivSelect = ((ImageView)helper.getView(R.id.ivSelect));

        // A missing key counts as true. While it is true, the image follows isTuiJianApp. Once it
        // is false, the image follows the app's lock flag, so the same row can look different
        // before and after the flag is saved.
        boolean isFirst = PrefsHelper.Holder.PrefsStore.getPrefs().getBoolean("isFirstRun", true);
        if (isFirst){
            if (info.isTuiJianApp()){
                ivSelect.setImageResource(R.mipmap.select);
            }else {
                ivSelect.setImageResource(R.mipmap.un_select);
            }
        }else {
            if (info.isLock()){
                ivSelect.setImageResource(R.mipmap.select);
            }else {
                ivSelect.setImageResource(R.mipmap.un_select);
            }
        }
    }
}
