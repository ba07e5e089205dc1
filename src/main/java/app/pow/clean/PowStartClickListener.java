/*
 * Handles the start button: it gathers the PowBean entries whose status is true and copies them
 * into an ArrayList. That list goes into a bundle under "list", together with the "from" tag, and
 * the powContent container is replaced with a new PowCleanFragment. An empty selection still opens
 * that fragment, with an empty list.
 */
package app.pow.clean;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.PowBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Collects the selected items and opens PowCleanFragment with them; with none selected it ends at
 * once.
 */
public final class PowStartClickListener implements View.OnClickListener {

    /**
     * The owning fragment.
     */
    public final PowTwoFragment owner;

    public PowStartClickListener(PowTwoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PowTwoFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Keep the selected apps
        ArrayList<PowBean> sList = new ArrayList();
        // Order follows powItems, so the cleaning screen gets the apps in grid order.
        for (PowBean powBean : owner.powItems) {
            if (powBean.getStatus()) {
                sList.add(powBean);
            }
        }
        {
            ArrayList<PowBean> result = new ArrayList<>();
            result.addAll(sList);
            Bundle bundle = new Bundle();
            // putParcelableArrayList takes an ArrayList, hence the copy into result.
            bundle.putParcelableArrayList("list", result);
            bundle.putString("from", owner.sourceTag);
            Fragment powCleaning = new PowCleanFragment();
            powCleaning.setArguments(bundle);
            androidx.fragment.app.FragmentActivity activity = owner.getActivity();
            // Without an activity the fragment is detached and the click does nothing.
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.powContent, powCleaning);
                transaction.commit();
            }
        }
    }
}
