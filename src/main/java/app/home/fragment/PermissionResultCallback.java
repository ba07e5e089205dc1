/*
 * Continues the clean-up flow once the storage permission request finishes. When permission is
 * granted, it sends the junk list and total size to CleanActivity and clears CleanState.isRunning.
 * When permission is permanently denied, it falls back to a fresh scan.
 */
package app.home.fragment;

import android.os.Bundle;

import com.seldenix.applock.ui.clean.CleanActivity;
import com.hjq.permissions.OnPermissionCallback;

import app.ScanState;
import app.util.CleanState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermissionResultCallback implements OnPermissionCallback {
    public final HomeFragment fragment;

    public PermissionResultCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        ScanState.junkBeans = fragment.junkList;
        Bundle bundle = new Bundle();
        bundle.putString("from", "");
        bundle.putDouble("size", fragment.junkSize);
        fragment.navigate(CleanActivity.class, bundle);
        CleanState.isRunning = false;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A denial the user can still reverse does nothing, so the user stays on the home screen.
        if (never) {
            fragment.scanJunk();
        }
    }
}
