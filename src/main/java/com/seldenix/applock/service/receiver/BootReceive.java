package com.seldenix.applock.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.session.PrefsHelper;

import com.seldenix.applock.service.notice.NotificationService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function:  开机广播接收器
 */
public final class BootReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(intent,"intent");
        Log.e("aaa", "onReceive: 开机广播");
        // The service starts only if the stored "lockState" flag is true; the default is
        // false. It is not started again when AppUtils.isServiceRunning reports it by class name.
        if (PrefsHelper.Holder.INSTANCE.getPreferences().getBoolean("lockState", false)) {
            if(!app.utils.AppUtils.isServiceRunning(context,NotificationService.class.getName())){
                NotificationService.start(context);
            }
        }
    }
}
