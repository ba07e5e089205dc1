/*
 * Binds the activity_intruder layout to three fields: the root, a CommTitleView under the id
 * commLayout and a RecyclerView. inflate builds the tree without a parent and passes it to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class RecyclerPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final CommTitleView commLayout;
   public final RecyclerView recyclerView;

   public RecyclerPageBinding(ConstraintLayout root, CommTitleView titleView, RecyclerView recyclerView) {
      this.root = root;
      this.commLayout = titleView;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static RecyclerPageBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_intruder, null, false));
   }

   public static RecyclerPageBinding bind(View rootView) {
      // Every constructor argument is kept. An absent id gives a null field, and the explicit
      // casts throw ClassCastException if the found view has another class.
      return new RecyclerPageBinding((ConstraintLayout) rootView, (CommTitleView) rootView.findViewById(com.seldenix.applock.R.id.commLayout), (RecyclerView) rootView.findViewById(com.seldenix.applock.R.id.recyclerView));
   }
}
