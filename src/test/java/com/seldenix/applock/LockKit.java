package com.seldenix.applock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.service.notice.NotificationService;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.ScanState;
import app.info.dao.AppDatabaseHolder;
import app.info.dao.AppInfoDao;
import app.info.dao.AppInfoRepository;

/** What the lock engine's tests share: installed apps, foreground events, the appInfo table read off the main thread, waits. */
public final class LockKit {
    /**
     * Static helpers only, never instantiated.
     */
    private LockKit() {
    }

    /** Forgets what an earlier test of this JVM left in the process-wide lock state. */
    public static void reset() {
        // let go, not closed: a lock-state thread of the earlier test may still be opening it, and Room's close would wait on it
        AppDatabaseHolder.database = null;
        // These statics live as long as the JVM, so without this reset one test's locks and
        // dialogs would leak into the next.
        ScanState.unLockAppMap.clear();
        ScanState.selfUnlocked = false;
        NotificationService.lockDialog = null;
        NotificationService.currentDialog = null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** The app comes to the foreground, as the usage stats report it. */
    public static void foreground(String pkg) {
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        // Dated 1 ms in the past, so a query that runs up to now includes it.
        shadowOf(usage).addEvent(pkg, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /** Room refuses the main thread: the table is read and written on another. */
    public static <T> T db(Callable<T> call) {
        // A fresh thread for each call. get blocks, so calls still run one after another.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(call).get();
        } catch (Exception e) {
            // A failure inside the call, an assertion included, surfaces as an AssertionError with
            // the cause attached.
            throw new AssertionError(e);
        } finally {
            thread.shutdown();
        }
    }

    public static AppInfoDao dao() {
        // The repository is built off the main thread as well.
        return db(() -> new AppInfoRepository(app()).dao);
    }

    public static AppInfoBean row(String pkg) {
        AppInfoDao dao = dao();
        return db(() -> dao.queryByPkName(pkg));
    }

    public static AppInfoBean bean(String pkg, boolean lock, boolean current) {
        return new AppInfoBean(pkg, pkg, lock, current, new byte[]{1}, false, false);
    }

    /** Lets the main looper and the engine's threads run until the condition holds (5 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idles the looper before each check so posted work runs first. The condition is
            // checked once more after the deadline before failing.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            sleep(20);
        }
    }

    /** Lets the engine run for a while when a test checks that something does not happen. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Never fails; it only lets time pass while the looper keeps running.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** Watcher threads still running. */
    public static long watchers() {
        // A thread counts if any frame's class name ends with "ForegroundWatcher". Nested classes
        // such as "ForegroundWatcher$1" do not match.
        return Thread.getAllStackTraces().values().stream().filter(stack -> {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().endsWith("ForegroundWatcher")) return true;
            }
            return false;
        }).count();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
