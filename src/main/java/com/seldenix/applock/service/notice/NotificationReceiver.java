/*
 * Handles notification click broadcasts by matching the intent's action string to one screen and
 * starting that screen in a new task. Four actions are handled, for app lock, clean, speed and
 * VPN, and any other action does nothing. The clean, speed and VPN screens also get a "from" extra
 * with the value "dialog".
 */
package com.seldenix.applock.service.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.clean.CleanListActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;
import com.seldenix.vpn.VpnActivity;

/**
 * Function: 系统通知广播接收器
 */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("aaa", "onReceive: 通知栏点击");
        // A null intent or an intent without an action returns early, before the switch.
        String action=intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            //applock
            case "notification_APPLOCK":
                Intent intentLock = new Intent(context, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // activity, and starting an activity from it without this flag throws.
                intentLock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(context != null){
                    context.startActivity(intentLock);
                }

                break;
            //clean删除
            case "notification_clean":
                Intent intentClean;
                // On Android 11 (API 30, R) and later, the clean action opens CleanActivity; on
                // older releases it opens CleanListActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    intentClean = new Intent(context, CleanActivity.class);
                } else {
                    intentClean = new Intent(context, CleanListActivity.class);
                }
                intentClean.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundleClean = new Bundle();
                bundleClean.putString("from", "dialog");
                intentClean.putExtras(bundleClean);
                if(context != null){
                    context.startActivity(intentClean);
                }

                break;

            //speed加速
            case "notification_speed":
                Intent intentSpeed = new Intent(context, SpeedActivity.class);
                intentSpeed.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundleSpeed = new Bundle();
                bundleSpeed.putString("from", "dialog");
                intentSpeed.putExtras(bundleSpeed);
                if(context != null){
                    context.startActivity(intentSpeed);
                }

                break;

            //VPN
            case "notification_VPN":
                Intent intentVpn = new Intent(context, VpnActivity.class);
                // The VPN screen also gets an int "type" of 0, set directly on the intent;
                // putExtras merges the bundle into the existing extras, so both "type" and "from"
                // arrive.
                intentVpn.putExtra("type", 0);
                intentVpn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundleVpn = new Bundle();
                bundleVpn.putString("from", "dialog");
                intentVpn.putExtras(bundleVpn);
                if(context != null){
                    context.startActivity(intentVpn);
                }

                break;
        }
    }
}
