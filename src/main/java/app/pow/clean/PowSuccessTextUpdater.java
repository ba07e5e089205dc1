/*
 * Writes the cleaned-app count into the title: index + 1 followed by the pow_success text, e.g.
 * index 2 gives "3" plus that string; PowFinishRunnable passes the last index, so the number
 * equals the item count.
 */
package app.pow.clean;

import com.seldenix.applock.R;

import app.ui.binding.ScanResultBinding;

public final class PowSuccessTextUpdater implements Runnable {

    /**
     * Fragment view reference.
     */
    public final PowCleanFragment fragment;

    /**
     * The current clean icon index.
     */
    public final int index;

    public PowSuccessTextUpdater(PowCleanFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        PowCleanFragment fragment = this.fragment;
        int index = this.index;
        ((ScanResultBinding) fragment.binding).titleText
                .setText((index + 1) + fragment.getString(R.string.pow_success));
    }
}
