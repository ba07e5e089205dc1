/*
 * Holds a header layout's root and its label text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final TextView label;

    /**
     * The titleText argument becomes the label field.
     */
    public HeaderBinding(ConstraintLayout rootView, TextView titleText, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.label = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
