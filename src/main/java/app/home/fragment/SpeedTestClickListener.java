/*
 * Chooses the speed-test destination from how long ago the last test ran, which is stored as the
 * "speed_time" preference in milliseconds. It preloads two native ads, then opens either the
 * finish screen or SpeedActivity, with or without a "min" flag.
 */
package app.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.seldenix.applock.ui.finish.FinishActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;

import app.advert.nativead.NativeAdManager;
import app.session.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Defaults to 0 when unset, which makes the elapsed time very large, so the last branch
        // runs.
        long lastSpeedTime = PrefsHelper.Companion.getPrefs().getLong("speed_time", 0L);
        // minutes since the last speed test
        long minutesSince = (System.currentTimeMillis() - lastSpeedTime) / 60000;
        // The ads are requested on every path, before the destination is chosen.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        NativeAdManager.loadFirstNativeAd(requireContext);
        Context requireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        NativeAdManager.loadSecondNativeAd(requireContext2);
        // Integer division truncates, so 179 seconds counts as 2 minutes. A stored time in the
        // future gives a negative value, which also lands here.
        if (minutesSince < 2) {
            Bundle bundle = new Bundle();
            bundle.putString("finishType", "speed");
            fragment.navigate(FinishActivity.class, bundle);
        } else if (3 <= minutesSince && minutesSince <= 9) {
            // Example: 5 minutes lands here and passes min=1.
            Bundle bundle2 = new Bundle();
            bundle2.putInt("min", 1);
            fragment.navigate(SpeedActivity.class, bundle2);
        } else {
            // Covers exactly 2 minutes and 10 minutes or more.
            fragment.navigate(SpeedActivity.class, null);
        }
    }

    public SpeedTestClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
