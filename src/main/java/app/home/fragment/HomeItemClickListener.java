/*
 * Routes taps on the home banner list by the id of the tapped item in fragment.homeBans. Id 1
 * opens the app-lock flow, choosing the first-run or main screen from the "isFirstRun" preference.
 * Ids 2 and 3 preload two native ads and then open the cool or network screen. Any other id does
 * nothing.
 */
package app.home.fragment;

import android.content.Context;
import android.view.View;

import com.seldenix.applock.ui.cool.CoolActivity;
import com.seldenix.applock.ui.home.AppLockHomeActivity;
import com.seldenix.applock.ui.home.AppLockMainActivity;
import com.seldenix.applock.ui.network.NetworkActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.advert.nativead.NativeAdManager;
import app.session.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemClickListener implements OnItemClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // The adapter position indexes homeBans directly, so the adapter's order must match that
        // list.
        int id = fragment.homeBans.get(position).getId();
        if (id != 1) {
            if (id != 2) {
                // Only ids 1, 2 and 3 are handled; a tap on any other id is ignored.
                if (id == 3) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Both ads start loading before navigation, giving the next screen a head
                    // start on them.
                    NativeAdManager.loadFirstNativeAd(requireContext);
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    NativeAdManager.loadSecondNativeAd(requireContext2);
                    fragment.navigate(NetworkActivity.class, null);
                }
            } else {
                Context requireContext3 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                NativeAdManager.loadFirstNativeAd(requireContext3);
                Context requireContext4 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                NativeAdManager.loadSecondNativeAd(requireContext4);
                fragment.navigate(CoolActivity.class, null);
            }
        } else if (PrefsHelper.Companion.getPrefs().getBoolean("isFirstRun", true)) {
            fragment.navigate(AppLockHomeActivity.class, null);
        } else {
            fragment.navigate(AppLockMainActivity.class, null);
        }
    }

    public HomeItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
