/*
 * Replaces the powContent container with a new PowTwoFragment, passing the source tag under
 * "from"; PowOneFragment posts it after its scan animation delay.
 */
package app.pow.clean;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenix.applock.R;

import kotlin.jvm.internal.Intrinsics;

public final class PowTwoOpener implements Runnable {

    /**
     * Fragment view reference.
     */
    public final PowOneFragment owner;

    public PowTwoOpener(PowOneFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PowOneFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("from", owner.sourceTag);

        Fragment powTwo = new PowTwoFragment();
        powTwo.setArguments(bundle);
        androidx.fragment.app.FragmentActivity activity = owner.getActivity();
        // If the fragment has been detached by the time the delayed post runs, there is no
        // activity and no transaction is made.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.powContent, powTwo);
            transaction.commit();
        }
    }
}
