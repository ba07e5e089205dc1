/*
 * Last step of the cool-down flow. It opens the finish screen with finishType "cool" and the
 * fragment's "from" value, then finishes the host activity.
 */
package app.cool;

import android.app.Activity;
import android.os.Bundle;

import com.seldenix.applock.ui.finish.FinishActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishCoolRunnable implements Runnable {
    public final FragmentActivity activity;
    public final CoolThirdFragment fragment;

    public FinishCoolRunnable(CoolThirdFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CoolThirdFragment fragment = this.fragment;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        Bundle bundle = new Bundle();
        bundle.putString("finishType", "cool");
        bundle.putString("from", fragment.from);
        // The finish screen is started from the fragment, and the activity captured when this
        // runnable was built is the one finished afterwards.
        fragment.openActivity(FinishActivity.class, bundle);
        activity.finish();
    }

}
