/*
 * Receives lists of installed packages from AppUtils.scanPackages. It turns each non-system app
 * that has a non-zero cache into a checked ScanAppInfo and adds it to the shared scanned list.
 * When the scan ends, it wraps that list as the cache group and appends it to the activity's
 * junkList, which scanJunk later displays.
 */
package com.seldenix.applock.ui.clean

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import app.util.PackageScanCallback
import app.utils.AppUtils
import com.seldenix.applock.R
import com.seldenix.applock.bean.CacheInfo
import com.seldenix.applock.bean.JunkBean
import com.seldenix.applock.bean.ScanAppInfo
import java.util.ArrayList

class InstalledAppsCallback(
    private val installedPackages: List<PackageInfo>,
    private val activity: CleanListActivity,
    private val manager: PackageManager,
    private val scanned: MutableList<ScanAppInfo>
) : PackageScanCallback {
    override fun onPackagesScanned(list: List<PackageInfo>): Any {
        for (pack in list) {
            if (!AppUtils.isSystemApp(pack)) {
                // Each app gets a single CacheInfo child covering its cache, and the app's
                // memorySize is that entry's size.
                val cacheInfo: CacheInfo = AppUtils.getCacheInfo(activity,pack.applicationInfo.packageName)
                val childList: MutableList<CacheInfo> = ArrayList()
                childList.add(cacheInfo)

                val scanAppInfo = ScanAppInfo(
                    pack.applicationInfo,
                    pack.applicationInfo
                        .loadLabel(manager).toString(),
                    cacheInfo.size,
                    cacheInfo.path,
                    true,
                    childList
                )

                // Apps with an empty cache are dropped, so the group lists only apps that have
                // something to clean.
                if (scanAppInfo.memorySize == 0L) continue
                scanned.add(scanAppInfo)
            }
        }

        return Any()
    }

    override fun onScanFinished() {
        Log.e("aaa", "finish:  扫描完成 -- ")
        Log.e("aaa", "scanJunk: ++++++++++++++++++")


        // The group holds the scanned list itself with size 0.0. The selection callback fills in
        // the real size later.
        activity.junkList.add(
            JunkBean(
                activity.getString(R.string.cache_garbage),
                scanned,
                true,
                0.0
            )
        )
    }
}
