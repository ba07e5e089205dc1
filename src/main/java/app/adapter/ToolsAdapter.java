/*
 * Binds ToolsBean rows into an icon, taken from the item's image resource id, and a name text.
 */
package app.adapter;

import com.seldenix.applock.bean.ToolsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldenix.applock.R;

public class ToolsAdapter extends BaseQuickAdapter<ToolsBean, BaseViewHolder> {


    /**
     * Starts with no data; the layout argument is the row resource, and items arrive later through
     * the base adapter.
     */
    public ToolsAdapter(int layout) {
        super(layout, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ToolsBean item) {
        helper.setImageResource(R.id.icon,item.getImageId());
        helper.setText(com.seldenix.applock.R.id.name,item.getName());
    }



}
