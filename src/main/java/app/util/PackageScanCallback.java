/*
 * Receives lists of scanned PackageInfo, then a separate notice that scanning has finished.
 */
package app.util;

import android.content.pm.PackageInfo;

import java.util.List;

public interface PackageScanCallback {
    Object onPackagesScanned(List<PackageInfo> packageInfoList);

    void onScanFinished();
}
