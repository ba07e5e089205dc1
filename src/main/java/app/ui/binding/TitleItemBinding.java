package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only firstText is kept from this row layout.
 */
public final class TitleItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView firstText;

   /**
    * Both images and secondText are received but discarded.
    */
   public TitleItemBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, ImageView secondImage, TextView secondText) {
      this.root = root;
      this.firstText = firstText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
