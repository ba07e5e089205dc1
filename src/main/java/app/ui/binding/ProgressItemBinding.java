/*
 * Pairs a root with a Lottie animation view and a TextView stored as labelText. The caller passes
 * all three views to the constructor, and no lookup or null check happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView animationView;
   public final TextView labelText;

   public ProgressItemBinding(ConstraintLayout root, LottieAnimationView animationView, TextView textView) {
      this.root = root;
      this.animationView = animationView;
      this.labelText = textView;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
