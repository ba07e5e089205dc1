package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one label, two images and a container.
 */
public final class FeatureItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView firstText;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ConstraintLayout container;

   /**
    * secondText and thirdText are received but dropped.
    */
   public FeatureItemBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, ImageView secondImage, ConstraintLayout container, TextView secondText, TextView thirdText) {
      this.root = root;
      this.firstText = firstText;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.container = container;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
