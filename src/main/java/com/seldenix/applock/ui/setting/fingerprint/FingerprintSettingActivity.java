/*
 * Lets the user switch the app lock to fingerprint. initView gets the compat fingerprint manager
 * and, only when AppUtils reports fingerprint as usable, creates a key and a Cipher. onResume
 * starts an authentication with that cipher, and onPause and onDestroy cancel it. Callback
 * messages are shown in tv1. On success it stores empty strings under the gesture and number
 * password keys, sets the fingerprint flag to true and moves to the main activity.
 */
package com.seldenix.applock.ui.setting.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.seldenix.applock.R;

import app.ui.binding.DetailCardBinding;
import app.ui.lock.setting.LockBaseActivity;

import app.session.PrefsHelper;
import app.utils.AppUtils;

import javax.crypto.Cipher;

public final class FingerprintSettingActivity extends LockBaseActivity<DetailCardBinding> {
    private Cipher mCipher;

    private CancellationSignal mCancellationSignal;
    private FingerprintManagerCompat fingerprintManagerCompat;
    private boolean isSelfCancelled;

    private void startListening(Cipher cipher) {
        isSelfCancelled = false;
        // A fresh CancellationSignal is made on every start because a signal that has been
        // cancelled stays cancelled and cannot be reused for the next listen after onResume.
        mCancellationSignal = new CancellationSignal();

        FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
        FingerprintManagerCompat.AuthenticationCallback callback = new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationFailed() {
                mBinding.tv1.setText(getString(R.string.try_again));
            }

            @Override
            public void onAuthenticationHelp(int i, CharSequence charSequence) {
                mBinding.tv1.setText(String.valueOf(charSequence));
            }

            @Override
            public void onAuthenticationError(int i, CharSequence charSequence) {
                mBinding.tv1.setText(String.valueOf(charSequence));

            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                mBinding.tv1.setText(getString(R.string.fingerprint_verification_successful));
                // The preferences are written before gotoMainActivity, so whatever screen comes
                // next already sees fingerprint as the chosen method and both other secrets
                // emptied.
                PrefsHelper.PP.INSTANCE.putString("gesturelock_key", "");
                PrefsHelper.PP.INSTANCE.putString("number_pwd", "");
                PrefsHelper.PP.INSTANCE.putBoolean("fingerprint_key", true);
                gotoMainActivity();
            }
        };

        fingerprintManagerCompat.authenticate(cryptoObject, 0, mCancellationSignal, callback, null);
    }

    /**
     * The null check makes this a no-op when nothing is listening, such as when mCipher was null
     * or when onPause has already cancelled before onDestroy.
     */
    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }

    @Override
    public void initData() {
        mBinding.otherType.setOnClickListener(
                view -> {
                    showOtherTypePop(2);
                }
        );
    }

    @Override
    public void initView() {
        fingerprintManagerCompat = FingerprintManagerCompat.from(FingerprintSettingActivity.this);

        if (AppUtils.isFingerprintUsable(FingerprintSettingActivity.this)) {
            AppUtils.createFingerprintKey();

            // 创建Cipher
            mCipher = AppUtils.createFingerprintCipher();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops the sensor scan while the screen is hidden, and onResume starts a
        // new one with a new signal.
        stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cipher is only created when isFingerprintUsable passes in initView, so without it no listening
        // starts and the screen just shows its layout.
        if (mCipher != null) {
            startListening(mCipher);
        }
    }

    @Override
    public DetailCardBinding getViewBinding() {
        DetailCardBinding inflate = DetailCardBinding.inflate(
                getLayoutInflater()
        );
        return inflate;
    }
}
