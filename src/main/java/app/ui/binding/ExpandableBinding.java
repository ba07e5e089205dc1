/*
 * Holds an expandable list layout: the ExpandableListView, a ProgressBar and a text view, plus the
 * root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class ExpandableBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final ExpandableListView expandableList;
    public final ProgressBar progress;
    public final TextView tvClean;

    /**
     * Arguments map by position: list becomes expandableList and bar becomes progress. The
     * TextView passed as title becomes tvClean.
     */
    public ExpandableBinding(
            ConstraintLayout rootView,
            ExpandableListView list,
            CommTitleView titleBar,
            ProgressBar bar,
            RecyclerView ivIcon,
            TextView title) {
        this.rootView = rootView;
        this.expandableList = list;
        this.progress = bar;
        this.tvClean = title;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
