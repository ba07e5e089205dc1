/*
 * Holds typed references to a layout's views: two Lottie animations, two images, two inner
 * ConstraintLayouts and three texts. The caller passes all of them through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ScanResultBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView lottieView;
   public final ConstraintLayout contentLayout;
   public final ImageView iconView;
   public final ImageView arrowView;
   public final LottieAnimationView progressAnimation;
   public final ConstraintLayout headerLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView valueText;

   /**
    * Ten of the thirteen arguments are kept; firstText, thirdImage and fourthText are not. Because
    * the mapping is positional, titleText, subtitleText and valueText are the second, third and
    * fifth TextView arguments, and arrowView is the second image.
    */
   public ScanResultBinding(ConstraintLayout root, LottieAnimationView firstAnimation, TextView firstText, ConstraintLayout firstLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LottieAnimationView secondAnimation, ConstraintLayout secondLayout, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
      this.root = root;
      this.lottieView = firstAnimation;
      this.contentLayout = firstLayout;
      this.iconView = firstImage;
      this.arrowView = secondImage;
      this.progressAnimation = secondAnimation;
      this.headerLayout = secondLayout;
      this.titleText = secondText;
      this.subtitleText = thirdText;
      this.valueText = fifthText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
