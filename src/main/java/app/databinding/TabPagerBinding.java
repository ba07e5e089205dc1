/*
 * Holds the title bar, TabLayout and ViewPager2 of a tabbed screen under a ConstraintLayout root.
 * The caller supplies views it has already found and reads them back as fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.akin.ali.base.view.CommTitleView;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final CommTitleView titleView;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    /**
     * Views are stored as given, without null checks.
     */
    public TabPagerBinding(ConstraintLayout rootView, CommTitleView titleView, TabLayout tabLayout, ViewPager2 pager) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
