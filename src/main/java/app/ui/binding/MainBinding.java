package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.akin.ali.base.view.CommTitleView;
import com.google.android.material.tabs.TabLayout;

/**
 * Main screen views: a title bar, tabs and a ViewPager2 pager, under a LinearLayout root.
 */
public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabs;
    public final CommTitleView titleBar;
    public final ViewPager2 pager;

    /**
     * Plain field assignment; none of these arguments is checked for null.
     */
    public MainBinding(LinearLayout rootView, TabLayout tabs, CommTitleView titleBar, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.titleBar = titleBar;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
