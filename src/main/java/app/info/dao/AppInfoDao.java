/*
 * Declares the reads and writes on app rows that the tasks in this package run: lookups by package
 * name, by lock flags or by camouflage flag, live views of the app list, and bulk insert, delete
 * and update.
 */
package app.info.dao;

import androidx.lifecycle.LiveData;

import com.seldenix.applock.bean.AppInfoBean;

import java.util.List;

public interface AppInfoDao {
    List<AppInfoBean> queryAll();

    LiveData<List<AppInfoBean>> liveAllApps();

    LiveData<List<AppInfoBean>> liveAllAppsUnfiltered();

    List<AppInfoBean> queryByCamouflage(boolean camouflage);

    List<AppInfoBean> queryByPkNames(List<String> list);

    List<AppInfoBean> queryByIsLock(boolean isLock);

    LiveData<List<AppInfoBean>> liveByLock(boolean isLock);

    List<AppInfoBean> queryByCurrentLock(boolean isLock);

    AppInfoBean queryByPkName(String pkName);

    void insertAll(List<AppInfoBean> list);

    void deleteAll(List<AppInfoBean> list);

    void update(AppInfoBean appInfoBean);

    void updateAll(List<AppInfoBean> updateList);
}
