/*
 * Fragment that inflates the second cover layout, binds its two required views and attaches a
 * long-click handler to the bound label. CoverLongClickListener handles the long press: it records
 * a preference, opens the cover-app settings screen and closes the host activity. Unlike
 * CoverFragment, it needs no callback interface from its host.
 */
package app.ui.lock.cover.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenix.applock.R;

import app.base.common.kit.fragment.BaseFragment;
import app.ui.binding.HeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CoverFragmentTwo extends BaseFragment {
    public static final int TYPE;

    static {

        TYPE = 0;
    }

    @Override
    public void onFragmentStart() {}

    @Override
    public void onFragmentStop() {}

    @Override
    public void initViews(Bundle bundle) {
        ((HeaderBinding) this.binding).label.setOnLongClickListener(new CoverLongClickListener(this));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_cover2, null, false);
        // Before each check, i2 is set to the ID about to be looked up, so the exception below
        // names whichever view was missing first.
        int i2 = R.id.confirm;
        TextView textView = (TextView) inflate.findViewById(R.id.confirm);
        if (textView != null) {
            i2 = R.id.layout;
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.layout);
            if (relativeLayout != null) {
                HeaderBinding inflate2 = new HeaderBinding((ConstraintLayout) inflate, textView, relativeLayout);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater)");
                return inflate2;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
