/*
 * Holds a list item layout's title text and its nested RecyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView title;
    public final RecyclerView list;
    /**
     * The hint argument fills the title field, and list is stored under its own name.
     */
    public ListItemBinding(ConstraintLayout rootView, TextView hint, ImageView iconView,
                                   RecyclerView list) {
        this.rootView = rootView;
        this.title = hint;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
