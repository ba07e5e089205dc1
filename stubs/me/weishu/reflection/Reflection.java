// Stand-in for FreeReflection (me.weishu:free_reflection, not on the registries here): lifts the
// hidden-API restrictions of Android P+ by exempting every hidden member through VMRuntime.
package me.weishu.reflection;

import android.content.Context;

import java.lang.reflect.Method;

public final class Reflection {
    private Reflection() {
    }

    /** Returns 0 when the exemption was set, -1 when this runtime does not allow it. */
    public static int unseal(Context context) {
        try {
            Class<?> runtime = Class.forName("dalvik.system.VMRuntime");
            Object vm = runtime.getDeclaredMethod("getRuntime").invoke(null);
            Method exempt = runtime.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            exempt.invoke(vm, (Object) new String[]{"L"});
            return 0;
        } catch (Throwable e) {
            return -1;
        }
    }
}
