/*
 * Connects FingerprintManager events to a FingerprintDialogFragment. Messages go to the dialog's
 * error line, and results go to its callback cast to FingerprintResultAdapter. A success or a
 * lockout closes the dialog. A plain failure reports false but leaves the dialog open for another
 * try.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import app.util.ToastUtils;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintDialogFragment fragment;

    public FingerprintAuthCallback(FingerprintDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Errors that arrive after the dialog has cancelled its signal are ignored, so a user
        // cancel neither rewrites the text nor reports a result.
        if (!fragment.isCancelled) {
            fragment.errorText.setText(errString);
            switch (errorCode) {
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    // 指纹传感器被暂时锁定
                    ToastUtils.showToast(errString+"");

                    if (fragment.callback != null) {
                        ((FingerprintResultAdapter) fragment.callback).onResult(false);
                    }
                    fragment.dismiss();
                    break;
                // Other errors only update the text; the dialog stays open and no result is
                // reported.
                default:
                    break;
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        fragment.errorText.setText(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (fragment.callback != null) {
            ((FingerprintResultAdapter) fragment.callback).onResult(true);
        }
        fragment.dismiss();

    }


    @Override
    public void onAuthenticationFailed() {
        fragment.errorText.setText("指纹认证失败，请再试一次");

        if (fragment.callback != null) {
            ((FingerprintResultAdapter) fragment.callback).onResult(false);
        }
    }

}
