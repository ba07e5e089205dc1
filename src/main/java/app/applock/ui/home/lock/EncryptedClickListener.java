/*
 * Opens EncryptedActivity from the lock list fragment with a Bundle whose "type" int is 0.
 * LockListFragment attaches this listener to a view in onViewCreated.
 */
package app.applock.ui.home.lock;

import android.os.Bundle;
import android.view.View;

import com.seldenix.applock.ui.home.EncryptedActivity;

import app.base.core.common.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedClickListener implements View.OnClickListener {
    public final LockListFragment fragment;

    public EncryptedClickListener(LockListFragment lockListFragment) {
        this.fragment = lockListFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment lockListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lockListFragment, "this$0");
        // A new Bundle is built on each click, so each launch carries only the type extra.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        lockListFragment.openActivity(EncryptedActivity.class, bundle);
    }
}
