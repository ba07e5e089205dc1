package app.vpn.list;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.vpn.list.ListVpnActivity;

import app.databinding.TitleListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the refresh animation: redraws the list, stops the animation and re-enables the view.
 */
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
        ListVpnActivity this$0 = this.activity;
        ObjectAnimator $animation = this.animator;
        ImageView $view = this.view;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Skips all UI work once the activity is finishing or destroyed, so a late post cannot
        // touch dead views.
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
            RecyclerView.Adapter adapter = ((TitleListBinding) this$0.mBinding).recyclerView.getAdapter();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            $animation.end();
            // The view is enabled again only here, so while the activity is closing it stays
            // disabled.
            $view.setEnabled(true);
        }
    }
}
