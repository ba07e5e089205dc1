/*
 * Holds the context, an unset key store slot and the result listener that BiometricAuthCallback
 * and FingerprintResultAdapter read when a scan ends; callers assign resultListener directly.
 */
package app.fingerprint;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.security.KeyStore;

public final class FingerprintHelper {
    public KeyStore keyStore;
    public final Context context;
    public ResultListener resultListener;

    public FingerprintHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }


    public interface ResultListener {
        void onResult(boolean flag);
    }
}
