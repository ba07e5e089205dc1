/*
 * Holds references to the parts of a native ad layout: title, subtitle and description text, an
 * action label, the NativeView and the RelativeLayout that contains the ad. It only wraps views;
 * whoever inflates the layout finds each view and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennolix.advert.nativead.NativeView;

public final class NativeAdLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout adContainer;
    public final NativeView nativeAdView;
    public final TextView actionText;
    public final TextView descText;

    /**
     * There are fifteen positional arguments with long runs of TextView, ImageView and
     * ConstraintLayout, so argument order is the only guard against mixing them up. Only the
     * arguments named like the fields are stored.
     */
    public NativeAdLayoutBinding(ConstraintLayout rootView,
                                 TextView titleText,
                                 TextView subtitleText,
                                 ImageView imageView,
                                 ImageView imageView2,
                                 ConstraintLayout constraintLayout,
                                 ConstraintLayout constraintLayout2,
                                 RelativeLayout adContainer,
                                 NativeView nativeAdView,
                                 TextView actionText,
                                 TextView textView,
                                 TextView textView2,
                                 TextView textView3,
                                 TextView textView4,
                                 TextView descText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.adContainer = adContainer;
        this.nativeAdView = nativeAdView;
        this.actionText = actionText;
        this.descText = descText;
    }

    /**
     * Returns the root given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
