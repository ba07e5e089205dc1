/*
 * Binds SelectNumberBean rows: a check icon that reflects the item's select flag, and the item's
 * number as text.
 */
package app.adapter;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.SelectNumberBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectNumberAdapter extends BaseQuickAdapter<SelectNumberBean,BaseViewHolder> {
    /**
     * Starts with no data; the layout argument is the row resource, and items arrive later through
     * the base adapter.
     */
    public SelectNumberAdapter(int layout) {
        super(layout, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectNumberBean item) {
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelect()){
            helper.setImageResource(R.id.isSelect,R.mipmap.icon_select);
        }else{
            helper.setImageResource(R.id.isSelect,R.mipmap.icon_unselect);
        }
        helper.setText(R.id.number,item.getNumber());
    }
}
