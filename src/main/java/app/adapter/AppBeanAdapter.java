package app.adapter;

import com.seldenix.applock.bean.AppBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.R;

import app.util.FileSizeFormatter;
import f.h.a.a.a.a;

/**
 * Junk app row: icon, select mark, name, a fixed detail text and a formatted size.
 */
public class AppBeanAdapter extends a {

    public AppBeanAdapter(int layoutResId ) {
        super(layoutResId, null);
    }

    @Override
    public void p(BaseViewHolder helper, Object item) {
        AppBean bean = (AppBean) item;
        // The icon and title ids come from the Firebase R class while the rest use the app's own;
        // both must resolve to views in this layout.
        helper.setImageDrawable(R.id.icon, bean.getIcon());
        if (bean.isSelect()) {
            helper.setImageResource(com.seldenix.applock.R.id.check, com.seldenix.applock.R.mipmap.select);
        } else {
            helper.setImageResource(com.seldenix.applock.R.id.check, com.seldenix.applock.R.mipmap.un_select);
        }
        helper.setText(R.id.title, bean.getAppName()).setText(com.seldenix.applock.R.id.desc, r().getString(com.seldenix.applock.R.string.detail))
                .setText(com.seldenix.applock.R.id.size, FileSizeFormatter.formatBytes(bean.getSize()));
    }
}
