/*
 * Holds typed references for a layout whose root is a NestedScrollView rather than a
 * ConstraintLayout. It exposes an image, two texts and a RecyclerView, all supplied by the caller
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class ScrollListBinding implements ViewBinding {
   public final NestedScrollView root;
   public final ImageView imageView;
   /**
    * This field is the second TextView argument; the first becomes the field textView.
    */
   public final TextView secondText;
   public final RecyclerView recyclerView;
   public final TextView textView;

   /**
    * titleView and thirdText are accepted but not kept as fields; firstText is kept as textView.
    */
   public ScrollListBinding(NestedScrollView root, TextView firstText, CommTitleView titleView, ImageView imageView, TextView secondText, RecyclerView recyclerView, TextView thirdText) {
      this.root = root;
      this.imageView = imageView;
      this.secondText = secondText;
      this.recyclerView = recyclerView;
      this.textView = firstText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
