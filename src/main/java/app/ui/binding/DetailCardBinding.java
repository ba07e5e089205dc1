package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps firstText and thirdText.
 */
public final class DetailCardBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView firstText;
   public final TextView thirdText;

   /**
    * secondText is passed in but not stored.
    */
   public DetailCardBinding(ConstraintLayout root, TextView firstText, TextView secondText, TextView thirdText) {
      this.root = root;
      this.firstText = firstText;
      this.thirdText = thirdText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
