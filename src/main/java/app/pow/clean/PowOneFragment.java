/*
 * First screen of the power flow: it inflates a layout with a Lottie view and a label, loads the
 * "pow1" animation assets, shows the scanning message, and after 3 s posts PowTwoOpener, which
 * replaces it with PowTwoFragment carrying the same source tag.
 */
package app.pow.clean;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenix.applock.R;

import app.ui.binding.ProgressItemBinding;

import base.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PowOneFragment extends BaseFragment {

    /**
     * Where the screen was opened from.
     */
    public String sourceTag = "";

    public static final int initialIndex = 0;

    @Override
    public androidx.viewbinding.ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        View inflateView = this.getLayoutInflater().inflate(R.layout.fragment_pow_one, container, false);
        // v tracks the ID being looked up, so the exception below names the first view the layout
        // lacks.
        int v = R.id.animation;
        LottieAnimationView animationView = inflateView.findViewById(R.id.animation);
        if (animationView != null) {
            v = R.id.tv;
            TextView textView = inflateView.findViewById(R.id.tv);
            if (textView != null) {
                ProgressItemBinding binding = new ProgressItemBinding((ConstraintLayout) inflateView, animationView, textView);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
                return binding;
            }
        }
        // Reached only when a required view is absent from the inflated layout.
        String name = inflateView.getResources().getResourceName(v);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void initEvents(Bundle savedState) {
    }

    @Override
    public void restoreArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing "from" key leaves an empty tag, which is then forwarded to the next
            // fragment.
            String string = arguments.getString("from", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"from\", \"\")");
            this.sourceTag = string;
        }
    }

    /**
     * When the 3000 ms post fires, PowTwoOpener proceeds only if the fragment still has an
     * activity.
     */
    @Override
    public void initView() {
        ((ProgressItemBinding) this.binding).animationView.setImageAssetsFolder("pow1/images");
        ((ProgressItemBinding) this.binding).animationView.setAnimation("pow1/data.json");
        ((ProgressItemBinding) this.binding).labelText.setText(getString(R.string.scanning_power_consuming_app));
        // Open the app list after the scan animation
        new Handler(Looper.getMainLooper()).postDelayed(new PowTwoOpener(this), 3000);
    }

    @Override
    public void release() {
    }
}
