package app.info.dao;

import android.content.Context;

import androidx.room.Room;

import com.seldenix.applock.db.AppInfoDataBase;

/**
 * The screens' and the lock service's handle on the appInfo table: the DAO of the shared database
 * (built on first use, as NotificationService builds it) and the lock-state write run off the main thread.
 */
public class AppInfoRepository {
    public final AppInfoDao dao;

    public AppInfoRepository(Context context) {
        synchronized (AppDatabaseHolder.class) {
            if (AppDatabaseHolder.database == null) {
                AppDatabaseHolder.database = Room.databaseBuilder(context.getApplicationContext(), AppInfoDataBase.class, "AppInfoDatabase.db")
                        .addMigrations(AppDatabaseHolder.MIGRATION_1_2)
                        .build();
            }
        }
        dao = AppDatabaseHolder.database.getAppInfoDao();
    }

    /** Sets the current lock flag of one package (relocked on leaving it, unlocked after a right password). */
    public void saveLockState(String pkName, boolean lock) {
        new Thread(new SetCurrentLockTask(this, pkName, lock)).start();
    }
}
