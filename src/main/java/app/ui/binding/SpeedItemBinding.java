/*
 * Binds a small item layout holding an icon, a ProgressBar and three texts. bind looks up each
 * child of an already inflated view in a fixed order and throws as soon as one is missing. A
 * binding it returns therefore never has a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.R;

public final class SpeedItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView icon;
   public final ProgressBar loading;
   public final TextView speed;
   public final TextView title;
   public final TextView unit;

   public SpeedItemBinding(ConstraintLayout root, ImageView icon, ProgressBar loading, TextView speed, TextView title, TextView unit) {
      this.root = root;
      this.icon = icon;
      this.loading = loading;
      this.speed = speed;
      this.title = title;
      this.unit = unit;
   }

   // Looks up each child view; the first missing one is reported by its resource name.
   public static SpeedItemBinding bind(View view) {
      // The icon and title ids come from the R class imported at the top. loading, speed and unit
      // use the app's fully qualified R.
      int id = R.id.icon;
      ImageView icon = (ImageView)view.findViewById(id);
      if(icon != null) {
         id = com.seldenix.applock.R.id.loading;
         ProgressBar loading = (ProgressBar)view.findViewById(id);
         if(loading != null) {
            id = com.seldenix.applock.R.id.speed;
            TextView speed = (TextView)view.findViewById(id);
            if(speed != null) {
               id = R.id.title;
               TextView title = (TextView)view.findViewById(id);
               if(title != null) {
                  id = com.seldenix.applock.R.id.unit;
                  TextView unit = (TextView)view.findViewById(id);
                  if(unit != null) {
                     return new SpeedItemBinding((ConstraintLayout)view, icon, loading, speed, title, unit);
                  }
               }
            }
         }
      }

      // id holds the lookup that failed. For example, if icon and loading are found but speed is
      // not, the message names the speed id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
