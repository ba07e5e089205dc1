/*
 * Binds SeniorBean rows into an icon and three text views holding the title, content and center
 * strings.
 */
package app.adapter;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.SeniorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SeniorAdapter extends BaseQuickAdapter<SeniorBean,BaseViewHolder> {
    public SeniorAdapter(int layout) {
        super(layout, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SeniorBean item) {
        // getIcon is used as a drawable resource id. The setText calls chain because each one
        // returns the holder.
        helper.setImageResource(R.id.iconView,item.getIcon());
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvContent,item.getContent())
                .setText(R.id.tvCenter,item.getCenter());
    }
}
