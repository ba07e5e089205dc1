package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

/**
 * Binding with a CommTitleView above a RecyclerView.
 */
public final class RecyclerPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final CommTitleView titleView;
   public final RecyclerView recyclerView;

   /**
    * All references are stored as given, with no null checks.
    */
   public RecyclerPageBinding(ConstraintLayout root, CommTitleView titleView, RecyclerView recyclerView) {
      this.root = root;
      this.titleView = titleView;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
