package app.ui.lock.cover;

import com.seldenix.applock.ui.setting.cover.CoverAppActivity;

import h.r.b.j_2;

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
        // Replaces the whole list contents and then rebinds the adapter, so it must run on the UI
        // thread.
        CoverAppActivity activity = this.activity;
        List data = this.data;
        j_2.e(activity, "this$0");
        j_2.e(data, "$data");
        activity.appAllList.clear();
        activity.appAllList.addAll(data);
        activity.adapter.setData(activity.appAllList);
        activity.adapter.a_4.b();
    }
}
