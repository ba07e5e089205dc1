/*
 * Runnable that replaces the cover-app activity's full app list with the list it was given, then
 * hands that list to the adapter and refreshes it so the screen matches the new data.
 */
package app.ui.lock.cover;

import com.seldenix.applock.ui.setting.cover.CoverAppActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoverAppUpdateTask implements Runnable {
    public final CoverAppActivity activity;
    public final List data;

    public CoverAppUpdateTask(CoverAppActivity coverAppActivity, List list) {
        this.activity = coverAppActivity;
        this.data = list;
    }

    @Override
    public final void run() {
        CoverAppActivity activity = this.activity;
        List data = this.data;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // Clearing before addAll makes this a full replacement, so entries from earlier runs do
        // not build up.
        activity.appAllList.clear();
        activity.appAllList.addAll(data);
        activity.adapter.setList(activity.appAllList);
        activity.adapter.notifyDataSetChanged();
    }
}
