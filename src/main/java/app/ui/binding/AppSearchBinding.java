/*
 * Holds the views of a search layout: an icon, a container, two texts, a list, an input field and
 * a divider. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AppSearchBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView title;
    public final RecyclerView list;
    public final EditText input;
    public final TextView subtitle;
    public final View divider;
    /**
     * Fields are filled by position, not by parameter name. The title field receives the view
     * passed as hint, and subtitle receives the view passed as title. Callers must keep that
     * order.
     */
    public AppSearchBinding(ConstraintLayout rootView, ImageView icon, ImageView iconend,
                                    RelativeLayout container, TextView hint, RecyclerView list, EditText input, ConstraintLayout contentContainer, TextView emptyView, TextView title, View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.title = hint;
        this.list = list;
        this.input = input;
        this.subtitle = title;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
