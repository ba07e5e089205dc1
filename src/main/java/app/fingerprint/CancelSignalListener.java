/*
 * Shared, stateless cancel listener that shows a short "cancel" toast when the CancellationSignal
 * it is registered on is cancelled.
 */
package app.fingerprint;

import android.os.CancellationSignal;

import app.util.ToastUtils;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public static final CancelSignalListener INSTANCE = new CancelSignalListener();

    @Override
    public final void onCancel() {
        ToastUtils.showToast("cancel");
    }
}
