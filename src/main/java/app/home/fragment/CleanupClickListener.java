/*
 * Handles the home screen's clean-up button in two phases, keyed on the header title text. When
 * the title equals the clean_up string, a scan has produced results: the junk list and total size
 * go to CleanActivity and CleanState.isRunning is cleared. Otherwise it sets isRunning and starts
 * a new scan with scanJunk. Below API 30 without storage permission it first asks for it, and
 * PermissionResultCallback continues from there.
 */
package app.home.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldenix.applock.R;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.ScanState;
import app.ui.binding.AdPageBinding;
import app.util.CleanState;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The STORAGE permission group, wrapped in an outer array so it can be passed as the
        // varargs of both isGranted and permission.
        String[][] strArr = {Permission.Group.STORAGE};
        // below Android 11 storage permission is required before cleaning
        if (Build.VERSION.SDK_INT >= 30 || XXPermissions.isGranted(fragment.getContext(), strArr)) {
            AdPageBinding adPageBinding = fragment.homeHeadLayoutBinding;
            if (adPageBinding != null) {
                // The title text decides the phase, so the header must show the clean_up string
                // exactly once a scan has results.
                if (Intrinsics.areEqual(adPageBinding.titleText.getText().toString(), fragment.getString(R.string.clean_up))) {
                    // The junk list is shared through ScanState before navigating, so
                    // CleanActivity can read it.
                    ScanState.junkBeans = fragment.junkList;
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "");
                    bundle.putDouble("size", fragment.junkSize);
                    fragment.navigate(CleanActivity.class, bundle);
                    // The flag is cleared only after navigation; the scan branch below sets it to
                    // true.
                    CleanState.isRunning = false;
                    return;
                }
                CleanState.isRunning = true;
                fragment.scanJunk();
                return;
            }
            // Reached when the header binding is unset; this throws instead of branching.
            Intrinsics.throwUninitializedPropertyAccessException("homeHeadLayoutBinding");
            throw null;
        }
        FragmentActivity activity = fragment.getActivity();
        XXPermissions request = XXPermissions.with(activity);
        request.permission(strArr);
        // The callback always goes to the clean screen when permission is granted; it does not
        // check the title text again.
        request.request(new PermissionResultCallback(fragment));
    }

    public CleanupClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
