/*
 * Pairs a ConstraintLayout root with a RecyclerView exposed as listView. The caller supplies both
 * through the constructor, because the class does no lookup of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSeniorBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final RecyclerView listView;

   public FragmentSeniorBinding(ConstraintLayout root, RecyclerView recyclerView) {
      this.root = root;
      this.listView = recyclerView;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
