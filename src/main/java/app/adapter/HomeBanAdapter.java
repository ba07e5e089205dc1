package app.adapter;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.HomeBan;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.h.a.a.a.a;

/**
 * Home banner row: image resource id, title and content taken from the item.
 */
public class HomeBanAdapter extends a {

    public HomeBanAdapter(int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void p(BaseViewHolder helper, Object item) {
        HomeBan homeBan = (HomeBan) item;
        helper.setImageResource(R.id.iconView,homeBan.getImageId());
        helper.setText(R.id.tvTitle,homeBan.getTitle())
                .setText(R.id.tvContent,homeBan.getContent());
    }
}
