package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.view.DashBoardView;

/**
 * Binding for a speed test screen. It embeds three SpeedItemBinding instances, whose own fields
 * reach the icon, value and unit of each row.
 */
public final class SpeedTestPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView animationView;
   public final DashBoardView dashBoard;
   public final SpeedItemBinding firstSpeedItem;
   public final TextView firstText;
   public final SpeedItemBinding secondSpeedItem;
   public final TextView thirdText;
   public final TextView fourthText;
   public final TextView fifthText;
   public final SpeedItemBinding thirdSpeedItem;

   /**
    * titleView, firstLayout, secondLayout and secondText are accepted but not stored. The three
    * SpeedItemBinding arguments must already be bound, since this constructor only keeps the
    * references.
    */
   public SpeedTestPageBinding(ConstraintLayout root, LottieAnimationView animationView, DashBoardView dashBoard, SpeedItemBinding firstSpeedItem, CommTitleView titleView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, TextView firstText, SpeedItemBinding secondSpeedItem, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, SpeedItemBinding thirdSpeedItem) {
      this.root = root;
      this.animationView = animationView;
      this.dashBoard = dashBoard;
      this.firstSpeedItem = firstSpeedItem;
      this.firstText = firstText;
      this.secondSpeedItem = secondSpeedItem;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.thirdSpeedItem = thirdSpeedItem;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
