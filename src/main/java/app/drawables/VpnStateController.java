/*
 * Sets up an endless rotation of the progress view and switches the icon, the button text and that
 * rotation to the connected look. The public status field records that the switch has happened, so
 * it is done once.
 */
package app.drawables;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.databinding.NativeAdBannerBinding;

public final class VpnStateController {
    public final Context activity;
    public final ImageView stateView;
    public final Button connectButton;
    public final View progressView;

    public final ObjectAnimator rotationAnimator;

    // 2-已连接
    public int status;

    public VpnStateController(Context context,
                              NativeAdBannerBinding binding,
                              ImageView stateIcon,
                              Button button,
                              View progress) {
        this.activity = context;
        this.stateView = stateIcon;
        this.connectButton = button;
        this.progressView = progress;

        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(progressView, "rotation", 0f, 360f);
        // Each cycle turns the view from 0 to 360 degrees in 2,000 ms, and RESTART jumps back to
        // 0, which looks the same as 360. Nothing in this class starts the animator.
        rotationAnimator.setDuration(2_000);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    public final void showConnected() {
        // A new controller has status 0, so the first call runs in full. Any call made while
        // status is 2 returns without touching the views.
        if (status ==  2) {
            return;
        }
        status = 2;
        stateView.setImageResource(DrawableRes.icon_connected);

        connectButton.setText(activity.getString(StringRes.disconnect));
        // pause freezes the view at its current angle rather than resetting it. It has no effect
        // if the animator is not running.
        rotationAnimator.pause();
        progressView.setActivated(false);
    }

}
