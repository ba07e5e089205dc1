/*
 * Starter that applies on every device, because satisfy always returns true, and that handles an
 * intent by passing it straight to Context.startActivity with no extra flags or steps.
 */
package com.seldenix.applock.service.starter;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function: 使用原始api调度启动页面
 *
 */

public final class StarterByApi extends Starter {
    @Override
    public boolean satisfy() {
        return true;
    }

    @Override
    public void handle(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(intent,"intent");
        context.startActivity(intent);
    }
}
