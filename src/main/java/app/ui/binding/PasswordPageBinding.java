/*
 * Binds the activity_number_setting layout, keeping a KeyboardView, a PasswordView and two texts
 * alongside the root. inflate builds the tree with no parent and delegates to bind. bind looks up
 * each child and passes it into the constructor by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.view.widget.PasswordView;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;

public final class PasswordPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final KeyboardView keyboard;
   public final PasswordView passwordView;
   public final TextView titleText;
   public final TextView forgotText;

   public PasswordPageBinding(ConstraintLayout root, KeyboardView keyboardView, PasswordView passwordView, TextView firstText, RelativeLayout relativeLayout, TextView secondText) {
      this.root = root;
      this.keyboard = keyboardView;
      this.passwordView = passwordView;
      this.titleText = firstText;
      this.forgotText = secondText;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static PasswordPageBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_number_setting, null, false));
   }

   public static PasswordPageBinding bind(View rootView) {
      // The RelativeLayout slot receives null and is dropped by the constructor. Lookups are not
      // checked, so a missing id leaves its field null. Each explicit cast throws
      // ClassCastException if the found view has another class.
      return new PasswordPageBinding((ConstraintLayout) rootView, (KeyboardView) rootView.findViewById(com.seldenix.applock.R.id.keyboard), (PasswordView) rootView.findViewById(com.seldenix.applock.R.id.passwordView), (TextView) rootView.findViewById(com.seldenix.applock.R.id.titleText), null, (TextView) rootView.findViewById(com.seldenix.applock.R.id.forgotText));
   }
}
