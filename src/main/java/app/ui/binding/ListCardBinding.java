/*
 * Holds a card layout with an icon, a container, a list and a title, plus the root returned by
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final ImageView icon;
    public final ConstraintLayout card;
    public final RecyclerView list;
    public final TextView title;

    /**
     * Arguments map by position: ivIcon fills icon, container fills card, listView fills list and
     * titleView fills title.
     */
    public ListCardBinding(
            ConstraintLayout rootView,
            ImageView ivIcon,
            ConstraintLayout container,
            ImageView dismissIcon,
            RecyclerView listView,
            TextView titleView,
            TextView emptyMsg) {
        this.rootView = rootView;
        this.icon = ivIcon;
        this.card = container;
        this.list = listView;
        this.title = titleView;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
