/*
 * Inflates the fragment_tools layout and keeps typed handles to its root, a content
 * ConstraintLayout and a RecyclerView exposed as listView.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only root, thirdLayout (as contentLayout) and recyclerView (as listView).
 */
public final class ContentListBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ConstraintLayout contentLayout;
   public final RecyclerView listView;

   public ContentListBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
      this.root = root;
      this.contentLayout = thirdLayout;
      this.listView = recyclerView;
   }

   public static ContentListBinding inflate(LayoutInflater inflater) {
      View v = inflater.inflate(R.layout.fragment_tools, null, false);
      // Only the content layout and the list are looked up; every other slot gets null because the
      // constructor discards it. The layout is inflated with no parent and attachToRoot false, so
      // v is the layout's own root. An absent id leaves its field null, and a root of another
      // class makes the cast throw ClassCastException.
      return new ContentListBinding((ConstraintLayout) v, null, null, null, null, v.findViewById(R.id.contentLayout), v.findViewById(R.id.listView), null, null, null);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
