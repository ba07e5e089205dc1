package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a settings row layout. Every view it receives is kept as a public final field.
 */
public final class SettingsItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView firstText;
   public final ImageView firstImage;
   public final TextView secondText;
   public final ImageView secondImage;
   public final ConstraintLayout container;

   /**
    * container is a child ConstraintLayout distinct from root. Both are stored.
    */
   public SettingsItemBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, TextView secondText, ImageView secondImage, ConstraintLayout container) {
      this.root = root;
      this.firstText = firstText;
      this.firstImage = firstImage;
      this.secondText = secondText;
      this.secondImage = secondImage;
      this.container = container;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
