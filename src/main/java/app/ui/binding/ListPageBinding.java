/*
 * Holds a page made of a title bar, a RecyclerView list and a footer text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class ListPageBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final RecyclerView list;
    public final TextView footer;

    /**
     * list and footerView are kept as list and footer, and getRoot returns rootView.
     */
    public ListPageBinding(
            ConstraintLayout rootView,
            CommTitleView titleBar,
            RecyclerView list,
            TextView footerView) {
        this.rootView = rootView;
        this.list = list;
        this.footer = footerView;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
