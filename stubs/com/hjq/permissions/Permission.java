// Stand-in for XXPermissions' com.hjq.permissions.Permission (ProGuard f.l.a.d_2, Group = d_2.a,
// STORAGE = d_2.a.a; the app also names it app.permission.Permissions): the group the app asks for.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};

        private Group() {
        }
    }
}
