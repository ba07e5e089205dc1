package com.seldenix.applock.db;

import app.info.dao.AppInfoDao;
import e.y.k;

public abstract class AppInfoDataBase extends k {
    public  abstract AppInfoDao getAppInfoDao();
}
