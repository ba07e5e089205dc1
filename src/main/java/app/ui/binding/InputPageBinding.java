package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

/**
 * Only root, editText and secondText are kept.
 */
public final class InputPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final EditText editText;
   public final TextView secondText;

   /**
    * titleView and firstText are accepted so the signature matches the layout, but they are not
    * stored.
    */
   public InputPageBinding(ConstraintLayout root, EditText editText, CommTitleView titleView, TextView firstText, TextView secondText) {
      this.root = root;
      this.editText = editText;
      this.secondText = secondText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
