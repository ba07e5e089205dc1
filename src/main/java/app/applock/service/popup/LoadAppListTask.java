/*
 * Rebuilds the service's in-memory app list from the installed packages and syncs the stored app
 * table with it. The list passed in holds the previously stored entries. New beans missing from it
 * are inserted, and stored entries no longer present in service.appList are deleted, both through
 * service.appInfoDao.
 */
package app.applock.service.popup;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.utils.AppUtils;
import app.info.dao.AppInfoDao;

import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.service.notice.NotificationService;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoadAppListTask implements Runnable {
    public final NotificationService service;
    public final ArrayList list;

    public LoadAppListTask(NotificationService service,
                           ArrayList list) {
        this.service = service;
        this.list = list;
    }

    @Override
    public final void run() {
        // Cleared first because the list is refilled from scratch below and is later used to
        // decide which stored entries to delete.
        service.appList.clear();
        List<PackageInfo> installedPackages = service.getPackageManager().getInstalledPackages(0);
        ArrayList<AppInfoBean> itemsToInsert = new ArrayList<>();

        for (PackageInfo pkInfo : installedPackages) {
            String pkName = pkInfo.packageName;
            // The lock app itself is skipped, and system apps are kept only when isMessagingApp
            // accepts them.
            if (!Intrinsics.areEqual(pkName, service.getPackageName())) {
                boolean indexOfLockedApp = service.isMessagingApp(pkName);
                if (!AppUtils.isSystemApp(pkInfo) || indexOfLockedApp) {
                    Drawable drawable = pkInfo.applicationInfo.loadIcon(service.getPackageManager());
                    String appName = pkInfo.applicationInfo.loadLabel(service.getPackageManager()).toString();
                    byte[] iconArrays = AppUtils.drawableToBytes(drawable);
                    AppInfoBean appInfoBean = new AppInfoBean(appName, pkName, indexOfLockedApp, true, iconArrays, indexOfLockedApp, false);
                    // Both lists put messaging apps first; each one is inserted at index 0, so
                    // they end up in reverse scan order ahead of the rest.
                    if (!list.contains(appInfoBean)) {
                        if (indexOfLockedApp) {
                            itemsToInsert.add(0, appInfoBean);
                        } else {
                            itemsToInsert.add(appInfoBean);
                        }
                    }

                    if (indexOfLockedApp) {
                        service.appList.add(0, appInfoBean);
                    } else {
                        service.appList.add(appInfoBean);
                    }
                }
            }
        }

        if (itemsToInsert.size() > 0) {
            AppInfoDao dao = service.appInfoDao;
            if (dao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dao");
            }

            dao.insertAll(itemsToInsert);
        }

        // A stored entry whose app is no longer installed, or is now excluded by the filter, is
        // missing from appList and gets deleted.
        ArrayList<AppInfoBean> itemsToDelete = new ArrayList<>();
        for (AppInfoBean item : (ArrayList<AppInfoBean>) list) {
            if (!service.appList.contains(item)) {
                itemsToDelete.add(item);
            }
        }

        if (itemsToDelete.size() > 0) {
            AppInfoDao dao = service.appInfoDao;
            if (dao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dao");
            }

            dao.deleteAll(itemsToDelete);
        }

        Log.e("aaa", Intrinsics.stringPlus("getAppList: ", Integer.valueOf(service.appList.size())));
    }
}
