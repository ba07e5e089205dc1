package app.pow.clean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.binding.ScanResultBinding;

import app.session.PrefsStore;

import java.util.List;

/**
 * Does nothing unless index is the last item of the list. Then it shows the finish animation,
 * records the time and schedules leaving the screen.
 */
public final class PowFinishRunnable implements Runnable {

    /**
     * The current clean icon index.
     */
    public final int index;

    /**
     * The pow item list.
     */
    public final List items;

    /**
     * The hosting fragment.
     */
    public final PowCleanFragment fragment;

    public PowFinishRunnable(int index, List items, PowCleanFragment fragment) {
        this.index = index;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int index = this.index;
        List items = this.items;
        PowCleanFragment fragment = this.fragment;
        // An empty list gives -1, which a valid index never equals, so nothing happens.
        if (index == items.size() - 1) {
            // After the last item, show the finish animation
            ((ScanResultBinding) fragment.binding).contentLayout.setVisibility(View.GONE);
            ((ScanResultBinding) fragment.binding).headerLayout.setVisibility(View.VISIBLE);

            ((ScanResultBinding) fragment.binding).progressAnimation.setImageAssetsFolder("finish/images/");
            ((ScanResultBinding) fragment.binding).progressAnimation.setAnimation("finish/data.json");
            ((ScanResultBinding) fragment.binding).progressAnimation.setRepeatCount(0);
            ((ScanResultBinding) fragment.binding).progressAnimation.playAnimation();

            // A 0 ms delay still defers the text update to a later main-thread turn.
            new Handler(Looper.getMainLooper()).postDelayed(new PowSuccessTextUpdater(fragment, index), 0L);

            // Save last pow process time
            PrefsStore.INSTANCE.putLong("pow_time", System.currentTimeMillis());
            // the feature dialog (DialogConditionsActivity) reads when each feature last ran
            fragment.requireContext().getSharedPreferences("SCAN", Context.MODE_PRIVATE).edit().putLong("lastPow", System.currentTimeMillis()).apply();

            // Leave the screen after the animation
            new Handler(Looper.getMainLooper()).postDelayed(new PowFinishNavigator(fragment), 2500L);
        }
    }
}
