/*
 * Inflates the activity_network layout and gathers a DashBoardView, a Lottie animation, several
 * texts and three nested SpeedItemBinding instances. inflate looks up each child by id and binds
 * the down, ping and upload views through SpeedItemBinding.bind. It then passes everything into
 * the constructor by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.view.DashBoardView;

public final class SpeedTestPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LottieAnimationView animationView;
   public final DashBoardView board;
   public final SpeedItemBinding down;
   public final TextView netType;
   public final SpeedItemBinding ping;
   public final TextView speedUnit;
   public final TextView startNet;
   public final TextView tvSpeed;
   public final SpeedItemBinding upload;

   /**
    * Kept are the root, the animation, the board, the three speed items and four texts. titleView,
    * both layouts and secondText are not stored.
    */
   public SpeedTestPageBinding(ConstraintLayout root, LottieAnimationView animationView, DashBoardView dashBoard, SpeedItemBinding firstSpeedItem, CommTitleView titleView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, TextView firstText, SpeedItemBinding secondSpeedItem, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, SpeedItemBinding thirdSpeedItem) {
      this.root = root;
      this.animationView = animationView;
      this.board = dashBoard;
      this.down = firstSpeedItem;
      this.netType = firstText;
      this.ping = secondSpeedItem;
      this.speedUnit = thirdText;
      this.startNet = fourthText;
      this.tvSpeed = fifthText;
      this.upload = thirdSpeedItem;
   }

   /** The speed test screen (NetworkActivity): layout activity_network. */
   public static SpeedTestPageBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(com.seldenix.applock.R.layout.activity_network, null, false);
      // Arguments are evaluated left to right, so down is bound before ping and ping before
      // upload. The first one whose child is missing throws NullPointerException from
      // SpeedItemBinding.bind, and no binding is created. If one of those three ids is itself
      // absent, bind receives null and fails on its first lookup. The commLayout view fills the
      // discarded titleView slot.
      return new SpeedTestPageBinding((ConstraintLayout) root, root.findViewById(com.seldenix.applock.R.id.animationView),
            root.findViewById(com.seldenix.applock.R.id.board), SpeedItemBinding.bind(root.findViewById(com.seldenix.applock.R.id.down)),
            root.findViewById(com.seldenix.applock.R.id.commLayout), null, null, root.findViewById(com.seldenix.applock.R.id.netType),
            SpeedItemBinding.bind(root.findViewById(com.seldenix.applock.R.id.ping)), null,
            root.findViewById(com.seldenix.applock.R.id.speedUnit), root.findViewById(com.seldenix.applock.R.id.startNet),
            root.findViewById(com.seldenix.applock.R.id.tvSpeed), SpeedItemBinding.bind(root.findViewById(com.seldenix.applock.R.id.upload)));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
