/*
 * Holds typed references to a layout's views: two Lottie animations, two inner ConstraintLayouts
 * and two text views besides the root. The class does no lookup of its own. The caller supplies
 * every view in constructor order, and each field keeps the reference it was given, null included.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class CleanResultBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView animationView;
   public final TextView firstText;
   public final ConstraintLayout oneLayout;
   public final LottieAnimationView successAnimation;
   public final ConstraintLayout successLayout;
   public final TextView tvSuccess;

   /**
    * linearLayout and secondText are accepted for the layout's shape but not stored as fields;
    * thirdText is kept as tvSuccess.
    */
   public CleanResultBinding(ConstraintLayout root, LottieAnimationView firstAnimation, LinearLayout linearLayout, TextView firstText, ConstraintLayout firstLayout, TextView secondText, LottieAnimationView secondAnimation, ConstraintLayout secondLayout, TextView thirdText) {
      this.root = root;
      // The first animation argument becomes animationView and the second becomes
      // successAnimation, so the two Lottie views must be passed in that order.
      this.animationView = firstAnimation;
      this.firstText = firstText;
      this.oneLayout = firstLayout;
      this.successAnimation = secondAnimation;
      this.successLayout = secondLayout;
      this.tvSuccess = thirdText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
