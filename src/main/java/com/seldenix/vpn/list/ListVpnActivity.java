/*
 * Shows the server list, driven by the view model's vpnList LiveData. Each update hides the
 * progress bar and rebuilds the rows with a fixed first entry ahead of the servers. It then hands
 * the rows to the adapter and starts a background ping. The stop flag is shared with PingTask,
 * which reads it through getStop so work ends early once onDestroy sets it. Leaving the screen by
 * the back button, the title's back icon or a row tap shows a loaded interstitial first when ads
 * are on, otherwise it finishes at once.
 */
package com.seldenix.vpn.list;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.BaseActivity;
import com.akin.ali.base.view.CommTitleView;
import com.seldenix.vpn.bean.VpnInfoListBean;

import app.advert.AdSwitch;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.ads.base.InterstitialProvider;
import app.session.PrefsHelper;
import app.vpn.main.R;
import app.databinding.TitleListBinding;
import app.vpn.list.VpnAdapter;
import app.vpn.list.VpnInfoData;
import app.vpn.list.VpnListViewModel;
import app.vpn.main.util.ServerSelector;

import kotlin.concurrent.ThreadsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListVpnActivity extends BaseActivity<TitleListBinding> {
    /**
     * Set true by stopPing from onDestroy or through setStop. PingTask reads it before each submit
     * and before posting its UI step.
     */
    private boolean stop;
    private VpnAdapter adapter;
    /**
     * Mirrors the rows last given to the adapter, fixed first entry included, so a click position
     * indexes straight into it.
     */
    private List<VpnInfoData> mList = new ArrayList<>();
    private VpnListViewModel model;

    @Override
    public TitleListBinding getViewBinding() {
        // Inflates the layout without a parent and checks each required view in turn. i always
        // holds the ID just looked up, so a missing view makes the exception name that resource.
        View view = getLayoutInflater().inflate(R.layout.activity_list_vpn, null, false);
        int i = R.id.commLayout;
        CommTitleView titleView = (CommTitleView) view.findViewById(i);
        if (titleView != null) {
            i = R.id.progress;
            ProgressBar bar = (ProgressBar) view.findViewById(i);
            if (bar != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                if (recyclerView != null) {
                    TitleListBinding binding = new TitleListBinding((ConstraintLayout) view, titleView, bar, recyclerView);
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        mBinding.titleView.setBackClick((view) -> {
            Runnable runnable = () -> finish();
            InterstitialProvider ad = InterstitialHolder.interstitial;
            // The ad is shown only if one exists, has loaded and AdSwitch.disabled is false. The
            // holder field is read again before show and before setting the listener. The finish
            // runnable is wrapped in a ToastThenRunAdCallback instead of running now.
            if (ad != null && ad.isLoaded() && !AdSwitch.disabled) {
                InterstitialProvider shown = InterstitialHolder.interstitial;
                if (shown != null) shown.show(this);
                InterstitialProvider current = InterstitialHolder.interstitial;
                if (current != null) current.listener = new ToastThenRunAdCallback(runnable);
            } else runnable.run();
        });

        ViewModel viewModel = new ViewModelProvider(this).get(VpnListViewModel.class);
        this.model = (VpnListViewModel) viewModel;

        // Refresh icon: pings again whatever rows the adapter currently holds.
        mBinding.titleView.setRightClick((view) -> {
            List list = null;
            List<VpnInfoListBean> list1 = model.vpnList.getValue();
            if (list1 != null)
                list = CollectionsKt.toList(list1);
            List<VpnInfoData> list2 = buildServerItems(list);
            startPing(adapter.getData());
        });
        // Vertical, non-reversed list. setHasFixedSize tells RecyclerView that adapter changes do
        // not alter its own size.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        mBinding.recyclerView.setHasFixedSize(true);
        adapter = new VpnAdapter(R.layout.item_vpn_layout);
        // Each emission replaces mList and the adapter contents together, keeping positions
        // aligned for the click listener. A null list yields only the fixed entry, which startPing
        // then skips.
        model.vpnList.observe(this, list -> {
            mBinding.progress.setVisibility(View.GONE);
            List<VpnInfoData> items = buildServerItems(list == null ? (List) EmptyList.INSTANCE : list);
            mBinding.recyclerView.setAdapter(adapter);
            mList.clear();
            mList.addAll(items);
            adapter.setList(items);
            startPing(items);
        });
        // Selects the tapped row and stores its country under the "serverName" preference key,
        // then leaves the way the back handler does. Position 0 is the fixed entry with a null
        // address.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            ServerSelector.select(this, mList.get(position));
            PrefsHelper.INSTANCE.putString("serverName", mList.get(position).country);
            Runnable runnable = () -> finish();
            InterstitialProvider ad = InterstitialHolder.interstitial;
            if (ad != null && ad.isLoaded() && !AdSwitch.disabled) {
                InterstitialProvider shown = InterstitialHolder.interstitial;
                if (shown != null) shown.show(this);
                InterstitialProvider current = InterstitialHolder.interstitial;
                if (current != null) current.listener = new ToastThenRunAdCallback(runnable);
            } else runnable.run();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        Runnable runnable = () -> finish();
        InterstitialProvider ad = InterstitialHolder.interstitial;
        if (ad != null && ad.isLoaded() && !AdSwitch.disabled) {
            InterstitialProvider shown = InterstitialHolder.interstitial;
            if (shown != null) shown.show(this);
            InterstitialProvider current = InterstitialHolder.interstitial;
            if (current != null) current.listener = new ToastThenRunAdCallback(runnable);
        } else runnable.run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting stop lets a running PingTask return before submitting more pings and before
        // posting its UI step to this finished activity.
        stopPing();
    }

    public final boolean getStop() {
        return stop;
    }

    public final void setStop(boolean stop) {
        this.stop = stop;
    }

    /**
     * Otherwise the refresh icon is disabled and spun endlessly, since a repeat count of -1 means
     * infinite. The animator and icon go to PingTask so it can hand them to AnimationEndTask on
     * the UI thread.
     */
    private void startPing(List<VpnInfoData> list) {
        // only the fixed first entry, nothing to ping
        if (list.size() == 1) return;

        final ImageView image = mBinding.titleView.getIvRight();
        image.setEnabled(false);

        final ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotation", 0, 360);
        animator.setRepeatCount(-1);
        animator.start();

        // runs the ping task on a background thread
        ThreadsKt.thread(true, false, null, null, -1, new PingTask(list, this, animator, image));
    }

    private void stopPing() {
        stop = true;
    }

    /**
     * Always returns a mutable list whose first row is the fixed entry: id 0, no icon, no address,
     * text from two string resources. Each bean then adds one row from its id, icon, country, city
     * and ipAddr, with -1 as the last value. Three beans give four rows.
     */
    private List<VpnInfoData> buildServerItems(List<VpnInfoListBean> vpnInfoList) {
        // the first entry is a fixed one that has no address
        List<VpnInfoData> list = CollectionsKt.mutableListOf(new VpnInfoData[]{new VpnInfoData(0, null, getString(R.string.smart2), getString(R.string.smart3), null, -1)});
        // A null input still returns the fixed row alone.
        if (vpnInfoList == null) return list;

        // The initial capacity is the input list's size.
        Collection<VpnInfoData> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vpnInfoList, 10));
        for (VpnInfoListBean it : vpnInfoList) {
            collection.add(new VpnInfoData(it.getId(), it.getIcon(), it.getCountry(), it.getCity(), it.getIpAddr(), -1));
        }
        list.addAll(collection);
        return list;
    }
}
