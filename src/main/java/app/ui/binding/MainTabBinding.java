/*
 * Groups a ConstraintLayout root with a BottomNavigationView and a ViewPager2, all supplied
 * through the constructor. getRoot returns that same root for ViewBinding callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainTabBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final BottomNavigationView bottomNavigation;
   public final ViewPager2 viewPager;

   /**
    * No lookup or null check happens here, so each field is exactly what the caller passed.
    */
   public MainTabBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
      this.root = root;
      this.bottomNavigation = bottomNavigation;
      this.viewPager = viewPager;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
