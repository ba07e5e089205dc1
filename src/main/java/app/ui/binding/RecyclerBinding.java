package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root plus a single RecyclerView exposed as list.
 */
public final class RecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final RecyclerView list;

    public RecyclerBinding(ConstraintLayout rootView, RecyclerView listContainer) {
        this.rootView = rootView;
        this.list = listContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
