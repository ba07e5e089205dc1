/*
 * Reacts to a tap on a VpnListFragment row. It stores the chosen server and its country name, then
 * closes the host activity, either directly or through the callback of a loaded interstitial.
 * Position is used as an index into vpnItems, which VpnListObserver keeps in the same order as the
 * adapter's rows.
 */
package app.vpn.list.ui;

import android.content.Context;
import android.view.View;

import app.advert.AdSwitch;
import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.session.PrefsHelper;
import app.vpn.VpnStore;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener extends Object implements com.chad.library.adapter.base.listener.OnItemClickListener {
  public final VpnListFragment fragment;

  public ItemClickListener(VpnListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view,
                      int position) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(adapter, "$noName_0");
    Intrinsics.checkNotNullParameter(view, "$noName_1");
    Context ctx = fragment.getContext();
    if (ctx != null) {
      // With no context the save is skipped, but the "serverName" preference below is still
      // written.
      VpnStore.INSTANCE.saveVpn(ctx, fragment.vpnItems.get(position));
    }
    PrefsHelper.INSTANCE.putString(
      "serverName", fragment.vpnItems.get(position).country);
    androidx.fragment.app.FragmentActivity act = fragment.getActivity();
    if (act != null) {
      FinishFragmentTask task = new FinishFragmentTask(fragment);
      Intrinsics.checkNotNullParameter(act, "activity");
      Intrinsics.checkNotNullParameter(task, "runnable");
      // show the interstitial first if one is ready, otherwise finish right away
      InterstitialProvider provider = InterstitialHolder.interstitial;
      // The ad is shown only when a provider exists, has loaded and ads are not disabled; if any
      // of these fails, the activity finishes immediately.
      if (provider != null && provider.isLoaded() && !AdSwitch.disabled) {
        InterstitialProvider showProvider = InterstitialHolder.interstitial;
        if (showProvider != null) {
          showProvider.show(act);
        }
        InterstitialProvider callbackProvider = InterstitialHolder.interstitial;
        if (callbackProvider != null) {
          // The finish runs only when ToastThenRunAdCallback invokes it, not at this point.
          callbackProvider.listener = new ToastThenRunAdCallback(task);
        }
      } else {
        task.run();
      }
    }
  }
}
