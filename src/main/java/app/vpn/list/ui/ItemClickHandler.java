/*
 * Handles a tap on a row of a RecommendedListFragment. The server at the tapped position is saved
 * as the chosen one and its country is stored under "serverName". The host activity is then
 * closed, either at once or after an interstitial ad when one is loaded and ads are not switched
 * off. The position indexes the fragment's vpnItems, which must mirror the adapter's rows for the
 * right server to be saved.
 */
package app.vpn.list.ui;

import android.content.Context;
import android.view.View;

import app.advert.AdSwitch;
import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.session.PrefsHelper;
import app.vpn.list.VpnInfoData;
import app.vpn.VpnStore;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler extends Object implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final RecommendedListFragment fragment;

    public ItemClickHandler(RecommendedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        RecommendedListFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        Context context2 = fragment1.getContext();
        if (context2 != null) {
            // Saving needs a context, so a detached fragment saves nothing here, yet the server's
            // name is still written to the prefs below.
            VpnStore.INSTANCE.saveVpn(context2, (VpnInfoData) fragment1.vpnItems.get(position));
        }
        PrefsHelper.INSTANCE.putString("serverName", ((VpnInfoData) fragment1.vpnItems.get(position)).country);
        androidx.fragment.app.FragmentActivity activity = fragment1.getActivity();
        if (activity != null) {
            FinishFragmentRunnable task = new FinishFragmentRunnable(fragment1);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(task, "runnable");
            // show the interstitial first if one is ready, otherwise finish right away
            InterstitialProvider provider = InterstitialHolder.interstitial;
            // All three conditions must hold for the ad path; otherwise the finish task runs on
            // this thread straight away.
            if (provider != null && provider.isLoaded() && !AdSwitch.disabled) {
                InterstitialProvider showProvider = InterstitialHolder.interstitial;
                if (showProvider != null) {
                    showProvider.show(activity);
                }
                InterstitialProvider callbackProvider = InterstitialHolder.interstitial;
                if (callbackProvider != null) {
                    // In this branch the finish task is not run directly; it is handed to the ad
                    // callback, so the activity closes only when that callback runs it.
                    callbackProvider.listener = new ToastThenRunAdCallback(task);
                }
            } else {
                task.run();
            }
        }
    }
}
