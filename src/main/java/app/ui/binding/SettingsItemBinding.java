/*
 * Holds typed references to an item's root, two texts, two images and an inner ConstraintLayout,
 * keeping every constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView titleText;
   public final ImageView iconImage;
   public final TextView descText;
   public final ImageView endIcon;
   public final ConstraintLayout bottomLayout;

   /**
    * Arguments map by position: the first text to titleText, the first image to iconImage, the
    * second text to descText, the second image to endIcon and the container to bottomLayout.
    */
   public SettingsItemBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, TextView secondText, ImageView secondImage, ConstraintLayout container) {
      this.root = root;
      this.titleText = firstText;
      this.iconImage = firstImage;
      this.descText = secondText;
      this.endIcon = secondImage;
      this.bottomLayout = container;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
