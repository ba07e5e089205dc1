package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds two animation/layout pairs and one label.
 */
public final class CleanResultBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView firstAnimation;
   public final TextView firstText;
   public final ConstraintLayout firstLayout;
   public final LottieAnimationView secondAnimation;
   public final ConstraintLayout secondLayout;

   /**
    * linearLayout, secondText and thirdText are accepted for the layout's shape but not stored as
    * fields.
    */
   public CleanResultBinding(ConstraintLayout root, LottieAnimationView firstAnimation, LinearLayout linearLayout, TextView firstText, ConstraintLayout firstLayout, TextView secondText, LottieAnimationView secondAnimation, ConstraintLayout secondLayout, TextView thirdText) {
      this.root = root;
      this.firstAnimation = firstAnimation;
      this.firstText = firstText;
      this.firstLayout = firstLayout;
      this.secondAnimation = secondAnimation;
      this.secondLayout = secondLayout;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
