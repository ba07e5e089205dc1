/*
 * Runs on the background thread started by ListVpnActivity.startPing. It submits one
 * ServerPingTask per row that has an address to a thread pool and waits up to 30 seconds for them.
 * It then posts AnimationEndTask to the UI thread. The activity's stop flag is polled along the
 * way so a destroyed screen ends the work early.
 */
package com.seldenix.vpn.list;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import app.vpn.list.AnimationEndTask;
import app.vpn.main.list.ServerPingTask;
import app.vpn.list.VpnInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PingTask extends Lambda implements Function0 {
    public final List<VpnInfoData> items;
    public final ListVpnActivity owner;
    public final ObjectAnimator animator;
    public final ImageView view;

    public PingTask(List<VpnInfoData> list, ListVpnActivity listVpnActivity, ObjectAnimator objectAnimator, ImageView imageView) {
        super(0);
        items = list;
        owner = listVpnActivity;
        animator = objectAnimator;
        view = imageView;
    }

    @Override
    public final Object invoke() {
        try {
            System.currentTimeMillis();

            // With an unbounded LinkedBlockingQueue, extra tasks wait in the queue, so at most 3
            // threads run at once.
            ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, 8, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

            Iterator<VpnInfoData> localIterator = items.iterator();
            ListVpnActivity activity = owner;
            while (localIterator.hasNext()) {
                VpnInfoData item = localIterator.next();
                // Checked per row before submitting. Returning here shuts the pool down without
                // waiting, so pings already submitted still run but no UI step is posted.
                if (activity.getStop()) {
                    threadPool.shutdown();
                    return Unit.INSTANCE;
                }
                String key = item.ip;
                // Rows without an address, such as the fixed first entry, are never pinged.
                if (key == null) continue;
                threadPool.submit(new ServerPingTask(item, key));
            }
            threadPool.shutdown();
            // Returns after 30 seconds even if pings are still running. The UI step is then posted
            // unless stop was set meanwhile.
            threadPool.awaitTermination(30L, TimeUnit.SECONDS);
            if (!owner.getStop()) {
                owner.runOnUiThread(new AnimationEndTask(owner, animator, view));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including an InterruptedException from awaitTermination, leaves the
            // ping thread unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
