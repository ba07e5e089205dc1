/*
 * Inflates the activity_finish layout and exposes its views through typed fields: two NativeView2
 * instances, a CommTitleView, a ProgressBar, images, texts and grouping layouts. inflate creates
 * the tree with no parent and looks up each kept child by id. It then passes the views to the
 * constructor by position and fills the discarded slots with null. A view whose id is absent
 * leaves a null field, because nothing here checks the lookups.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;
import com.zennolix.advert.nativead.NativeView2;

public final class HomeCardBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LinearLayout listLayout;
   public final TextView actionText;
   public final TextView footerDescText;
   public final ImageView iconImage;
   public final ConstraintLayout cardLayout;
   public final TextView topContext;
   public final NativeView2 nativeAdView;
   public final CommTitleView layout;
   public final NativeView2 secondNativeAdView;
   public final ProgressBar progressBar;
   public final ImageView closeIcon;
   public final ConstraintLayout bottomLayout;
   public final TextView footerText;
   public final TextView priceText;
   public final TextView topTitle;

   /**
    * Twenty-six views come in and sixteen are kept. The dropped ones are firstImage, thirdImage
    * through fifthImage, thirdLayout, fourthLayout, and seventhText through tenthText. Fields are
    * named as the finish screen reads them.
    */
   public HomeCardBinding(ConstraintLayout root, LinearLayout linearLayout, ImageView firstImage, TextView firstText, TextView secondText, ImageView secondImage, ConstraintLayout firstLayout, TextView thirdText, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, NativeView2 firstNativeView, CommTitleView titleView, NativeView2 secondNativeView, ProgressBar progressBar, ImageView sixthImage, ConstraintLayout secondLayout, TextView fourthText, TextView fifthText, TextView sixthText, ConstraintLayout thirdLayout, TextView seventhText, TextView eighthText, ConstraintLayout fourthLayout, TextView ninthText, TextView tenthText) {
      this.root = root;
      this.listLayout = linearLayout;
      this.actionText = firstText;
      this.footerDescText = secondText;
      this.iconImage = secondImage;
      this.cardLayout = firstLayout;
      this.topContext = thirdText;
      this.nativeAdView = firstNativeView;
      this.layout = titleView;
      this.secondNativeAdView = secondNativeView;
      this.progressBar = progressBar;
      this.closeIcon = sixthImage;
      this.bottomLayout = secondLayout;
      this.footerText = fourthText;
      this.priceText = fifthText;
      this.topTitle = sixthText;
   }

   public static HomeCardBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, v is the layout's own root, not attached to any
      // container.
      View v = inflater.inflate(R.layout.activity_finish, null, false);
      // The null after listLayout fills firstImage. The three nulls after topContext fill
      // thirdImage through fifthImage, and the six at the end fill thirdLayout through tenthText.
      // Neighbouring slots share types, such as actionText and footerDescText, or footerText,
      // priceText and topTitle. Swapping their ids still compiles but swaps the fields. The root
      // cast throws ClassCastException unless v is a ConstraintLayout.
      return new HomeCardBinding((ConstraintLayout) v, v.findViewById(R.id.listLayout), null, v.findViewById(R.id.actionText), v.findViewById(R.id.footerDescText), v.findViewById(R.id.iconImage), v.findViewById(R.id.cardLayout), v.findViewById(R.id.topContext), null, null, null, v.findViewById(R.id.nativeAdView), v.findViewById(R.id.layout), v.findViewById(R.id.secondNativeAdView), v.findViewById(R.id.progressBar), v.findViewById(R.id.closeIcon), v.findViewById(R.id.bottomLayout), v.findViewById(R.id.footerText), v.findViewById(R.id.priceText), v.findViewById(R.id.topTitle), null, null, null, null, null, null);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
