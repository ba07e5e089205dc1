/*
 * Binds the activity_fingerprint_setting layout, keeping its root and two text views. inflate
 * builds the tree with no parent and delegates to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView tv1;
   public final TextView otherType;

   public DetailCardBinding(ConstraintLayout root, TextView firstText, TextView secondText, TextView thirdText) {
      this.root = root;
      this.tv1 = firstText;
      this.otherType = thirdText;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static DetailCardBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_fingerprint_setting, null, false));
   }

   public static DetailCardBinding bind(View rootView) {
      // The second text slot gets null and is dropped by the constructor. tv1 and otherType are
      // null if their ids are absent from this tree.
      return new DetailCardBinding((ConstraintLayout) rootView, (TextView) rootView.findViewById(com.seldenix.applock.R.id.tv1), null, (TextView) rootView.findViewById(com.seldenix.applock.R.id.otherType));
   }
}
