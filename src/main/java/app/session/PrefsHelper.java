/*
 * Wraps one SharedPreferences file behind a single shared PrefsHelper that is reachable under
 * several static names, and opens the file on first use. Each put or save method edits one key and
 * commits synchronously, returning commit's success flag. The context field must be set before the
 * first read or write, because opening the file needs it. prefsName can be set before that to
 * choose a file other than the default one named after the package.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsHelper {
    /**
     * Holder.PrefsStore is initialised from the outer INSTANCE, and Holder's INSTANCE, instance
     * and store copy it, so every name leads to the same object.
     */
    public static class Holder {
        public static PrefsHelper PrefsStore = PrefsHelper.INSTANCE;
        public static final PrefsHelper INSTANCE = PrefsStore, instance = PrefsStore, store = PrefsStore;
    }

    // The one store, under the other names the callers reach it by; created here so that it is
    // ready whichever name is reached first.
    public static final PrefsHelper INSTANCE = new PrefsHelper(), instance = INSTANCE,
            PrefsStore = INSTANCE, Store = INSTANCE;
    public static final Holder holder = new Holder();

    /**
     * PP.INSTANCE is the same shared object, read through Holder.
     */
    public static final class PP {
        public static final PrefsHelper INSTANCE = Holder.PrefsStore;
    }

    // What Kotlin callers reach as PrefsHelper's companion (static) members.
    public static final class Companion {
        public static final PrefsHelper instance = Holder.PrefsStore;

        /**
         * These forward to the shared instance, so they carry the same requirement that context is
         * set.
         */
        public static SharedPreferences getPrefs() {
            return instance.getPrefs();
        }

        public static boolean putString(String key, String value) {
            return instance.putString(key, value);
        }

        public static boolean putBoolean(String key, boolean value) {
            return instance.putBoolean(key, value);
        }

        public static boolean putLong(String key, long value) {
            return instance.putLong(key, value);
        }
    }

    public SharedPreferences prefs;
    public String prefsName;
    public Context context;

    // Lazily opens the preferences file, named after the package unless a name was set.
    public final SharedPreferences getPrefs(){
        // The null check is repeated inside the lock so that two threads racing on first use open
        // the file only once.
        if (prefs == null) {
            synchronized (PrefsHelper.class) {
                if (prefs == null) {
                    // If prefsName is null or empty, the file takes the app's package name; a name
                    // set earlier is kept.
                    if (TextUtils.isEmpty(prefsName)) {
                        prefsName = context.getPackageName();
                    }
                    this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }

    public SharedPreferences getPreferences() {
        return getPrefs();
    }

    public SharedPreferences getSharedPreferences() {
        return getPrefs();
    }

    public SharedPreferences preferences() {
        return getPrefs();
    }

    public PrefsHelper(){

    }

    /**
     * commit writes on the calling thread and blocks until it finishes; the returned boolean
     * reports whether the write succeeded.
     */
    public boolean putInt(String key, int value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    public boolean putLong(String key,long value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putLong(key, value);
        return edit.commit();
    }

    public boolean putString(String key, String value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(key, value);
        return edit.commit();
    }
    public boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    /**
     * The put and save aliases below only forward, so each behaves exactly like the typed put
     * method it calls.
     */
    public boolean put(String key, long value) {
        return putLong(key, value);
    }

    public boolean saveBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    public boolean saveBooleanInfo(String key, boolean value) {
        return putBoolean(key, value);
    }

    public boolean saveStr(String key, String value) {
        return putString(key, value);
    }

    public boolean saveStringInfo(String key, String value) {
        return putString(key, value);
    }
}
