/*
 * Holds the root of an empty-state item layout and returns it from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    /**
     * Of the views passed in, the root is the one kept as a field. Other views are reached through
     * it.
     */
    public EmptyItemBinding(ConstraintLayout rootView, ImageView iconView,
                                   RelativeLayout loadingLayout, TextView textView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
