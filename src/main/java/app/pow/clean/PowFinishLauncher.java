/*
 * Opens FinishActivity with finishType "pow" and the fragment's source tag under "from", then
 * finishes the host activity so the power screen is removed from the back stack.
 */
package app.pow.clean;

import android.app.Activity;
import android.os.Bundle;

import com.seldenix.applock.ui.finish.FinishActivity;

public final class PowFinishLauncher implements Runnable {

    /**
     * The hosting fragment.
     */
    public final PowCleanFragment fragment;

    /**
     * The activity container.
     */
    public final androidx.fragment.app.FragmentActivity activity;

    public PowFinishLauncher(PowCleanFragment powCleanFragment, androidx.fragment.app.FragmentActivity activity) {
        this.fragment = powCleanFragment;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PowCleanFragment fragment = this.fragment;
        Activity activity = this.activity;
        Bundle bundle = new Bundle();
        bundle.putString("finishType", "pow");
        bundle.putString("from", fragment.fromSource);
        fragment.startActivity(FinishActivity.class, bundle);
        // Finishing after starting the next screen means back from FinishActivity does not return
        // here.
        activity.finish();
    }
}
