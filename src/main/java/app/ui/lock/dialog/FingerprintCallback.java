/*
 * Fingerprint result listener that only logs a success and ignores failures; it unlocks nothing
 * itself.
 */
package app.ui.lock.dialog;

import android.util.Log;

import app.fingerprint.FingerprintHelper;

public final class FingerprintCallback implements FingerprintHelper.ResultListener {
    public FingerprintCallback() {
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            Log.e("aaa", "fingerResult: 指纹验证正确");
        }
    }
}
