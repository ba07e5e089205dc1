/*
 * Binds installed-package entries (PackageInfo) into rows showing each application's label and
 * icon, both loaded through the PackageManager at bind time. Data is passed to the constructor.
 */
package app.adapter;

import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class PackageAdapter extends BaseQuickAdapter {
    public PackageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Each PackageInfo must carry applicationInfo, or loading the label throws.
        PackageInfo pkg = (PackageInfo) item;
        ((TextView)helper.getView(R.id.name)).setText(pkg.applicationInfo.loadLabel(getContext().getPackageManager()));
        ((ImageView)helper.getView(R.id.image)).setImageDrawable(pkg.applicationInfo.loadIcon(getContext().getPackageManager()));
    }
}
