/*
 * Wraps a single ConstraintLayout root. The second constructor argument is not kept, so getRoot is
 * the only view this binding exposes.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
   public final ConstraintLayout root;

   public RootOnlyBinding(ConstraintLayout root, ConstraintLayout container) {
      this.root = root;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
