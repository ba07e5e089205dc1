/*
 * Dialog callback that forwards a fingerprint result to the helper's current listener and unboxes
 * the Boolean on the way.
 */
package app.fingerprint;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintResultAdapter implements FingerprintDialogFragment.DialogCallback {
    public final FingerprintHelper host;

    public final void onResult(Boolean result) {
        FingerprintHelper fingerprintHelper = this.host;
        Intrinsics.checkNotNullParameter(fingerprintHelper, "this$0");
        FingerprintHelper.ResultListener listener = fingerprintHelper.resultListener;
        // Unlike BiometricAuthCallback, a missing listener here throws instead of being skipped,
        // so resultListener must be set before the dialog reports a result.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOnFingerResultListener");
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            listener.onResult(result);
        }
    }

    public FingerprintResultAdapter( FingerprintHelper fingerprintHelper) {
        this.host = fingerprintHelper;
    }

}
