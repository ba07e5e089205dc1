/*
 * Application subclass that, when created, publishes itself in a static field and sets up the
 * shared preferences singleton, and kills its own process when terminated. Because
 * Application.onCreate runs before any activity, code such as LinkSpan and AgreeClickListener can
 * rely on BaseApp.instance and PrefsHelper being ready.
 */
package app.base;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import app.session.PrefsHelper;

public class BaseApp extends MultiDexApplication {
    /**
     * Null until onCreate runs, then holds the single application object.
     */
    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set up the shared preferences helper, stored under the package name
        PrefsHelper prefs = PrefsHelper.Holder.INSTANCE;
        Context context = instance;
        prefs.context = context.getApplicationContext();
        prefs.prefsName = null;
        // TextUtils.isEmpty(null) is true, so prefsName always becomes the package name.
        if (TextUtils.isEmpty(null)) {
            prefs.prefsName = context.getPackageName();
        }
        // Must come after prefsName is set; MODE_PRIVATE keeps the file readable by this app only.
        prefs.prefs = prefs.context.getSharedPreferences(prefs.prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // System.exit and the throw run only if killProcess returns.
        Process.killProcess(Process.myPid());
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
