/*
 * Unlocks a locked app by fingerprint while a camera preview runs. initView builds a key and
 * Cipher only when fingerprint is usable. onResume starts an authentication bound to that Cipher,
 * and onPause and onDestroy cancel it. A match unlocks and dismisses any notification dialog; a
 * non-matching finger calls takePhoto. Static fields expose whether the screen is open and which
 * instance it is.
 */
package com.seldenix.applock.ui.unlock;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.seldenix.applock.R;
import com.seldenix.applock.service.notice.NotificationService;

import app.ui.binding.PreviewPageBinding;
import app.ui.lock.LockActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.crypto.Cipher;

public final class FingerprintUnlockActivity extends LockActivity<PreviewPageBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * 是否已经打开指纹页面
     */
    public static boolean started = false;
    /**
     * Set in initView and cleared in onDestroy, so other code can reach the live instance while it
     * exists.
     */
    public static FingerprintUnlockActivity fingerprintUnlockActivity = null;

    private FingerprintManagerCompat fingerprintManagerCompat;
    /**
     * 指纹认证用的 Cipher
     */
    private Cipher mCipher;
    /**
     * 是否取消指纹识别
     */
    private boolean isSelfCancelled;

    @Override
    public void initView() {
        super.initView();
        started = true;
        fingerprintUnlockActivity = this;
        fingerprintManagerCompat = FingerprintManagerCompat.from(this);
        if (app.utils.AppUtils.isFingerprintUsable(this)) {
            app.utils.AppUtils.createFingerprintKey();
            // Stays null when fingerprint is not usable, and then onResume never starts listening.
            mCipher = app.utils.AppUtils.createFingerprintCipher();
        }
        Log.e("aaa","initView:  指纹页面已经打开");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending authentication before the static references are cleared.
        stopListening();
        started = false;
        fingerprintUnlockActivity = null;
    }

    /**
     * Non-null only while an authentication is in progress; stopListening uses it to cancel once.
     */
    private CancellationSignal mCancellationSignal;

    @Override
    public void onPause() {
        super.onPause();
        // Listening stops whenever the screen leaves the foreground and restarts in onResume with
        // a new signal.
        stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCipher != null) {
            startListening(mCipher);
        }
    }

    private void startListening(Cipher cipher) {
        isSelfCancelled = false;
        mCancellationSignal = new CancellationSignal();

        // Flags 0 and a null handler are passed. A fresh CancellationSignal each time lets the
        // previous one be cancelled on its own.
        fingerprintManagerCompat.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0 , mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Errors, including the one raised by our own cancel, are only logged.
                Log.e("aaa","onAuthenticationError: " + errorCode + "  ---  " + errString);
            }

            @Override
            public void onAuthenticationFailed() {
                Log.e("aaa","onAuthenticationFailed:  指纹验证失败");
                // A finger that is read but does not match goes to takePhoto from the base class.
                takePhoto();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // Sensor guidance such as "move finger" is shown to the user as it arrives.
                mBinding.hintText.setText(String.valueOf(helpString));
                Log.e("aaa","onAuthenticationHelp: "+ helpCode + "  --- "+ helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                Log.e("aaa","onAuthenticationSucceeded: 指纹验证成功 " + result);
                unLockSuccess();
                if (NotificationService.currentDialog != null) {
                    NotificationService.currentDialog.dismiss();
                }
            }
        }, null);
    }

    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            // Marks the cancel as coming from this screen rather than from the sensor.
            isSelfCancelled = true;
        }
    }

    @Override
    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        Preview.SurfaceProvider surfaceProvider = mBinding.previewView.getSurfaceProvider();
        return surfaceProvider;
    }

    @Override
    public PreviewPageBinding getViewBinding() {
        // Same check order as other bindings: i holds the ID being looked up, so the exception
        // names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_fingerprint_unlock, null, false);
        int i = R.id.otherType;
        TextView otherType = (TextView) view.findViewById(R.id.otherType);
        if (otherType != null) {
            i = R.id.previewView;
            PreviewView previewView = (PreviewView) view.findViewById(R.id.previewView);
            if (previewView != null) {
                i = R.id.tv1;
                TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                if (tv1 != null) {
                    i = R.id.tv2;
                    TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                    if (tv2 != null) {
                        PreviewPageBinding inflate = new PreviewPageBinding((ConstraintLayout) view, otherType,
                                previewView, tv1, tv2);
                        return inflate;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }


}
