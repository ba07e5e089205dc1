/*
 * Holds typed references to a page built from a NativeView, a Lottie animation, price and title
 * texts, images and several RelativeLayout containers. The class has only bind, so the caller
 * inflates the layout first. bind looks up each child by id and passes the views into the
 * constructor purely by position, and the fields keep the references as given.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.advert.nativead.NativeView;

public final class AdPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView iconImage;
   public final TextView titleText;
   public final RelativeLayout adContainer;
   public final TextView subtitleText;
   public final LottieAnimationView animationView;
   public final ImageView closeIcon;
   public final ConstraintLayout contentLayout;
   public final NativeView nativeAdView;
   public final RelativeLayout secondAdContainer;
   public final TextView buttonText;
   public final TextView priceText;
   public final TextView originPriceText;
   public final ImageView badgeIcon;
   public final RelativeLayout footerContainer;

   /**
    * Of twenty parameters, linearLayout, secondImage through fourthImage and fourthText are not
    * stored. Stored fields are named as the home header's readers use them.
    */
   public AdPageBinding(ConstraintLayout root, ImageView firstImage, LinearLayout linearLayout, TextView firstText, RelativeLayout firstRelativeLayout, TextView secondText, LottieAnimationView animationView, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ConstraintLayout container, NativeView nativeView, RelativeLayout secondRelativeLayout, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, ImageView sixthImage, RelativeLayout thirdRelativeLayout) {
      this.root = root;
      this.iconImage = firstImage;
      this.titleText = firstText;
      this.adContainer = firstRelativeLayout;
      this.subtitleText = secondText;
      this.animationView = animationView;
      // closeIcon takes the fifth ImageView argument, because the second through fourth image
      // slots are skipped.
      this.closeIcon = fifthImage;
      this.contentLayout = container;
      this.nativeAdView = nativeView;
      this.secondAdContainer = secondRelativeLayout;
      this.buttonText = thirdText;
      // priceText and originPriceText take the fifth and sixth TextView arguments. bind relies on
      // this when it puts null in the fourth text slot.
      this.priceText = fifthText;
      this.originPriceText = sixthText;
      this.badgeIcon = sixthImage;
      this.footerContainer = thirdRelativeLayout;
   }

   /**
    * Arguments match by position only, and adjacent slots often share a type. Swapping two text or
    * image ids would still compile but bind the wrong views. The nulls fill exactly the slots the
    * constructor discards. A missing id leaves its field null, and the root cast throws
    * ClassCastException unless v is a ConstraintLayout.
    */
   public static AdPageBinding bind(View v) {
      return new AdPageBinding((ConstraintLayout) v, v.findViewById(R.id.iconImage), null, v.findViewById(R.id.titleText), v.findViewById(R.id.adContainer), v.findViewById(R.id.subtitleText), v.findViewById(R.id.animationView), null, null, null, v.findViewById(R.id.closeIcon), v.findViewById(R.id.contentLayout), v.findViewById(R.id.nativeAdView), v.findViewById(R.id.secondAdContainer), v.findViewById(R.id.buttonText), null, v.findViewById(R.id.priceText), v.findViewById(R.id.originPriceText), v.findViewById(R.id.badgeIcon), v.findViewById(R.id.footerContainer));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
