/*
 * Long-click handler for CoverFragmentTwo that marks the cover feature as opened in preferences,
 * launches CoverAppActivity and finishes the host activity.
 */
package app.ui.lock.cover.fragment;

import android.app.Activity;
import android.view.View;

import com.seldenix.applock.ui.setting.cover.CoverAppActivity;

import app.session.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CoverLongClickListener implements View.OnLongClickListener {
    public final CoverFragmentTwo fragment;

    public CoverLongClickListener(CoverFragmentTwo coverFragmentTwo) {
        this.fragment = coverFragmentTwo;
    }

    @Override
    public final boolean onLongClick(View view) {
        CoverFragmentTwo fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PrefsHelper.Holder.instance.putBoolean("isOpenCover", true);
        fragment.openActivity(CoverAppActivity.class, null);
        // getActivity() returns null when the fragment is detached, and finish is skipped in that
        // case.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        // Returning true consumes the long press, so no ordinary click is dispatched after it.
        return true;
    }
}
