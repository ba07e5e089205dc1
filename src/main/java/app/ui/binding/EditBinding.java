/*
 * Holds the views of an editing layout: a title bar with icons, a list, an editable title field, a
 * text title and two divider views.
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

public final class EditBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final ImageView close;
    public final ImageView ivSwitch;
    public final RelativeLayout leftBack;
    public final RecyclerView recyclerView;
    public final EditText title;
    public final TextView tvTitle;
    public final View view;
    public final View viewLine;

    /**
     * Field names differ from parameter names. backView fills close, menuIcon fills ivSwitch and
     * titleBar fills leftBack. The EditText passed as emptyView fills title, the TextView passed
     * as title fills tvTitle, and the two dividers fill view and viewLine.
     */
    public EditBinding(
            ConstraintLayout rootView,
            ImageView backView,
            ImageView trailingView,
            ImageView menuIcon,
            RelativeLayout titleBar,
            RecyclerView list,
            EditText emptyView,
            ConstraintLayout input,
            TextView subtitle,
            TextView title,
            View firstDivider,
            View secondDivider) {
        this.rootView = rootView;
        this.close = backView;
        this.ivSwitch = menuIcon;
        this.leftBack = titleBar;
        this.recyclerView = list;
        this.title = emptyView;
        this.tvTitle = title;
        this.view = firstDivider;
        this.viewLine = secondDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
