/*
 * Binds the activity_encrypted layout, keeping its root, an EditText as inputField and one
 * TextView as actionText. inflate builds the tree without a parent and hands it to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class InputPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final EditText inputField;
   public final TextView actionText;

   public InputPageBinding(ConstraintLayout root, EditText editText, CommTitleView titleView, TextView firstText, TextView secondText) {
      this.root = root;
      this.inputField = editText;
      this.actionText = secondText;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static InputPageBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_encrypted, null, false));
   }

   public static InputPageBinding bind(View rootView) {
      // titleView and firstText receive null and are not stored, so actionText comes from the
      // second TextView slot. The explicit casts throw ClassCastException if a found view has
      // another class.
      return new InputPageBinding((ConstraintLayout) rootView, (EditText) rootView.findViewById(com.seldenix.applock.R.id.inputField), null, null, (TextView) rootView.findViewById(com.seldenix.applock.R.id.actionText));
   }
}
