package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.advert.nativead.NativeView;

/**
 * Binding for a page with a NativeView, three RelativeLayouts, an animation and several images and
 * labels.
 */
public final class AdPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView firstImage;
   public final TextView firstText;
   public final RelativeLayout firstRelativeLayout;
   public final TextView secondText;
   public final LottieAnimationView animationView;
   public final ImageView fifthImage;
   public final ConstraintLayout container;
   public final NativeView nativeView;
   public final RelativeLayout secondRelativeLayout;
   public final TextView thirdText;
   public final TextView fifthText;
   public final TextView sixthText;
   public final ImageView sixthImage;
   public final RelativeLayout thirdRelativeLayout;

   /**
    * Of twenty parameters, linearLayout, secondImage through fourthImage and fourthText are not
    * stored. Stored fields keep their parameter ordinals, so fifthImage and sixthImage exist
    * without second through fourth.
    */
   public AdPageBinding(ConstraintLayout root, ImageView firstImage, LinearLayout linearLayout, TextView firstText, RelativeLayout firstRelativeLayout, TextView secondText, LottieAnimationView animationView, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ConstraintLayout container, NativeView nativeView, RelativeLayout secondRelativeLayout, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, ImageView sixthImage, RelativeLayout thirdRelativeLayout) {
      this.root = root;
      this.firstImage = firstImage;
      this.firstText = firstText;
      this.firstRelativeLayout = firstRelativeLayout;
      this.secondText = secondText;
      this.animationView = animationView;
      this.fifthImage = fifthImage;
      this.container = container;
      this.nativeView = nativeView;
      this.secondRelativeLayout = secondRelativeLayout;
      this.thirdText = thirdText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.sixthImage = sixthImage;
      this.thirdRelativeLayout = thirdRelativeLayout;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
