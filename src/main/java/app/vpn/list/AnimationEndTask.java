/*
 * Runs when an animation should stop. If the activity is still alive, it redraws every row of the
 * activity's list, ends the animator and re-enables the image view. A finishing or destroyed
 * activity is left as it is, so no view of a closing screen is changed.
 */
package app.vpn.list;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.vpn.list.ListVpnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndTask implements Runnable {
    public final ListVpnActivity activity;
    public final ImageView view;
    public final ObjectAnimator animator;

    public AnimationEndTask(ListVpnActivity activity, ObjectAnimator animator, ImageView view) {
        this.activity = activity;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both checks are needed because isFinishing turns true as soon as finish() is called,
        // while isDestroyed turns true only after onDestroy.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            RecyclerView.Adapter adapter = activity.mBinding.recyclerView.getAdapter();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            animator.end();
            view.setEnabled(true);
        }
    }
}
