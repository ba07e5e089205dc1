package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only root, thirdLayout and recyclerView.
 */
public final class ContentListBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ConstraintLayout thirdLayout;
   public final RecyclerView recyclerView;

   /**
    * firstImage, secondImage, firstLayout, secondLayout and all three texts are accepted and
    * discarded.
    */
   public ContentListBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
      this.root = root;
      this.thirdLayout = thirdLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
