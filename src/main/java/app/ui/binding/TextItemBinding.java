/*
 * Holds a text item layout's root and its label view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final TextView label;
    /**
     * The title argument becomes the label field.
     */
    public TextItemBinding(ConstraintLayout rootView, TextView title,
                                   ImageView iconView, TextView tvVer, TextView round) {
        this.rootView = rootView;
        this.label = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
