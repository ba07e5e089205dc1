package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.view.GestureLockDisplayView;
import com.seldenix.applock.view.GestureLockLayout;

/**
 * Binding pairing a GestureLockDisplayView with a GestureLockLayout and three labels.
 */
public final class GestureLockBinding2 implements ViewBinding {
   public final ConstraintLayout root;
   public final GestureLockDisplayView gestureDisplay;
   public final GestureLockLayout gestureLayout;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   /**
    * The trailing container parameter is not stored. Only root remains as the outer
    * ConstraintLayout.
    */
   public GestureLockBinding2(ConstraintLayout root, GestureLockDisplayView gestureDisplay, GestureLockLayout gestureLayout, TextView firstText, TextView secondText, TextView thirdText, ConstraintLayout container) {
      this.root = root;
      this.gestureDisplay = gestureDisplay;
      this.gestureLayout = gestureLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
