package com.seldenix.applock.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;

import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.service.notice.NotificationService;
import com.seldenix.applock.ui.SplashActivity;
import com.seldenix.applock.view.GestureLockLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.info.dao.AppDatabaseHolder;
import app.info.dao.AppInfoRepository;
import app.net.server.StandInServer;
import app.session.PrefsHelper;

/** What the app locker's screen tests share: a fresh store, installed apps, the lock service's first run, waiting, drawing. */
public final class LockScreens {
    private LockScreens() {
    }

    /** No preferences and an empty app database, whatever earlier tests of this JVM left. */
    public static void fresh() {
        // commit, not apply, so the clear is written before the test goes on.
        PrefsHelper.INSTANCE.getPrefs().edit().clear().commit();
        AppDatabaseHolder.database = null;
    }

    public static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // With no label resource, the label shown is nonLocalizedLabel.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The app's start: the splash starts the lock service (as Android runs it, from the splash's intent), which stores the installed apps. */
    public static void lockServiceHasRun() throws InterruptedException {
        StandInServer server = StandInServer.start(); // the splash asks it for the ad config
        // Committed before the splash is built, so the splash reads it as already set at start.
        PrefsHelper.INSTANCE.getPrefs().edit().putBoolean("isAgree", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric records a started service but does not run it. The service is built here
        // from the recorded intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started == null || !NotificationService.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("the splash did not start the lock service: " + started);
        }
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create();
        AppInfoRepository repository = new AppInfoRepository(RuntimeEnvironment.getApplication());
        // One fewer than the installed packages, which include this app. Two installs give 3
        // packages and 2 stored rows.
        int installed = RuntimeEnvironment.getApplication().getPackageManager().getInstalledPackages(0).size() - 1;
        // The service stores the apps off the main thread. Each check reads the store with off.
        until(() -> off(() -> repository.dao.queryAll().size()) == installed);
        service.destroy();
        server.stop();
    }

    /** Room refuses the main thread: the tests read the store from another one. */
    public static <T> T off(Callable<T> read) {
        try {
            // get() blocks until the read ends. Any failure of the read comes back as an
            // AssertionError, so callers handle no checked exception.
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Rows of the app list as the lock service stores them: name = package, locked or not, camouflaged or not. */
    public static void store(String pkg, boolean lock, boolean camouflaged) {
        AppInfoBean bean = new AppInfoBean(pkg, pkg, lock, true, new byte[0], false, camouflaged);
        off(() -> {
            new AppInfoRepository(RuntimeEnvironment.getApplication()).dao.insertAll(java.util.Collections.singletonList(bean));
            return null;
        });
    }

    public static AppInfoBean stored(String pkg) {
        return off(() -> new AppInfoRepository(RuntimeEnvironment.getApplication()).dao.queryByPkName(pkg));
    }

    /** The page of the lock home's pager that is a cls. */
    public static <T extends Fragment> T page(AppLockMainActivity home, Class<T> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The row of a laid-out list whose app name is text. */
    public static View row(RecyclerView list, String text) {
        // Only rows that fit in 1080x1920 get views, so an app further down the list throws here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.appName);
            if (name != null && name.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (work on other threads posts back to it), at most 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms is 10 s. When done never holds, this returns anyway, and the
        // caller's assert reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        // One last run of the looper, for what the final check caused.
        idle();
    }

    /** A stroke over the 3x3 dots of a pattern view laid out at 300x300 px (dot n at column n%3, row n/3). */
    public static void draw(GestureLockLayout view, int... dots) {
        view.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            // The loop makes one pass more than there are dots. That last pass repeats the last
            // dot as ACTION_UP.
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Dot centres sit 100 px apart, starting at 50. Dot 7 (column 1, row 2) is at (150,
            // 250).
            view.onTouchEvent(MotionEvent.obtain(t, t, action, 50 + dot % 3 * 100, 50 + dot / 3 * 100, 0));
        }
        idle();
        // 300 ms of clock time pass, and what the view posted for that time runs before the next
        // stroke.
        SystemClock.sleep(300);
        idle();
    }

    /**
     * The same stroke is drawn twice: entered, then repeated, as the pattern setting takes it.
     */
    public static void drawTwice(GestureLockLayout view, int... dots) {
        draw(view, dots);
        draw(view, dots);
    }
}
