/*
 * Wraps the root ConstraintLayout of a frame layout and returns it from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public FrameBinding(ConstraintLayout rootView, ConstraintLayout fragment) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
