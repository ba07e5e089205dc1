/*
 * Binds AppBean items into quick-adapter rows showing the icon, the name, a fixed detail string
 * from resources, the size formatted by FileSizeFormatter, and a check image chosen by the bean's
 * select flag. The constructor passes no initial data, so items are supplied through the base
 * adapter later.
 */
package app.adapter;

import com.seldenix.applock.bean.AppBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldenix.applock.R;

import app.util.FileSizeFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AppBeanAdapter extends BaseQuickAdapter {

    public AppBeanAdapter(int layoutResId ) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppBean bean = (AppBean) item;
        helper.setImageDrawable(R.id.icon, bean.getIcon());
        // Both branches set an image, so a recycled row never keeps the check state of the item it
        // showed before.
        if (bean.isSelect()) {
            helper.setImageResource(com.seldenix.applock.R.id.check, com.seldenix.applock.R.mipmap.select);
        } else {
            helper.setImageResource(com.seldenix.applock.R.id.check, com.seldenix.applock.R.mipmap.un_select);
        }
        helper.setText(R.id.title, bean.getAppName()).setText(com.seldenix.applock.R.id.desc, getContext().getString(com.seldenix.applock.R.string.detail))
                .setText(com.seldenix.applock.R.id.size, FileSizeFormatter.formatBytes(bean.getSize()));
    }
}
