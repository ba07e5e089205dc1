/*
 * Holds typed references to an item's root, a text view, two images and an inner ConstraintLayout,
 * all supplied by the caller through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeatureItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView textView;
   public final ImageView iconImage;
   public final ImageView badgeIcon;
   public final ConstraintLayout contentLayout;

   /**
    * The last two TextView arguments are not stored. firstImage becomes iconImage and secondImage
    * becomes badgeIcon.
    */
   public FeatureItemBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, ImageView secondImage, ConstraintLayout container, TextView secondText, TextView thirdText) {
      this.root = root;
      this.textView = firstText;
      this.iconImage = firstImage;
      this.badgeIcon = secondImage;
      this.contentLayout = container;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
