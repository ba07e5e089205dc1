/*
 * Binds the activity_intruder_setting layout, keeping two images, one TextView and a plain View
 * alongside the root. inflate builds the tree with no parent and delegates to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class ToolItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView ivOff;
   public final ImageView ivNext;
   public final TextView tvNumber;
   public final View view;

   public ToolItemBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, CommTitleView titleView, TextView firstText, TextView secondText, TextView thirdText, View view) {
      this.root = root;
      this.ivOff = firstImage;
      this.ivNext = secondImage;
      this.tvNumber = thirdText;
      this.view = view;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ToolItemBinding inflate(android.view.LayoutInflater inflater) {
      return bind(inflater.inflate(com.seldenix.applock.R.layout.activity_intruder_setting, null, false));
   }

   public static ToolItemBinding bind(View rootView) {
      // titleView and the first two text slots get null and are not stored, so tvNumber comes from
      // the third TextView slot. The view field is typed as View, so it needs no cast and accepts
      // any widget with that id. The other lookups throw ClassCastException on a class mismatch.
      return new ToolItemBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(com.seldenix.applock.R.id.ivOff), (ImageView) rootView.findViewById(com.seldenix.applock.R.id.ivNext), null, null, null, (TextView) rootView.findViewById(com.seldenix.applock.R.id.tvNumber), rootView.findViewById(com.seldenix.applock.R.id.view));
   }
}
