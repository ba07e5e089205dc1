/*
 * Base for app-open ads: one public listener plus load and show.
 */
package app.ads.base;

import android.app.Activity;

public abstract class AppOpenProvider {
    public AdCallback listener;

    public abstract void load();

    public abstract void show(Activity activity);
}
