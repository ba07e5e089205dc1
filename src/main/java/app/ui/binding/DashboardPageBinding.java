/*
 * Collects typed references to the activity_net_speed views: a DashBoardView, speed and status
 * texts, two separator views and the layouts that group them. inflate is the only factory. It
 * inflates the layout without a parent, looks up each child by id and passes the views into the
 * constructor by position. Slots it does not look up arrive as null, and no lookup result is
 * checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.view.DashBoardView;

public final class DashboardPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final DashBoardView board;
   public final TextView netType;
   public final TextView optimizedSpeed;
   public final View firstView;
   public final ConstraintLayout resultLayout;
   public final ConstraintLayout speedLayout;
   public final TextView raiseText;
   public final View secondView;
   public final TextView realSpeed;
   public final TextView speedUnit;
   public final TextView speedValue;
   public final TextView statusText;
   public final TextView valueText;

   /**
    * Five arguments are not stored: firstLayout, thirdText, titleView, ninthText and imageView.
    * The stored TextViews are renamed by position, so reordering two arguments of the same type
    * would silently swap fields.
    */
   public DashboardPageBinding(ConstraintLayout root, DashBoardView dashBoard, ConstraintLayout firstLayout, TextView firstText, TextView secondText, TextView thirdText, View firstView, CommTitleView titleView, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, TextView fourthText, View secondView, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, ImageView imageView) {
      this.root = root;
      this.board = dashBoard;
      this.netType = firstText;
      this.optimizedSpeed = secondText;
      this.firstView = firstView;
      this.resultLayout = secondLayout;
      this.speedLayout = thirdLayout;
      this.raiseText = fourthText;
      this.secondView = secondView;
      this.realSpeed = fifthText;
      this.speedUnit = sixthText;
      this.speedValue = seventhText;
      this.statusText = eighthText;
      this.valueText = tenthText;
   }

   /** The boost screen (NetSpeedActivity): layout activity_net_speed. */
   public static DashboardPageBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(com.seldenix.applock.R.layout.activity_net_speed, null, false);
      // The commLayout view fills the titleView slot, which the constructor discards. firstView
      // and secondView receive null, so those two fields are always null when built here. Each
      // findViewById result is cast to its parameter's type, so a view of another class under that
      // id throws ClassCastException.
      return new DashboardPageBinding((ConstraintLayout) root, root.findViewById(com.seldenix.applock.R.id.board), null,
            root.findViewById(com.seldenix.applock.R.id.netType), root.findViewById(com.seldenix.applock.R.id.optimizedSpeed), null, null,
            root.findViewById(com.seldenix.applock.R.id.commLayout), root.findViewById(com.seldenix.applock.R.id.resultLayout),
            root.findViewById(com.seldenix.applock.R.id.speedLayout), root.findViewById(com.seldenix.applock.R.id.raiseText), null,
            root.findViewById(com.seldenix.applock.R.id.realSpeed), root.findViewById(com.seldenix.applock.R.id.speedUnit),
            root.findViewById(com.seldenix.applock.R.id.speedValue), root.findViewById(com.seldenix.applock.R.id.statusText), null,
            root.findViewById(com.seldenix.applock.R.id.valueText), null);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
