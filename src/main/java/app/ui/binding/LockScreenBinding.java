/*
 * Holds typed references to a lock screen's views: a PasswordView with a KeyboardView, a camera
 * PreviewView, two Lottie animations, a NativeView and two texts. bind requires every child,
 * including the logo image that the constructor receives but does not store. Lookups run in a
 * fixed order, and the first null result stops the chain and throws. A binding returned by bind
 * therefore never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenix.applock.R;
import com.seldenix.applock.view.widget.PasswordView;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;
import com.zennolix.advert.nativead.NativeView;

public final class LockScreenBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView appName;
   public final LottieAnimationView cleanAnimation;
   public final KeyboardView keyboardView;
   public final NativeView nativeView;
   public final PreviewView previewView;
   public final PasswordView pwdView;
   public final LottieAnimationView speedAnimation;
   public final TextView tvConfirmPwd;

   /**
    * logo takes part in bind's required-view check but is not kept in a field.
    */
   public LockScreenBinding(ConstraintLayout root, TextView appName, LottieAnimationView cleanAnimation, KeyboardView keyboardView, ImageView logo, NativeView nativeView, PreviewView previewView, PasswordView pwdView, LottieAnimationView speedAnimation, TextView tvConfirmPwd) {
      this.root = root;
      this.appName = appName;
      this.cleanAnimation = cleanAnimation;
      this.keyboardView = keyboardView;
      this.nativeView = nativeView;
      this.previewView = previewView;
      this.pwdView = pwdView;
      this.speedAnimation = speedAnimation;
      this.tvConfirmPwd = tvConfirmPwd;
   }

   // Looks up each child view; the first missing one is reported by its resource name.
   public static LockScreenBinding bind(View view) {
      // id is reassigned just before each lookup. When a check fails, it still holds the id of the
      // view that was not found.
      int id = R.id.appName;
      TextView appName = (TextView)view.findViewById(id);
      if (appName != null) {
         id = R.id.cleanAnimation;
         LottieAnimationView cleanAnimation = (LottieAnimationView)view.findViewById(id);
         if (cleanAnimation != null) {
            id = R.id.keyboardView;
            KeyboardView keyboardView = (KeyboardView)view.findViewById(id);
            if (keyboardView != null) {
               id = R.id.logo;
               ImageView logo = (ImageView)view.findViewById(id);
               if (logo != null) {
                  id = R.id.nativeView;
                  NativeView nativeView = (NativeView)view.findViewById(id);
                  if (nativeView != null) {
                     id = R.id.previewView;
                     PreviewView previewView = (PreviewView)view.findViewById(id);
                     if (previewView != null) {
                        id = R.id.pwdView;
                        PasswordView pwdView = (PasswordView)view.findViewById(id);
                        if (pwdView != null) {
                           id = R.id.speedAnimation;
                           LottieAnimationView speedAnimation = (LottieAnimationView)view.findViewById(id);
                           if (speedAnimation != null) {
                              id = R.id.tvConfirmPwd;
                              TextView tvConfirmPwd = (TextView)view.findViewById(id);
                              if (tvConfirmPwd != null) {
                                 // Reached only after all nine child lookups succeeded. The root
                                 // itself is cast to ConstraintLayout and throws
                                 // ClassCastException if it is another kind of view.
                                 return new LockScreenBinding((ConstraintLayout)view, appName, cleanAnimation, keyboardView, logo, nativeView, previewView, pwdView, speedAnimation, tvConfirmPwd);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: appName, cleanAnimation and keyboardView are found but logo is not. The chain
      // stops at the logo check with id still equal to R.id.logo, so the message names the logo
      // entry, and no later view is looked up.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
