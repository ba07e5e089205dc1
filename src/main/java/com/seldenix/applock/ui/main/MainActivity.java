/*
 * Hosts a two-page ViewPager2 with a bottom navigation bar and keeps the two in step both ways:
 * tapping a tab moves the pager, and swiping the pager selects the matching tab. initParms reads
 * the "isGoNext" flag, and initView then hands it to the first page through that page's arguments,
 * so the flag must be read before the pages are built. Each resume refreshes the global ad switch
 * from the stored "isVip" preference. getViewBinding inflates the layout by hand and fails with
 * the name of the first required view it cannot find.
 */
package com.seldenix.applock.ui.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.advert.AdSwitch;
import app.session.PrefsHelper;
import app.ui.binding.MainTabBinding;
import app.home.fragment.HomeFragment;
import app.home.fragment.ToolsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainActivity extends BaseActivity<MainTabBinding> {
    /**
     * Page order here defines the pager positions: index 0 is the home page and index 1 the tools
     * page. Both the tab listener and the page callback hard-code those positions.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays true when no extras or no "isGoNext" key were passed.
     */
    private boolean isGoNext = true;

    @Override
    public void initData() {
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(
                new TabSelectListener());
    }

    private class TabSelectListener implements NavigationView.OnNavigationItemSelectedListener,
            BottomNavigationView.OnNavigationItemSelectedListener {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Each menu item id maps to a fixed pager position, 0 or 1. Any other id leaves the
            // pager where it is but is still reported as handled.
            switch (item.getItemId()){
                case R.id.tab_home:
                    mBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.tab_tools:
                    mBinding.viewPager.setCurrentItem(1);
                    break;
            }
            // Returning true lets the bar show the tapped item as selected.
            return true;
        }
    }

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            // A missing key keeps the flag on, because the default passed to getBoolean is true.
            isGoNext = parms.getBoolean("isGoNext", true);
        }
    }

    @Override
    public void initView() {
        //只有home和工具
        Fragment fragment = new HomeFragment();//主页
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGoNext", isGoNext);
        // Passing the flag as fragment arguments lets the home page read it again after it is
        // recreated.
        fragment.setArguments(bundle);
        fragmentList.add(fragment);//添加主页
        fragmentList.add(new ToolsFragment());//添加工具
        //设置适配器
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(MainActivity.this) {
            @Override
            public Fragment createFragment(int position) {
                // The adapter hands back the prebuilt instances from the list instead of creating
                // new ones, so page count and order follow fragmentList.
                Fragment item = fragmentList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "fragmentList[position]");
                return item;
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        //viewpager滚动时，切换bottomNavigationView的item值
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // setSelectedItemId also triggers the tab listener, which points the pager at the
                // same position.
                switch (position) {
                    case 0:
                        mBinding.bottomNavigation.setSelectedItemId(R.id.tab_home);
                        break;
                    case 1:
                        mBinding.bottomNavigation.setSelectedItemId(R.id.tab_tools);
                        break;
                    default:
                        break;
                }
            }
        });
        //图标用自带颜色
        mBinding.bottomNavigation.setItemIconTintList(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a VIP flag changed elsewhere takes effect when the user returns
        // here. A missing key leaves disabled false, so ads stay on.
        AdSwitch.disabled = PrefsHelper.Holder.INSTANCE.getPrefs()
                .getBoolean("isVip", false);
    }

    @Override
    public MainTabBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id tracks which required view is being looked up, so the exception below names the one
        // that was missing.
        int id = R.id.tabLayout;
        // The bottom bar is looked up under the tabLayout id.
        BottomNavigationView bottomNavigation = (BottomNavigationView) view.findViewById(R.id.tabLayout);
        if (bottomNavigation != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.viewPager);
            if (viewPager != null) {
                MainTabBinding binding = new MainTabBinding((ConstraintLayout) view, bottomNavigation, viewPager);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                return binding;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
