package app.info.dao;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import com.seldenix.applock.db.AppInfoDataBase;

/**
 * The screens' and the lock service's handle on the appInfo table: the DAO of the shared database
 * (built on first use, as NotificationService builds it) and the lock-state write run off the main thread.
 */
public class AppInfoRepository {
    public final AppInfoDao dao;

    public AppInfoRepository(Context context) {
        // The class-wide lock makes concurrent first constructions build a single shared database
        // instead of one each.
        synchronized (AppDatabaseHolder.class) {
            if (AppDatabaseHolder.database == null) {
                // The application context keeps the shared database from holding on to the
                // caller's activity.
                AppDatabaseHolder.database = Room.databaseBuilder(context.getApplicationContext(), AppInfoDataBase.class, "AppInfoDatabase.db")
                        .addMigrations(AppDatabaseHolder.MIGRATION_1_2)
                        .build();
            }
        }
        dao = AppDatabaseHolder.database.getAppInfoDao();
    }

    /** Sets the current lock flag of one package (relocked on leaving it, unlocked after a right password). */
    public void saveLockState(String pkName, boolean lock) {
        // Off the main thread (the lock service's watcher) it runs at once, so the lock check that follows reads it.
        Runnable task = new SetCurrentLockTask(this, pkName, lock);
        // On the main thread the write moves to a new thread, since Room rejects main-thread
        // queries by default.
        if (Looper.myLooper() == Looper.getMainLooper()) new Thread(task).start(); else task.run();
    }
}
