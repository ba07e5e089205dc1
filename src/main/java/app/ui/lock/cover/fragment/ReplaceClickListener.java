/*
 * Click handler for CoverFragment that forwards each tap to the listener stored in onAttach by
 * calling its replace method.
 */
package app.ui.lock.cover.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceClickListener implements View.OnClickListener {
    public final CoverFragment fragment;

    public ReplaceClickListener(CoverFragment coverFragment) {
        this.fragment = coverFragment;
    }

    @Override
    public final void onClick(View view) {
        CoverFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CoverFragment.CoverFragmentListener coverFragmentListener = fragment.listener;
        // If the fragment was never attached, the listener is null and the tap ends in an
        // UninitializedPropertyAccessException naming listener rather than a plain
        // NullPointerException.
        if (coverFragmentListener != null) {
            coverFragmentListener.replace();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
