/*
 * Handles a tap on a cache-entry checkbox in the nested junk list and passes the new state upward:
 * first to the entry, then to its app, then to the top-level category. An app is marked selected
 * only when all its entries are, and a category only when all its apps are. After that it redraws
 * the nested list and calls the outer adapter's listener with the app's position inside its
 * category.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.ScanAppInfo;

public final class CheckedClickListener implements View.OnClickListener {
    public final JunkExpandableAdapter.AppChildAdapter childAdapter;
    public final JunkExpandableAdapter.ChildHolder childHolder;
    public final int groupPosition;
    public final int childPosition;

    public CheckedClickListener(JunkExpandableAdapter.AppChildAdapter childAdapter, JunkExpandableAdapter.ChildHolder childHolder, int groupPosition, int childPosition) {
        this.childAdapter = childAdapter;
        this.childHolder = childHolder;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

    }

    @Override
    public final void onClick(View view) {

        JunkExpandableAdapter.AppChildAdapter adapter = this.childAdapter;
        JunkExpandableAdapter.ChildHolder holder = this.childHolder;
        int groupPosition = this.groupPosition;
        int childPosition = this.childPosition;

        // The box has already toggled by the time onClick runs, so isChecked returns the new
        // state.
        boolean bool = holder.selectBox.isChecked();
        Log.d("bigname", "onCheckedChanged: third:" + groupPosition + "," + bool);
        ((CacheInfo) adapter.appList.get(groupPosition).getChild().get(childPosition)).setStatus(bool);
        // Example: entries [true, false] leave b1 false, so the app is unticked even though one of
        // its entries is ticked. An app with no entries stays true.
        boolean b1 = true;
        for (CacheInfo cacheInfo : adapter.appList.get(groupPosition).getChild()) {
            if (!cacheInfo.getStatus()) b1 = false;
        }
        adapter.appList.get(groupPosition).setStatus(b1);
        boolean b2 = true;
        for (ScanAppInfo appInfo : adapter.appList) {
            if (!appInfo.getStatus()) b2 = false;
        }
        // groupIndex is the category this nested adapter was built for, so the rolled-up state is
        // written to the matching JunkBean in the outer list.
        adapter.outer.junkList.get(adapter.groupIndex).setStatus(b2);
        adapter.notifyDataSetChanged();
        adapter.outer.listener.onGroupChanged(groupPosition);
    }

}
