/*
 * Supplies one shared callback for the Google Mobile Ads "initialization complete" event, and the
 * callback ignores the status it gets. INSTANCE and instance refer to the same object.
 */
package app.advert;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public static final AdInitListener INSTANCE = new AdInitListener();
    public static final AdInitListener instance = INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
