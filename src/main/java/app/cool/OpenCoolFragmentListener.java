/*
 * Click handler that moves the cool-down flow from the second step to the third. It builds a
 * CoolThirdFragment, passes on the current "from" value and swaps it into the cool layout
 * container.
 */
package app.cool;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenix.applock.R;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCoolFragmentListener implements View.OnClickListener {
    public final CoolTwoFragment fragment;

    public OpenCoolFragmentListener(CoolTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CoolTwoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fragment thirdFragment = new CoolThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", fragment.from);
        thirdFragment.setArguments(bundle);
        // When the fragment is no longer attached, the activity is null and the click does
        // nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.coolLayout, thirdFragment);
            // commit() runs the replace asynchronously on the main thread; readArguments in the
            // new fragment then reads "from".
            transaction.commit();
        }
    }

}
