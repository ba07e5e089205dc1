package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Edit screen views. The argument names differ from the exposed fields, and trailingView and the
 * ConstraintLayout named input are dropped.
 */
public final class EditBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout container;
    public final RecyclerView list;
    public final EditText input;
    public final TextView subtitle;
    public final View firstDivider;
    public final View secondDivider;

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
        this.leftIcon = backView;
        // rightIcon takes menuIcon, not trailingView.
        this.rightIcon = menuIcon;
        this.container = titleBar;
        this.list = list;
        // The EditText argument named emptyView becomes input; the argument named title becomes
        // subtitle.
        this.input = emptyView;
        this.subtitle = title;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
