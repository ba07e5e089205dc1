/*
 * Inflates and binds the main lock layout: a LinearLayout root holding tabs, a title bar and a
 * ViewPager2 pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.akin.ali.base.view.CommTitleView;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabs;
    public final CommTitleView titleBar;
    public final ViewPager2 pager;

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


   /**
    * Inflates activity_lock_main with no parent and without attaching it, so the caller attaches
    * the root, for example through setContentView.
    */
   public static MainBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_lock_main, null, false));
   }

   /**
    * The lookups are not null-checked, so an id missing from the layout leaves that field null. A
    * root that is not a LinearLayout throws ClassCastException.
    */
   public static MainBinding bind(View rootView) {
      return new MainBinding((LinearLayout) rootView, (TabLayout) rootView.findViewById(com.seldenix.applock.R.id.tabs), (CommTitleView) rootView.findViewById(com.seldenix.applock.R.id.titleBar), (ViewPager2) rootView.findViewById(com.seldenix.applock.R.id.pager));
   }
}
