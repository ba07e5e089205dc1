package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of one inflated layout. Several constructor parameters are accepted but not
 * stored, so only the fields below stay reachable after construction.
 */
public final class ScanResultBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView firstAnimation;
   public final ConstraintLayout firstLayout;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final LottieAnimationView secondAnimation;
   public final ConstraintLayout secondLayout;
   public final TextView secondText;
   public final TextView thirdText;
   public final TextView fifthText;

   /**
    * The parameter order follows the layout's views. firstText, thirdImage and fourthText are
    * taken here but dropped.
    */
   public ScanResultBinding(ConstraintLayout root, LottieAnimationView firstAnimation, TextView firstText, ConstraintLayout firstLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LottieAnimationView secondAnimation, ConstraintLayout secondLayout, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
      this.root = root;
      this.firstAnimation = firstAnimation;
      this.firstLayout = firstLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.secondAnimation = secondAnimation;
      this.secondLayout = secondLayout;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fifthText = fifthText;
   }

   /**
    * Returns the root layout passed to the constructor, which is what a caller attaches to the
    * window or fragment.
    */
   @Override
   public View getRoot() {
      return root;
   }
}
