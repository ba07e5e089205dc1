/*
 * Keeps a ConstraintLayout root, a camera PreviewView and one TextView, all handed to the
 * constructor by its caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PreviewPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final PreviewView previewView;
   public final TextView hintText;

   public PreviewPageBinding(ConstraintLayout root, TextView firstText, PreviewView previewView, TextView secondText, TextView thirdText) {
      this.root = root;
      this.previewView = previewView;
      // hintText takes the third TextView argument; firstText and secondText are not stored.
      this.hintText = thirdText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
