package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

/**
 * Keeps two images, one label and a plain View.
 */
public final class ToolItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final TextView thirdText;
   public final View view;

   /**
    * titleView, firstText and secondText are accepted but not retained.
    */
   public ToolItemBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, CommTitleView titleView, TextView firstText, TextView secondText, TextView thirdText, View view) {
      this.root = root;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdText = thirdText;
      this.view = view;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
