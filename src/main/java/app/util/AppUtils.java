/*
 * Static helpers for package lookups, byte-size text, sending the user to the launcher and
 * checking usage-stats access. Package lookups go through PackageManager and fall back to null or
 * an empty label when they fail. goHome starts the home screen through Starter and closes the
 * given lock dialog once Starter reports back.
 */
package app.util;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.seldenix.applock.service.starter.Starter;
import com.seldenix.applock.service.starter.StarterCallback;

import app.ui.lock.dialog.BaseLockDialog;

import java.math.BigDecimal;
import java.util.List;

public class AppUtils {
    
    /**
     * Returns null for a null package and for any lookup failure, not only for a missing package.
     */
    public static Drawable loadAppIcon(Context context,String pkg) {
        if(pkg!=null){
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(pkg,0);
                return appInfo.loadIcon(pm);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String getAppLabel(Context context,String pkg) {
        PackageManager pm = context.getPackageManager();
        // Stays empty when the package is not installed, so callers get "" instead of an
        // exception.
        String label = "";
        try {
            label = pm.getApplicationLabel(pm.getApplicationInfo(pkg,PackageManager.GET_META_DATA)).toString();
        } catch (PackageManager.NameNotFoundException nAE) {
            
        }
        return label;
    }


    /**
     * Divides by 1024 per step and stops at the first unit whose value is below 1024, rounding
     * half up to two decimals. For example, 1536 gives kiloByte 1.5 and megaByte below 1, so the
     * result is "1.50KB". Inputs under 1024 keep the raw double, so 512 gives "512.0Byte".
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes rounding work on the printed decimal value
            // rather than the exact binary one.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static void goHome(Context context, BaseLockDialog dialog) {
        Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        mHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Starter.Companion.startActivityBg(context, mHomeIntent, new StarterCallback() {
            @Override
            public void result(int errorType) {
                super.result(errorType);
                // The dialog closes whatever errorType Starter reports, after super.result has
                // run.
                dialog.dismiss();
            }
        });
        
    }

    /**
     * Queries all stats from time 0 up to now; the system returns an empty list without usage
     * access, so empty is read as not granted.
     */
    public static boolean hasUsageStats(Context context) {
        long time = System.currentTimeMillis();

        UsageStatsManager usageStatsManager = (UsageStatsManager)
                context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST, 0, time);

        return stats != null && !stats.isEmpty();
    }


}
