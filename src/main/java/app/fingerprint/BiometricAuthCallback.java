/*
 * Receives the platform BiometricPrompt outcomes and passes each one on as a boolean to the result
 * listener held by a FingerprintHelper. Errors and rejected attempts show a toast and report
 * false. A success reports true without a toast. The listener is read from the helper each time a
 * callback runs, so it can be set after this object is built, and nothing is reported while it is
 * null.
 */
package app.fingerprint;

import android.hardware.biometrics.BiometricPrompt;
import android.util.Log;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Owner of the listener; it is looked up on every callback, not copied into this object.
     */
    public final FingerprintHelper helper;

    public BiometricAuthCallback(FingerprintHelper fingerprintHelper) {
        this.helper = fingerprintHelper;
    }

    @Override
    public void onAuthenticationError(final int errorCode, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        super.onAuthenticationError(errorCode, charSequence);
        // The system error text is shown as it comes; an empty text shows nothing because
        // showToast skips empty strings.
        ToastUtils.showToast(String.valueOf(charSequence));
        Log.e("aaa", "onAuthenticationError: " + charSequence + "  ----- " + errorCode);

        if (this.helper.resultListener != null) {
            FingerprintHelper.ResultListener listener = this.helper.resultListener;
            if (listener != null) {
                listener.onResult(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mOnFingerResultListener");
                throw null;
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected finger does not end the prompt, so the listener can receive several false
        // results before a true one.
        ToastUtils.showToast("Failed");
        Log.e("aaa", "onAuthenticationFailed: ");
        if (this.helper.resultListener != null) {
            FingerprintHelper.ResultListener listener = this.helper.resultListener;
            if (listener != null) {
                listener.onResult(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mOnFingerResultListener");
                throw null;
            }
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        Log.e("aaa", Intrinsics.stringPlus("onAuthenticationSucceeded:  ", result));
        // Only a set listener hears of the success; otherwise the result is only logged.
        if (this.helper.resultListener != null) {
            FingerprintHelper.ResultListener listener = this.helper.resultListener;
            if (listener != null) {
                listener.onResult(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mOnFingerResultListener");
                throw null;
            }
        }
    }
}
