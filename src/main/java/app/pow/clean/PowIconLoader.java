/*
 * Shows the current item's app icon in the scan result view, starts a pulsing scale animation on
 * it, and writes the 1-based item number into the subtitle.
 */
package app.pow.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.seldenix.applock.bean.PowBean;

import app.ui.binding.ScanResultBinding;

public final class PowIconLoader implements Runnable {

    /**
     * Fragment view reference.
     */
    public final PowCleanFragment fragment;

    /**
     * Pow item reference.
     */
    public final PowBean powBean;

    /**
     * Current item position.
     */
    public final int position;

    public PowIconLoader(PowCleanFragment fragment, PowBean powBean, int position) {
        this.fragment = fragment;
        this.powBean = powBean;
        this.position = position;
    }

    @Override
    public final void run() {
        // Show the app's icon and pulse it
        PowCleanFragment fragment = this.fragment;
        PowBean powBean = this.powBean;
        int position = this.position;

        ImageView imageView = ((ScanResultBinding) fragment.binding).iconView;
        PackageInfo packageInfo = powBean.getPackageInfo();
        // Stays null when the package or application info is missing, which clears the previous
        // icon.
        Drawable drawable = null;
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                Context context = fragment.getContext();
                drawable = applicationInfo.loadIcon(context != null ? context.getPackageManager() : null);
            }
        }
        imageView.setImageDrawable(drawable);
        // 动画效果
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f, 1, 0.5f, 1, 0.5f);
        // The scale above grows from nothing to full size around the view's centre, since pivot
        // type 1 is relative to the view and 0.5 is its middle; with reverse mode and infinite
        // repeat, each 750 ms leg alternates growing and shrinking, a full pulse every 1.5 s.
        animation.setDuration(750L);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        ((ScanResultBinding) fragment.binding).iconView.startAnimation(animation);
        ((ScanResultBinding) fragment.binding).subtitleText.setText(String.valueOf(position + 1));
    }
}
