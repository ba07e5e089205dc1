/*
 * Holds a shared database reference and the version 1 to 2 migration that adds the is_Camouflag
 * column to appInfo.
 */
package app.info.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seldenix.applock.db.AppInfoDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseHolder {
    public static AppInfoDataBase database;
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // SQLite needs the DEFAULT to add a NOT NULL column, and rows that already exist get
            // 0.
            supportSQLiteDatabase.execSQL("ALTER TABLE appInfo ADD COLUMN is_Camouflag INTEGER NOT NULL DEFAULT 0");
        }
    };
}
