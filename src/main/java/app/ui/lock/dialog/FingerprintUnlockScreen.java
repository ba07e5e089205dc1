/*
 * Lock dialog that asks for a fingerprint and unlocks on success, handing its PreviewView surface
 * to the base dialog through getSurfaceProvider. setLayout inflates the layout, and initViews
 * binds the preview and prepares a cipher when fingerprint is usable. Each onStart checks for
 * hardware, a secure lock screen and an enrolled fingerprint. It then opens a system
 * BiometricPrompt on API 28 and above, or a FingerprintDialogFragment on API 23 to 27. Both paths
 * report through a FingerprintHelper whose listener calls onUnlockSuccess, and onStop cancels the
 * BiometricPrompt through the stored signal.
 */
package app.ui.lock.dialog;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.seldenix.applock.R;

import androidx.camera.core.Preview;

import app.fingerprint.BiometricAuthCallback;
import app.fingerprint.CancelSignalListener;
import app.fingerprint.DialogClickListener;
import app.fingerprint.FingerprintDialogFragment;
import app.fingerprint.FingerprintHelper;
import app.fingerprint.FingerprintResultAdapter;
import app.util.AppUtils;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public final class FingerprintUnlockScreen extends BaseLockDialog {
    /**
     * Assigned in initViews; getSurfaceProvider throws if it is asked for the surface before that.
     */
    public PreviewView previewView;

    /**
     * Made in initViews only when fingerprint is usable; the API 23 to 27 path in onStart builds
     * its own local cipher instead.
     */
    public Cipher cipher;

    /**
     * Used only by the BiometricPrompt path; on older APIs it stays null, so onStop has nothing to
     * cancel.
     */
    public CancellationSignal cancellationSignal;

    public FingerprintUnlockScreen(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Preview.SurfaceProvider getSurfaceProvider() {
        PreviewView previewView = this.previewView;
        if (previewView != null) {
            return previewView.getSurfaceProvider();
        }
        // Kotlin's uninitialized-property exception, thrown when this is called before initViews
        // has bound the preview.
        Intrinsics.throwUninitializedPropertyAccessException("previewView");
        throw null;
    }

    @Override
    public void initViews() {
        View findViewById = findViewById(R.id.tv2);
        // These checks throw when the layout lacks the view, so setLayout must run before
        // initViews.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv2)");
        TextView textView = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.previewView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.previewView)");
        this.previewView = (PreviewView) findViewById2;
        if (app.utils.AppUtils.isFingerprintUsable(getContext())) {
            app.utils.AppUtils.createFingerprintKey();
            this.cipher = app.utils.AppUtils.createFingerprintCipher();
        }
    }

    @Override
    public void setLayout() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.activity_fingerprint_unlock, null));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        Log.e("aaa", Intrinsics.stringPlus("dispatchKeyEvent:keyCode--", Integer.valueOf(keyEvent.getKeyCode())));
        Log.e("aaa", "dispatchKeyEvent:keyCode--4");
        int keyCode = keyEvent.getKeyCode();
        // KEYCODE_UNKNOWN is swallowed without action, and keys other than back get default
        // handling. In "unLock" mode back sends the user home; otherwise back only closes this
        // dialog. Both of those cases return true, so the key is consumed.
        if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(keyEvent);
            }
            if (Intrinsics.areEqual(this.unLock, "unLock")) {
                AppUtils.goHome(getContext(), this);
            } else {
                super.dismiss();
            }
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FingerprintHelper helper1 = new FingerprintHelper(context);
        boolean canAuthenticate = false;
        // The readiness check runs only from API 23, where FingerprintManager exists; below that,
        // canAuthenticate stays false and no prompt opens. Missing hardware fails silently, while
        // a missing secure lock screen or enrolled fingerprint shows a toast and skips the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = helper1.context.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = helper1.context.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                if (!keyguardManager.isKeyguardSecure()) {
                    // 提示用户没有设置锁屏
                    ToastUtils.showToast("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    // 提示用户没有添加指纹
                    ToastUtils.showToast("您至少需要在系统设置中添加一个指纹");
                } else {
                    canAuthenticate = true;
                }
            }
        }
        if (canAuthenticate) {
            // System prompt with a title, a description and a negative button whose clicks go to
            // DialogClickListener. Results are delivered on the main executor to
            // BiometricAuthCallback, which wraps the helper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Intrinsics.checkNotNullParameter("指纹验证", "titleStr");
                Intrinsics.checkNotNullParameter("扫描指纹，验证身份", "description");
                Intrinsics.checkNotNullParameter("取消", "cancelStr");
                BiometricPrompt mBiometricPrompt = new BiometricPrompt.Builder(helper1.context)
                        .setTitle("指纹验证")
                        .setDescription("扫描指纹，验证身份")
                        .setNegativeButton("取消", helper1.context.getMainExecutor(), DialogClickListener.INSTANCE)
                        .build();
                Intrinsics.checkNotNullExpressionValue(mBiometricPrompt, "Builder(mContext)\n      \u2026  })\n            .build()");
                // A new signal is made on every onStart; onStop cancels the prompt through it.
                cancellationSignal = new CancellationSignal();
                // CancelSignalListener is told when onStop cancels the prompt.
                cancellationSignal.setOnCancelListener(CancelSignalListener.INSTANCE);
                BiometricAuthCallback callback = new BiometricAuthCallback(helper1);
                mBiometricPrompt.authenticate(cancellationSignal, helper1.context.getMainExecutor(), callback);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&  Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Intrinsics.checkNotNullParameter("请验证指纹解锁", "titleStr");
                Intrinsics.checkNotNullParameter("取消", "cancelStr");
                Cipher cipher = null;
                try {
                    KeyStore handler = KeyStore.getInstance("AndroidKeyStore");
                    Intrinsics.checkNotNullExpressionValue(handler, "getInstance(\"AndroidKeyStore\")");
                    helper1.keyStore = handler;
                    handler.load(null);
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES,
                            "AndroidKeyStore");
                    // Set the alias of the entry in Android KeyStore where the key will appear
                    // and the constrains (purposes) in the constructor of the Builder
                    keyGenerator.init(new KeyGenParameterSpec.Builder("DEFAULT_KEY_NAME",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(false)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
                    keyGenerator.generateKey();
                } catch (Exception e) {
                    // Any keystore or key generation failure is rethrown unchecked, so onStart
                    // fails rather than starting without a prompt.
                    throw new RuntimeException(e);
                }

                try {
                    // Retrieve the keys from the key store
                    KeyStore keyStore = helper1.keyStore;
                    if (keyStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyStore");
                        throw null;
                    }
                    Key keyspec =  keyStore.getKey("DEFAULT_KEY_NAME", null);
                    cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            +KeyProperties.ENCRYPTION_PADDING_PKCS7);
                    // Initialize the cipher and tell that you want to encrypt the data
                    cipher.init(Cipher.ENCRYPT_MODE, keyspec);
                    // The fragment receives its title, cancel text and cipher before it is shown.
                    FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
                    fingerprintDialogFragment.titleText = "请验证指纹解锁";
                    fingerprintDialogFragment.cancelText = "取消";
                    fingerprintDialogFragment.cipher = cipher;
                    // The dialog context must be an AppCompatActivity, or this cast throws and is rethrown
                    // below.
                    fingerprintDialogFragment.show(((androidx.appcompat.app.AppCompatActivity) helper1.context).getSupportFragmentManager(), "fingerprint");
                    // The adapter passes the fragment's results into the helper, so they reach the
                    // same listener as the BiometricPrompt path.
                    FingerprintResultAdapter callback = new FingerprintResultAdapter(helper1);
                    fingerprintDialogFragment.callback = callback;

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // Installed for both prompt paths; a success unlocks.
            FingerprintHelper.ResultListener listener = success -> { if (success) onUnlockSuccess(); };
            Intrinsics.checkNotNullParameter(listener, "onFingerResult");
            // Results arrive on the main thread after onStart returns, so setting the listener
            // after the prompt starts still catches them.
            helper1.resultListener = listener;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The signal is cleared after cancelling so that the next onStart makes a fresh one.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }


}
