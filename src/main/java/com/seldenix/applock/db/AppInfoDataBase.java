/*
 * Room database type that exposes one data access object for app info rows.
 */
package com.seldenix.applock.db;

import app.info.dao.AppInfoDao;
import androidx.room.RoomDatabase;

public abstract class AppInfoDataBase extends RoomDatabase {
    public  abstract AppInfoDao getAppInfoDao();
}
