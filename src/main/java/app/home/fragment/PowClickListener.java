/*
 * When tapped, starts loading the two native ads through NativeAdManager and then opens
 * PowActivity without extras.
 */
package app.home.fragment;

import android.content.Context;
import android.view.View;

import com.seldenix.applock.ui.pow.PowActivity;

import app.advert.nativead.NativeAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class PowClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The ads start loading before navigation, so the next screen can use them sooner.
        NativeAdManager.loadFirstNativeAd(requireContext);
        Context requireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        NativeAdManager.loadSecondNativeAd(requireContext2);
        // A null bundle means PowActivity is started with no extras.
        fragment.navigate(PowActivity.class, null);
    }

    public PowClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
