/*
 * Binds plain strings into rows that show the text as the name, next to one fixed tool image
 * shared by every row. Data is passed to the constructor.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class ToolAdapter extends BaseQuickAdapter {
    public ToolAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        String item = (String) o;
        ((TextView)helper.getView(R.id.name)).setText(item);
        ((ImageView)helper.getView(R.id.image))
                .setImageResource(R.mipmap.tools_app);
    }
}
