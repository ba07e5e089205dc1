/*
 * Shows the server list. The fragment gets its view model and observes the server LiveData; on
 * each emission, VpnListObserver rebuilds the rows with a built-in first entry, fills the adapter
 * and vpnItems, and pings every server on a small thread pool before redrawing on the UI thread.
 * vpnItems mirrors the adapter's rows so that click positions map to servers. The destroyed flag,
 * set in onDestroy, stops a ping round from submitting more work or touching the views afterwards.
 * initViews must run before any emission or refresh, because both need adapter and viewModel set.
 */
package app.vpn.list.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseFragment;
import app.drawables.ColorRes;
import app.drawables.LayoutRes;
import app.drawables.StringRes;
import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnAdapter;
import app.vpn.list.VpnInfoData;
import app.vpn.list.VpnListViewModel;

import com.seldenix.vpn.bean.VpnInfoListBean;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VpnListFragment extends BaseFragment {

  public static final int DEFAULT_POSITION = 0;
  /**
   * This flag is written on the UI thread in onDestroy and read from the ping thread, between
   * submissions and after waiting.
   */
  public boolean destroyed;
  public VpnAdapter adapter;
  /**
   * Kept in the same order as the adapter's rows; the click handlers index it by adapter position.
   */
  public List<VpnInfoData> vpnItems = new ArrayList();
  public VpnListViewModel viewModel;


  @Override
  public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    FreeFragmentBinding binding = FreeFragmentBinding.inflate(getLayoutInflater(), container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
    return binding;
  }

  @Override
  public void initViews() {

    // The model is scoped to this fragment, so the same model and its loaded lists survive a
    // configuration change.
    ViewModel model = new ViewModelProvider(this).get(VpnListViewModel.class);
    Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026istViewModel::class.java)");
    this.viewModel = (VpnListViewModel) model;
    ((FreeFragmentBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ((FreeFragmentBinding) this.binding).recyclerView.setHasFixedSize(true);
    this.adapter = new VpnAdapter(LayoutRes.item_vpn_layout);


    ((FreeFragmentBinding) this.binding).swipeRefresh.setRefreshing(true);
    ((FreeFragmentBinding) this.binding).swipeRefresh.setColorSchemeColors(getResources().getColor(ColorRes.blue));
    ((FreeFragmentBinding) this.binding).swipeRefresh.setOnRefreshListener(new RefreshListener(this));
    // The spinner started above stays on until VpnListObserver receives the first list.
    VpnListViewModel vpnListViewModel = this.viewModel;
    if (vpnListViewModel != null) {
      // Observing with this fragment as lifecycle owner delivers emissions only while it is
      // started and stops delivering them at destroy.
      vpnListViewModel.vpnList.observe(this, new VpnListObserver(this));
      com.chad.library.adapter.base.BaseQuickAdapter vpnAdapter = this.adapter;
      if (vpnAdapter != null) {
        vpnAdapter.setOnItemClickListener(new ItemClickListener(this));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("model");
      throw null;
    }
  }

  public final void pingServers(final List<VpnInfoData> items) {
    // A single item is only the built-in entry from buildServerItems, which has no address, so
    // there is nothing to ping.
    if (items.size() == 1) {
      return;
    }
    // pings every server on a background thread, then refreshes the list on the UI thread
    ThreadsKt.thread(true, false, null, null, -1, new kotlin.jvm.functions.Function0() {
      @Override
      public final Object invoke() {
        try {
          System.currentTimeMillis();
          // With an unbounded queue the pool never grows past its 3 core threads; the remaining
          // pings wait in the queue.
          ThreadPoolExecutor service = new ThreadPoolExecutor(3, 8, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
          for (VpnInfoData vpn : items) {
            // Stops submitting once the fragment is destroyed; pings already queued still run.
            if (destroyed)
              break;
            String vpn2 = vpn.ip;
            // Items without an address, such as the built-in first entry, are skipped and keep
            // delay -1.
            if (vpn2 != null)
              service.submit(new PingItemTask(vpn, vpn2));
          }
          service.shutdown();
          // Waits at most 30 seconds; pings still running after that finish in the background, and
          // their delays appear only on a later redraw.
          service.awaitTermination(30, TimeUnit.SECONDS);
          // The redraw is posted to the UI thread because the adapter and views may only be
          // touched there.
          if (!destroyed) {
            Activity act = getActivity();
            if (act != null) {
              act.runOnUiThread(new AdapterRefreshTask(VpnListFragment.this));
            }
          }
          return kotlin.Unit.INSTANCE;

        } catch (Throwable throwable) {
          // rethrow lets checked exceptions, such as the InterruptedException from
          // awaitTermination, leave invoke, which declares none.
          throw rethrow(throwable);
        }

      }
    });
  }

  public final List<VpnInfoData> buildServerItems(List<VpnInfoListBean> items) {
    // Row 0 is always a built-in entry with id 0, no icon and no address, titled with two strings
    // from resources.
    List<VpnInfoData> list = CollectionsKt.mutableListOf(new VpnInfoData[]{new VpnInfoData(0, null, getString(StringRes.smart2), getString(StringRes.smart3), null, -1)});
    if (items == null) {
      return list;
    }
    // Sized to the number of beans. For example, 3 beans give a result of 4 rows, all with delay
    // -1 until pinged.
    List<VpnInfoData> editList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (VpnInfoListBean item : items) {
      editList.add(new VpnInfoData(item.getId(), item.getIcon(), item.getCountry(), item.getCity(), item.getIpAddr(), -1));
    }
    list.addAll(editList);
    return list;
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Set after super.onDestroy; a ping round already running sees it at its next check.
    this.destroyed = true;
  }

  @Override
  public void initParams(Bundle bundle) {}

  @Override
  public void initData() {}

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
    // Throwable; the method never returns normally.
    throw (T) thrown;
  }
}
