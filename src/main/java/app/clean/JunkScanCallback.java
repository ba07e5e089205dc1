/*
 * Recomputes the selection whenever a junk group changes. It rebuilds the activity's app, APK and
 * memory lists from the items that are checked. Groups are matched by their localized display
 * names. It totals the selected bytes, updates each group's size and its all-selected flag, and
 * refreshes the adapter. It then publishes the size and the app list through CleanState and writes
 * the clean-up button label. Each call rebuilds everything from the current junkList, so the
 * argument is not used.
 */
package app.clean;

import android.util.Log;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.bean.ScanAppInfo;
import com.seldenix.applock.ui.clean.CleanListActivity;

import app.adapter.JunkExpandableAdapter;
import app.ui.binding.ExpandableBinding;
import app.util.CleanState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JunkScanCallback implements JunkExpandableAdapter.OnGroupChangedListener {
    public final CleanListActivity activity;

    public JunkScanCallback(CleanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupChanged(int i) {
        CleanListActivity activity = this.activity;
        // The running total covers only selected items. The group sizes below cover every item.
        long totalSize = 0L;
        activity.setTotalSize(0L);
        // New lists replace the old ones, so items selected in an earlier call do not carry over.
        activity.appList = new ArrayList<>();
        activity.apkList = new ArrayList<>();
        activity.memoryList = new ArrayList<>();
        for (JunkBean bean : activity.junkList) {
            String name = bean.getName();
            // A group is routed by comparing its name with localized resource strings, so a group
            // whose name matches none of the three is skipped.
            if (Intrinsics.areEqual(name, activity.getString(R.string.cache_garbage))) {
                ArrayList selected = new ArrayList<>();
                for (ScanAppInfo info : bean.getAppList()) {
                    if (info.getStatus()) {
                        // A selected app counts its whole memory size, and its caches are not
                        // added again.
                        totalSize += info.getMemorySize();
                        selected.add(info);
                        continue;
                    }
                    ArrayList<CacheInfo> selectedCaches = new ArrayList<>();
                    // For an unselected app, only its checked caches count: caches of 30 and 20
                    // bytes with only the 30 checked add 30 to the total.
                    for (CacheInfo cacheInfo : info.getChild()) {
                        if (cacheInfo.getStatus()) {
                            totalSize += cacheInfo.getSize();
                            selectedCaches.add(cacheInfo);
                        }
                    }
                    // One copy with size 0 holds all the app's selected caches.
                    if (!selectedCaches.isEmpty()) {
                        selected.add(new ScanAppInfo(info.getIcon(), info.getAppName(), 0L, info.getPath(), false,
                                selectedCaches));
                    }
                }
                List appList = activity.appList;
                if (appList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appList");
                    throw null;
                }
                appList.addAll(selected);
                continue;
            }
            if (Intrinsics.areEqual(name, activity.getString(R.string.useless_apk))) {
                try {
                    ArrayList selected = new ArrayList<>();
                    for (ScanAppInfo info : bean.getAppList()) {
                        if (info.getStatus()) {
                            totalSize += info.getMemorySize();
                            selected.add(info);
                        }
                    }
                    List apkList = activity.apkList;
                    if (apkList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("apkList");
                        throw null;
                    }
                    apkList.addAll(selected);
                    continue;
                } catch (Exception e) {
                    Log.e("aa", "Exception:" + e + " ");
                    continue;
                }
            }
            if (Intrinsics.areEqual(name, activity.getString(R.string.memory_garbage))) {
                ArrayList selected = new ArrayList<>();
                for (ScanAppInfo info : bean.getAppList()) {
                    if (info.getStatus()) {
                        totalSize += info.getMemorySize();
                        selected.add(info);
                    }
                }
                List memoryList = activity.memoryList;
                if (memoryList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("memoryList");
                    throw null;
                }
                memoryList.addAll(selected);
            }
        }
        boolean allSelected = true;
        for (Iterator iterator = activity.junkList.iterator(); iterator.hasNext();) {
            JunkBean bean = (JunkBean) iterator.next();
            long groupSize = 0L;
            // The flag is reset for each group, so a group with no items ends up marked as
            // selected.
            allSelected = true;
            for (ScanAppInfo info : bean.getAppList()) {
                // The group size sums every item, selected or not.
                groupSize += info.getMemorySize();
                if (!info.getStatus()) {
                    allSelected = false;
                }
            }
            bean.setSize(groupSize);
            bean.setStatus(allSelected);
        }
        // The adapter is refreshed after the group sizes and flags have been written, so the list
        // shows the new values.
        activity.getExpandListViewAdapter().notifyDataSetChanged();
        activity.setTotalSize(totalSize);
        CleanState.junkSize = activity.getTotalSize();
        List appList = activity.appList;
        if (appList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appList");
            throw null;
        }
        // Only the cache-app list goes to CleanState. The APK and memory lists stay on the
        // activity.
        CleanState.setScanResults(appList);
        ((ExpandableBinding) activity.mBinding).tvClean
                .setText(activity.getString(R.string.clean_up) + " " + app.util.AppUtils.formatSize(totalSize));
    }

}
