/*
 * Fragment that inflates the first cover layout, binds its four required views and forwards taps
 * on the bound label to the hosting activity through a callback interface. onAttach stores the
 * host as the listener by casting it, so any activity hosting this fragment must implement
 * CoverFragmentListener. ReplaceClickListener handles the taps and calls replace() on that stored
 * listener.
 */
package app.ui.lock.cover.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenix.applock.R;

import app.base.common.kit.fragment.BaseFragment;
import app.ui.binding.TextItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CoverFragment extends BaseFragment {
    public static final int TYPE;
    /**
     * Set in onAttach and null until the fragment is attached.
     */
    public CoverFragmentListener listener;

    public static abstract interface CoverFragmentListener {
        void replace();
    }

    static {

        TYPE = 0;
    }

    @Override
    public void onFragmentStart() {}

    @Override
    public void onFragmentStop() {}

    @Override
    public void initViews(Bundle bundle) {
        ((TextItemBinding) this.binding).label.setOnClickListener(new ReplaceClickListener(this));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with a null parent and attachToRoot false; the layoutInflater and viewGroup
        // arguments are not used.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_cover1, null, false);
        // Before each lookup, i2 is set to the ID being checked, so the exception below names the
        // first missing view. For example, if ivBg is absent, i2 still holds R.id.ivBg when the
        // nested checks fall through.
        int i2 = R.id.enable;
        TextView textView = (TextView) inflate.findViewById(R.id.enable);
        if (textView != null) {
            i2 = R.id.ivBg;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.ivBg);
            if (imageView != null) {
                i2 = R.id.tv1;
                TextView textView2 = (TextView) inflate.findViewById(R.id.tv1);
                if (textView2 != null) {
                    i2 = R.id.tv2;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv2);
                    if (textView3 != null) {
                        TextItemBinding inflate2 = new TextItemBinding((ConstraintLayout) inflate, textView, imageView, textView2, textView3);
                        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater)");
                        return inflate2;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The cast throws ClassCastException if the host activity does not implement
        // CoverFragmentListener.
        this.listener = (CoverFragmentListener) activity;
        super.onAttach(activity);
    }
}
