package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;
import com.zennolix.advert.nativead.NativeView2;

/**
 * Binding for a home screen layout that includes two NativeView2 slots, a progress bar and a title
 * view. Only the sixteen views stored below are reachable from it.
 */
public final class HomeCardBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LinearLayout linearLayout;
   public final TextView firstText;
   public final TextView secondText;
   public final ImageView secondImage;
   public final ConstraintLayout firstLayout;
   public final TextView thirdText;
   public final NativeView2 firstNativeView;
   public final CommTitleView titleView;
   public final NativeView2 secondNativeView;
   public final ProgressBar progressBar;
   public final ImageView sixthImage;
   public final ConstraintLayout secondLayout;
   public final TextView fourthText;
   public final TextView fifthText;
   public final TextView sixthText;

   /**
    * Twenty-six views come in and sixteen are kept. The dropped ones are firstImage, thirdImage
    * through fifthImage, thirdLayout, fourthLayout, and seventhText through tenthText. Field names
    * keep the ordinal of their parameter, so sixthImage is stored while the earlier image
    * parameters are not.
    */
   public HomeCardBinding(ConstraintLayout root, LinearLayout linearLayout, ImageView firstImage, TextView firstText, TextView secondText, ImageView secondImage, ConstraintLayout firstLayout, TextView thirdText, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, NativeView2 firstNativeView, CommTitleView titleView, NativeView2 secondNativeView, ProgressBar progressBar, ImageView sixthImage, ConstraintLayout secondLayout, TextView fourthText, TextView fifthText, TextView sixthText, ConstraintLayout thirdLayout, TextView seventhText, TextView eighthText, ConstraintLayout fourthLayout, TextView ninthText, TextView tenthText) {
      this.root = root;
      this.linearLayout = linearLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.secondImage = secondImage;
      this.firstLayout = firstLayout;
      this.thirdText = thirdText;
      this.firstNativeView = firstNativeView;
      this.titleView = titleView;
      this.secondNativeView = secondNativeView;
      this.progressBar = progressBar;
      this.sixthImage = sixthImage;
      this.secondLayout = secondLayout;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
