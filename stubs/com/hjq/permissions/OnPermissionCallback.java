// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (JitPack
// only; ProGuard name f.l.a.c_2 with a = onDenied, b = onGranted; the app also names it
// app.permission.PermissionCallback).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: at least one was denied for good ("don't ask again"). */
    void onDenied(List<String> permissions, boolean never);
}
