/*
 * Opens AddAppActivity from the lock list fragment when its view is clicked, passing no extras.
 */
package app.applock.ui.home.lock;

import android.view.View;

import com.seldenix.applock.ui.home.add.AddAppActivity;

import app.base.core.common.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddAppClickListener implements View.OnClickListener {
    public final LockListFragment fragment;

    public AddAppClickListener(LockListFragment lockListFragment) {
        this.fragment = lockListFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is used through its BaseFragment type because openActivity is reached
        // there. The null check throws if the listener was built with null.
        BaseFragment lockListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lockListFragment, "this$0");
        lockListFragment.openActivity(AddAppActivity.class, null);
    }
}
