/*
 * Holds the title bar, loading ProgressBar and RecyclerView of a list screen under a
 * ConstraintLayout root. It is built from views the caller has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.CommTitleView;

public final class TitleListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final CommTitleView titleView;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;

    /**
     * The progressBar argument becomes the progress field; nothing is null-checked.
     */
    public TitleListBinding(ConstraintLayout rootView, CommTitleView titleView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
