/*
 * Hosts two tabs, free and VIP, in a ViewPager2. initView builds both fragments up front and
 * serves them to a FragmentStateAdapter by position. A TabLayoutMediator labels the tabs from a
 * matching title list. initData wires the title bar's back click to show a loaded interstitial
 * first when ads are on, or to finish at once. fragmentList and titles must keep the same length
 * and order, because the adapter reads one and the mediator the other by the same position.
 */
package com.seldenix.vpn.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.akin.ali.base.view.BaseActivity;
import com.akin.ali.base.view.CommTitleView;
import com.google.android.material.tabs.TabLayout;

import app.advert.AdSwitch;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.ads.base.InterstitialProvider;
import app.vpn.main.R;
import app.databinding.TabPagerBinding;
import app.vpn.main.list.ui.VipListFragment;
import app.vpn.list.ui.VpnListFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class VpnServicesActivity extends BaseActivity<TabPagerBinding> {
    /**
     * Filled once in initView. Its size is the page count, index 0 being the free list and 1 the
     * VIP list.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initData() {
        // Shows the interstitial only when one exists, has loaded and AdSwitch.disabled is false,
        // reading the holder again before each use. The finish step goes to a
        // ToastThenRunAdCallback set as its listener; otherwise the activity finishes now.
        mBinding.titleView.setBackClick((view) -> {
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
    public void initView() {
        final String freeString = this.getString(R.string.free);
        final String vipString = this.getString(R.string.vip);
        // Order must match fragmentList: position 0 is labelled free, position 1 VIP.
        final List<String> titles = CollectionsKt.listOf(new String[]{freeString, vipString});

        fragmentList.add(new VpnListFragment());
        fragmentList.add(new VipListFragment());
        // createFragment returns the instances already held in fragmentList instead of new ones,
        // so each position always yields the same object.
        mBinding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        TabPagerBinding binding = mBinding;
        // Links the tab layout to the pager, and attach() does it; each tab takes its title from
        // titles at that position.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    @Override
    public TabPagerBinding getViewBinding() {
        // i tracks the ID being checked, so a missing view is named in the exception. The view
        // found under viewPager becomes the binding's pager, which initView uses.
        View view = this.getLayoutInflater().inflate(R.layout.activity_vpn_services, null, false);
        int i = R.id.commLayout;
        CommTitleView titleView = (CommTitleView) view.findViewById(i);
        if (titleView != null) {
            i = R.id.tabLayout;
            TabLayout layout = (TabLayout) view.findViewById(i);
            if (layout != null) {
                i = R.id.viewPager;
                ViewPager2 pager = (ViewPager2) view.findViewById(i);
                if (pager != null) {
                    TabPagerBinding binding = new TabPagerBinding((ConstraintLayout) view, titleView, layout, pager);
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
