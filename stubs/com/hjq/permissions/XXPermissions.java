// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (JitPack only).
// Permissions are asked through the framework (a headless fragment's requestPermissions) and the
// callback gets Android's answer.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    /** When set, request() fails fast on a permission the manifest does not declare. */
    public static boolean debug;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String[][] groups) {
        for (String[] group : groups) {
            for (String p : group) {
                if (!permissions.contains(p)) permissions.add(p);
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> list) {
        for (String p : list) {
            if (!permissions.contains(p)) permissions.add(p);
        }
        return this;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        List<String> list = new ArrayList<>();
        for (String[] group : groups) list.addAll(Arrays.asList(group));
        return isGranted(context, list);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    /**
     * Only the overlay permission is handled as special here, while XXPermissions also checks its
     * other special permissions through their own settings.
     */
    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            // The overlay permission is granted in settings, not at run time.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not yet granted; the callback gets the answer on the main thread. */
    public void request(OnPermissionCallback callback) {
        if (debug) checkDeclared();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        if (denied.isEmpty()) {
            // This stub gives up when the context is not itself a FragmentActivity, while
            // XXPermissions looks for the activity behind the context it is given.
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity to ask for permissions");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    private void checkDeclared() {
        List<String> declared;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            declared = info.requestedPermissions == null
                    ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        for (String p : permissions) {
            if (!declared.contains(p)) {
                throw new IllegalStateException("Permission not declared in the manifest: " + p);
            }
        }
    }

    /** Headless fragment that asks the framework and hands the answer to the callback. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 1025;
        List<String> requested;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requested == null) {
                // Recreated by the system without a request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Every permission goes to the run-time dialog here, even the overlay permission,
            // while XXPermissions sends special permissions to their settings page instead.
            requestPermissions(requested.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || requested == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Android's answer: grantResults matches permissions; an interrupted request has none.
            for (int i = 0; i < permissions.length; i++) {
                boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                (ok ? granted : denied).add(permissions[i]);
            }
            OnPermissionCallback cb = callback;
            requested = null;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb == null) return;
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String p : denied) {
                    if (!shouldShowRequestPermissionRationale(p)) never = true;
                }
                cb.onDenied(denied, never);
            }
        }
    }
}
