/*
 * Wraps the views of the activity_gesture_setting layout in typed final fields. inflate builds the
 * view tree with a null parent and attachToRoot false, then hands it to bind. bind looks up each
 * child by id and passes it into the constructor by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.R;
import com.seldenix.applock.view.GestureLockDisplayView;
import com.seldenix.applock.view.GestureLockLayout;

public final class ActivityGestureSettingBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final GestureLockDisplayView gestureDisplay;
   public final GestureLockLayout gestureLayout;
   public final TextView errorText;
   public final TextView hintText;
   public final TextView forgotText;

   /**
    * Text views map by order: firstText becomes errorText, secondText becomes hintText and
    * thirdText becomes forgotText. The trailing container is not stored, and bind passes null for
    * it.
    */
   public ActivityGestureSettingBinding(ConstraintLayout root, GestureLockDisplayView gestureDisplay, GestureLockLayout gestureLayout, TextView firstText, TextView secondText, TextView thirdText, ConstraintLayout container) {
      this.root = root;
      this.gestureDisplay = gestureDisplay;
      this.gestureLayout = gestureLayout;
      this.errorText = firstText;
      this.hintText = secondText;
      this.forgotText = thirdText;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivityGestureSettingBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_gesture_setting, null, false));
   }

   public static ActivityGestureSettingBinding bind(View rootView) {
      // findViewById returns null for an id absent from this tree, so any child field may be null.
      // The root cast throws ClassCastException unless the view is a ConstraintLayout.
      return new ActivityGestureSettingBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.gestureDisplay), rootView.findViewById(R.id.gestureLayout), rootView.findViewById(R.id.errorText), rootView.findViewById(R.id.hintText), rootView.findViewById(R.id.forgotText), null);
   }
}
