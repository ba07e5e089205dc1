/*
 * Binds the activity_open_intruder layout, keeping only the root and the TextView under the id
 * enable. inflate builds the tree with no parent and delegates to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView enable;

   public TitleItemBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, ImageView secondImage, TextView secondText) {
      this.root = root;
      this.enable = firstText;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static TitleItemBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_open_intruder, null, false));
   }

   public static TitleItemBinding bind(View rootView) {
      // The two image slots and the second text slot receive null, which the constructor discards.
      // enable is null if its id is absent.
      return new TitleItemBinding((ConstraintLayout) rootView, (TextView) rootView.findViewById(com.seldenix.applock.R.id.enable), null, null, null);
   }
}
