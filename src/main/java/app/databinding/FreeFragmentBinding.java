/*
 * Inflates the fragment_free layout and binds its RecyclerView and SwipeRefreshLayout. It fails
 * fast with the resource name of the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.drawables.LayoutRes;
import app.drawables.ViewIds;

public final class FreeFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FreeFragmentBinding(ConstraintLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FreeFragmentBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating without attaching still lets the parent supply layout params. Attaching is
        // then done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.fragment_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last ID looked up, so the exception names the missing view. For
        // example, if the list is found but the swipe layout is not, id is ViewIds.swipeLayout.
        int id = ViewIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) root.findViewById(id);
        if (recyclerView != null) {
            id = ViewIds.swipeLayout;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) root.findViewById(id);
            if (swipeRefresh != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new FreeFragmentBinding((ConstraintLayout) root, recyclerView, swipeRefresh);
            }
        }
        // getResourceName itself throws if the id is not a known resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
