/*
 * Starter that applies on every device. Before starting the intent, it tries to bring an existing
 * task of this app to the front. moveToFront asks ActivityManager for up to 50 running tasks and
 * moves the first one whose top activity belongs to this package; startActivity runs afterwards
 * whether or not such a task was found.
 */
package com.seldenix.applock.service.starter;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Function: 将任务栈转至对应的位置
 *
 */

public final class StarterByTask extends Starter {
    @Override
    public boolean satisfy() {
        return true;
    }

    @Override
    public void handle(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(intent,"intent");
        this.moveToFront(context);
        context.startActivity(intent);
    }

    private void moveToFront(Context context) {
        Object service = context.getSystemService("activity");
        // If the system service is missing or is not an ActivityManager, the move step is skipped
        // and only startActivity runs.
        ActivityManager activityManager = service instanceof ActivityManager ? (ActivityManager)service : null;
        if (activityManager != null) {
            // 找到本应用所在的任务并移到前台
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(50);


            List taskInfos;
            taskInfos = tasks;
            if (tasks != null) {
                Iterator iterator = taskInfos.iterator();

                while(iterator.hasNext()) {
                    ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo)iterator.next();
                    ComponentName topActivity = info.topActivity;
                    // Tasks are matched by the package name of their top activity, so a task
                    // without a top activity compares as null and is skipped; only the first match
                    // is moved before the loop stops.
                    if (Intrinsics.areEqual(topActivity == null ? null : topActivity.getPackageName(), context.getPackageName())) {
                        activityManager.moveTaskToFront(info.id, 0);
                        activityManager.moveTaskToFront(info.id, 0);
                        break;
                    }
                }

            }
        }
    }
}
