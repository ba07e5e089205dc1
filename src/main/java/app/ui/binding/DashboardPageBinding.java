package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.view.DashBoardView;

/**
 * Binding around a DashBoardView with several labels, spacer views and sub-layouts.
 */
public final class DashboardPageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final DashBoardView dashBoard;
   public final TextView firstText;
   public final TextView secondText;
   public final View firstView;
   public final ConstraintLayout secondLayout;
   public final ConstraintLayout thirdLayout;
   public final TextView fourthText;
   public final View secondView;
   public final TextView fifthText;
   public final TextView sixthText;
   public final TextView seventhText;
   public final TextView eighthText;
   public final TextView tenthText;

   /**
    * Nineteen views come in and fourteen are kept. firstLayout, thirdText, titleView, ninthText
    * and imageView are not stored. Field names keep their parameter ordinals, so there is no
    * thirdText or ninthText field.
    */
   public DashboardPageBinding(ConstraintLayout root, DashBoardView dashBoard, ConstraintLayout firstLayout, TextView firstText, TextView secondText, TextView thirdText, View firstView, CommTitleView titleView, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, TextView fourthText, View secondView, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, ImageView imageView) {
      this.root = root;
      this.dashBoard = dashBoard;
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstView = firstView;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.fourthText = fourthText;
      this.secondView = secondView;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.tenthText = tenthText;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
