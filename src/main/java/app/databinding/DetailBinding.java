/*
 * Holds typed references to the views of a detail screen whose root is a ConstraintLayout, so
 * callers reach price, time, status, info, label and footer text without lookups. It has no
 * inflater: the caller creates it with views already found in the layout. getRoot hands back the
 * root for setContentView or a fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akin.ali.base.view.CommTitleView;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView buyText;
    public final TextView priceText;
    public final RelativeLayout priceLayout;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView infoText;
    public final TextView noteText;
    public final TextView labelText;
    public final RelativeLayout bottomLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView footerText;

    /**
     * Arguments are positional and many share the type TextView, so swapping two still compiles;
     * pass them in the declared order. The buyText field is filled from the nameText argument, and
     * nothing is null-checked.
     */
    public DetailBinding(ConstraintLayout rootView, TextView nameText, TextView subText, ConstraintLayout cardLayout, TextView textView, ImageView iconImage, ImageView img, ImageView bottomBackImage, CommTitleView titleView, TextView priceText, RelativeLayout priceLayout, TextView timeText, TextView statusText, TextView infoText, TextView textView2, TextView textView3, RelativeLayout buttonLayout, RelativeLayout topLayout, TextView textView4, TextView noteText, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView descText, TextView labelText, RelativeLayout bottomLayout, TextView leftText, TextView rightText, TextView footerText) {
        this.rootView = rootView;
        this.buyText = nameText;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.timeText = timeText;
        this.statusText = statusText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.bottomLayout = bottomLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.footerText = footerText;
    }

    /**
     * Required by ViewBinding; returns the root given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
