package app.pow.clean;

import android.view.View;

import h.r.b.Intrinsics;

/**
 * Toggles the selected state of the tapped item and refreshes the list.
 */
public final class PowItemClickListener implements f.h.a.a.a.b.b {

    /**
     * The owning fragment.
     */
    public final PowTwoFragment owner;

    public PowItemClickListener(PowTwoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(f.h.a.a.a.a adapter, View view, int position) {
        PowTwoFragment owner = this.owner;
        int initialIndex = PowTwoFragment.initialIndex;
        Intrinsics.e(owner, "this$0");
        Intrinsics.e(adapter, "adapter");
        Intrinsics.e(view, "$noName_1");

        // position comes from the adapter and must index powItems, which also backs the adapter.
        owner.powItems.get(position).setStatus(!owner.powItems.get(position).getStatus());
        // This notifies a full data change so the checkbox state redraws.
        adapter.a_4.b();
    }
}
