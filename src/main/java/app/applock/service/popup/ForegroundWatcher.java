/*
 * Polls, about every 100 ms while the screen is on, which app most recently came to the foreground
 * and decides whether it must be locked. Each pass rereads the lock switch and relock mode from
 * shared preferences and records the foreground package in service.pendingPackage. It then
 * consults and updates the shared unlock table ScanState.unLockAppMap for the chosen mode and
 * hands the package to service.lockIfNeeded. Apps that leave the unlocked state are saved through
 * the service's AppInfoRepository.
 */
package app.applock.service.popup;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.info.dao.AppInfoRepository;
import app.info.dao.SetCurrentLockForPkNamesTask;
import app.ScanState;
import app.session.PrefsHelper;

import com.seldenix.applock.service.notice.NotificationService;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ForegroundWatcher implements Runnable {
    public final NotificationService service;

    public ForegroundWatcher(NotificationService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        while (service.screenOn) {
            // Relock mode: 1 skips apps already in the unlock table, 2 relocks every other
            // unlocked app once a different app is in front, and 3 relocks an app a set number of
            // minutes after it was last in front.
            int operation = PrefsHelper.Companion.instance.getPrefs().getInt("lockStateType", 1);
            SharedPreferences prefs = PrefsHelper.Companion.instance.getPrefs();
            // The assignment both stores the current switch value in service.lockEnabled and gates
            // the pass; with the switch off, nothing is queried or locked.
            if (service.lockEnabled = prefs.getBoolean("lockState", false)) {
                UsageStatsManager usageStatsManager = (UsageStatsManager) service.getSystemService("usagestats");
                long ts = System.currentTimeMillis();
                UsageEvents.Event foregroundEvent = new UsageEvents.Event();
                // Only a ten-second window is read, so if no app came to the foreground in that
                // span the result stays empty and pkName is passed on as an empty string.
                UsageEvents usageEvents = usageStatsManager.queryEvents(ts - 10000L, ts);
                String pkName = "";
                String resultPkName = "";
                // Last app moved to the foreground within the past ten seconds
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(foregroundEvent);
                    if (foregroundEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        resultPkName = foregroundEvent.getPackageName();
                    }
                }
                if (!TextUtils.isEmpty(resultPkName)) {
                    pkName = resultPkName;
                }
                // Written on every pass, even when empty, so a dialog task queued for an older
                // package can compare against it and skip showing.
                service.pendingPackage = pkName;
                if (!Intrinsics.areEqual(pkName, service.getPackageName())) {
                    if (operation == 1) {
                        Map<String, Long> sizeMap = ScanState.unLockAppMap;
                        if (!sizeMap.isEmpty()) {
                            Set<String> unlockedKeys = ScanState.unLockAppMap.keySet();
                            // Net effect of mode 1: lockIfNeeded gets pkName unless pkName is
                            // non-empty and already in the unlock table; an empty name is passed
                            // through too.
                            if (pkName.length() == 0 || !unlockedKeys.contains(pkName)) {
                                service.lockIfNeeded(pkName);
                            }
                        } else {
                            service.lockIfNeeded(pkName);
                        }
                    } else if (operation == 2) {
                        // Relock every unlocked app except the one in the foreground
                        ArrayList<String> resultKeys = new ArrayList<>();
                        // With an empty pkName nothing is collected, so a quiet window relocks
                        // nothing.
                        for (String key : ScanState.unLockAppMap.keySet()) {
                            if (pkName.length() > 0 && !Intrinsics.areEqual(key, pkName)) {
                                resultKeys.add(key);
                                if (Intrinsics.areEqual(key, service.getPackageName())) {
                                    ScanState.selfUnlocked = Boolean.FALSE;
                                }
                            }
                        }
                        // Keys are removed after the scan rather than during it, because changing
                        // a standard map while iterating its key set fails.
                        for (String key : resultKeys) {
                            ScanState.unLockAppMap.remove(key);
                        }
                        if (resultKeys.size() > 0) {
                            AppInfoRepository manager = service.appManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("manager");
                            }
                            new Thread(new SetCurrentLockForPkNamesTask(manager, resultKeys, LockCompleteTask.instance)).start();
                        }
                        service.lockIfNeeded(pkName);
                    } else if (operation == 3) {
                        if (pkName.length() > 0) {
                            Map<String, Long> sizeMap = ScanState.unLockAppMap;
                            if (!sizeMap.isEmpty()) {
                                for (String key : ScanState.unLockAppMap.keySet()) {
                                    Long accessTime = ScanState.unLockAppMap.get(key);
                                    if (accessTime == null) {
                                        accessTime = 0L;
                                    }

                                    if (accessTime != null) {
                                        long lastAccess = accessTime;
                                        // A stored 0 means the countdown has not started, so the
                                        // first pass that sees it stamps the current time. While
                                        // the app stays in front, its stamp flips between 0 and a
                                        // fresh time, so the delay counts from when it last left.
                                        if (accessTime == 0L) {
                                            ScanState.unLockAppMap.put(key, System.currentTimeMillis());
                                        } else if ((System.currentTimeMillis() - lastAccess) / 60000
                                                >= PrefsHelper.Companion.instance.getPrefs().getInt("unLockToLockTime", 5)) {
                                            // Elapsed time is in whole minutes by integer
                                            // division: a stamp 7 minutes old gives 420000 / 60000
                                            // = 7, which is at least the default 5, so the app is
                                            // saved as locked; at 4 min 59 s the quotient is 4 and
                                            // nothing happens.
                                            AppInfoRepository manager = service.appManager;
                                            if (manager == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("manager");
                                            }
                                            manager.saveLockState(key, true);
                                            if (Intrinsics.areEqual(key, service.getPackageName())) {
                                                ScanState.selfUnlocked = Boolean.FALSE;
                                            }
                                        } else if (Intrinsics.areEqual(key, pkName)) {
                                            ScanState.unLockAppMap.put(key, 0L);
                                        }
                                    }
                                }
                            }
                        }
                        service.lockIfNeeded(pkName);
                    }
                }
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
