/*
 * Toggles the tapped app's selected status in the fragment's powItems and redraws the grid.
 */
package app.pow.clean;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PowItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    /**
     * The owning fragment.
     */
    public final PowTwoFragment owner;

    public PowItemClickListener(PowTwoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PowTwoFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "$noName_1");

        // position indexes powItems directly because that same list backs the adapter;
        // notifyDataSetChanged then rebinds every row, not just the tapped one.
        owner.powItems.get(position).setStatus(!owner.powItems.get(position).getStatus());
        adapter.notifyDataSetChanged();
    }
}
