/*
 * Starter that applies only when the device manufacturer is Xiaomi. Before starting the intent, it
 * calls the intent's hidden addMiuiFlags(int) method by reflection with the value 2. The static
 * fix method calls Reflection.unseal on the context through Companion.
 */
package com.seldenix.applock.service.starter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Method;

import me.weishu.reflection.Reflection;

/**
 * Function: 作用类似{@link StarterByApi#handle}，启动前通过反射为Intent添加MIUI标志
 *
 */

public final class StarterByHookMi extends Starter {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static void fix(Context context) {
        Companion.fix(context);
    }

    @Override
    public boolean satisfy() {
        // The comparison with Build.MANUFACTURER ignores case, so "xiaomi" also matches, and a
        // null manufacturer does not match.
        return StringsKt.equals("Xiaomi", Build.MANUFACTURER, true);
    }

    private void reflect(Intent intent) {
        try {
            Class<?> intentClass = intent.getClass();
            // getDeclaredMethod searches only the intent's own runtime class; if the method is
            // missing, the exception is caught and printed, and handle still starts the intent
            // unchanged.
            Method addMiuiFlagsMethod = intentClass.getDeclaredMethod("addMiuiFlags", Integer.TYPE);
            addMiuiFlagsMethod.invoke(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handle(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(intent,"intent");
        this.reflect(intent);
        context.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void fix(Context context) {
            Intrinsics.checkNotNullParameter(context,"context");
            Reflection.unseal(context);
        }
        /**
         * The marker argument is ignored; this only delegates to the private constructor so the
         * static Companion field can be built.
         */
        public  Companion(DefaultConstructorMarker deConst) {
            this();
        }
    }
}
