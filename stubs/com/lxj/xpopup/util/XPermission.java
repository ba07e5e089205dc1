// Stand-in for XPopup's com.lxj.xpopup.util.XPermission: the draw-overlays request,
// XPermission.create(ctx).requestDrawOverlays(callback).
// PermissionActivity must be declared in the manifest:
// <activity android:name="com.lxj.xpopup.util.XPermission$PermissionActivity"/>
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Asks for the draw-over-other-apps permission: requestDrawOverlays answers at once when it is
 * already allowed, otherwise keeps the callback in a static field and starts PermissionActivity,
 * which opens the system settings and reports on return.
 */
public final class XPermission {
    private static SimpleCallback overlayCallback;
    private final Context context;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private XPermission(Context context) {
        this.context = context;
    }

    /**
     * The permissions argument is ignored in this stub, unlike the library's create, which keeps
     * them for its later permission requests.
     */
    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context);
    }

    /**
     * Answers at once when overlays are already allowed; otherwise opens the system overlay
     * settings and answers when the user comes back from them.
     */
    public void requestDrawOverlays(SimpleCallback callback) {
        if (canDrawOverlays(context)) {
            if (callback != null) callback.onGranted();
            return;
        }
        overlayCallback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Invisible activity that opens the overlay settings and reports the outcome. */
    public static class PermissionActivity extends Activity {
        private static final int REQUEST_OVERLAY = 3;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_OVERLAY);
            } catch (Exception e) {
                answer();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_OVERLAY) answer();
        }

        private void answer() {
            SimpleCallback callback = overlayCallback;
            overlayCallback = null;
            if (callback != null) {
                if (canDrawOverlays(this)) callback.onGranted();
                else callback.onDenied();
            }
            finish();
        }
    }
}
