/*
 * Sends the home screen's clean action one of two ways, depending on the OS version. On API 30 and
 * above it re-fires a click on the header title, so that view's own listener decides what happens.
 * Below API 30 it publishes the fragment's junk list through CleanState and opens
 * CleanListActivity.
 */
package app.home.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.ui.clean.CleanListActivity;

import app.ui.binding.AdPageBinding;
import app.util.CleanState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CleanClickListener implements View.OnClickListener {
    /**
     * The fragment whose header binding and junk list this listener reads; the constructor sets
     * it.
     */
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // API 30 is Android 11; from there on, the flow goes through the header title view
        // instead.
        if (Build.VERSION.SDK_INT >= 30) {
            AdPageBinding adPageBinding = fragment.homeHeadLayoutBinding;
            if (adPageBinding != null) {
                // Whatever listener the title text has runs synchronously inside performClick.
                adPageBinding.titleText.performClick();
                return;
            } else {
                // Reached only when the header binding was never assigned; this throws instead of
                // clicking.
                Intrinsics.throwUninitializedPropertyAccessException("homeHeadLayoutBinding");
                throw null;
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from", "");
            bundle.putInt("type", 1);
            // The fragment's list is stored as is, and checkNotNullParameter throws if it is null.
            ArrayList<JunkBean> arrayList = fragment.junkList;
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            CleanState.junkList = arrayList;
            // The list is stored before navigating, so CleanListActivity can find it when it
            // starts.
            fragment.navigate(CleanListActivity.class, bundle);
        }
    }

    public CleanClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
