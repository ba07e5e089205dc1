/*
 * Holds a lock item layout's content container and hint text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LockItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final ConstraintLayout content;
    public final TextView hint;
    /**
     * contentContainer fills content, and the TextView passed as emptyView fills hint.
     */
    public LockItemBinding(ConstraintLayout rootView, ConstraintLayout contentContainer,
                                   ConstraintLayout item, TextView emptyView, TextView title) {
        this.rootView = rootView;
        this.content = contentContainer;
        this.hint = emptyView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
