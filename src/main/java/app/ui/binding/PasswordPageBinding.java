package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.view.widget.PasswordView;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;

/**
 * Binding pairing a KeyboardView with a PasswordView and two labels.
 */
public final class PasswordPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final KeyboardView keyboardView;
   public final PasswordView passwordView;
   public final TextView firstText;
   public final TextView secondText;

   /**
    * relativeLayout is accepted but not stored. Only the keyboard, password view and the two texts
    * stay reachable.
    */
   public PasswordPageBinding(ConstraintLayout root, KeyboardView keyboardView, PasswordView passwordView, TextView firstText, RelativeLayout relativeLayout, TextView secondText) {
      this.root = root;
      this.keyboardView = keyboardView;
      this.passwordView = passwordView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
