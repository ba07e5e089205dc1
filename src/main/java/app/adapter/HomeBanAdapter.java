/*
 * Binds HomeBan items into rows that show the item's image resource id, title and content text.
 * Data is supplied after construction.
 */
package app.adapter;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.HomeBan;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeBanAdapter extends BaseQuickAdapter {

    public HomeBanAdapter(int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        HomeBan homeBan = (HomeBan) item;
        helper.setImageResource(R.id.iconView,homeBan.getImageId());
        helper.setText(R.id.tvTitle,homeBan.getTitle())
                .setText(R.id.tvContent,homeBan.getContent());
    }
}
