/*
 * Single-argument function object that logs each average-luminosity value it is given under the
 * camera tag; one shared instance is used.
 */
package com.seldenix.applock.ui.camera;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LuminosityListener extends Lambda implements Function1 {

    public static final LuminosityListener INSTANCE = new LuminosityListener();

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number, converts it to double, and returns Unit as the function result.
        invoke((double) ((Number) obj).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double luma) {
        Log.d("CameraXBasic", Intrinsics.stringPlus("Average luminosity: ", Double.valueOf(luma)));
    }

    public LuminosityListener() {
        super(1);
    }
}
