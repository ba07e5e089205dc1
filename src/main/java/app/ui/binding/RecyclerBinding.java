/*
 * Inflates fragment_home and keeps its ConstraintLayout root and the RecyclerView with id list.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final RecyclerView list;

    public RecyclerBinding(ConstraintLayout rootView, RecyclerView listContainer) {
        this.rootView = rootView;
        this.list = listContainer;
    }

    /**
     * Inflated with no parent and not attached, so the caller attaches the root. If the layout has
     * no list view, the list field is null.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        return new RecyclerBinding((ConstraintLayout) root, root.findViewById(R.id.list));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
