/*
 * Base lock screen shown over a guarded app, or over this app itself, that waits for a
 * fingerprint, takes a camera photo once enough reads have failed, and on success records the
 * unlock before closing or opening the main screen. initView loads an interstitial into the shared
 * InterstitialHolder slot, starts two looping Lottie animations, prepares a fingerprint cipher and
 * starts the camera. onResume starts listening and reloads the package name, caller mode and photo
 * threshold from preferences, and onPause and onDestroy cancel listening. unLockSuccess shows the
 * loaded ad if it is ready and defers the final close until the ad callback runs it. Subclasses
 * supply the binding, the preview surface and, through initAnimation, the two animation views.
 */
package app.ui.lock;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.os.CancellationSignal;
import android.util.Log;
import android.view.KeyEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;
import com.zennolix.advert.bean.Position;

import app.ScanState;
import app.advert.AdPositions;
import app.advert.AdSwitch;
import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.StatsAdCallback;
import app.ads.callback.ToastThenRunAdCallback;
import app.camera.CameraHelper;
import app.info.dao.AppInfoRepository;
import app.session.ActivityStack;
import app.session.PrefsHelper;

import androidx.camera.core.Preview;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function3;

import java.io.File;

import javax.crypto.Cipher;

public abstract class LockActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> {

    /**
     * Static, so it is shared by all subclasses: set true in initView and false in onDestroy, so
     * other code can tell whether a lock screen is alive.
     */
    public static boolean started;
    /**
     * Checked by allPermissionsGranted; the only entry is camera, which the photo taken after
     * failed fingerprints needs.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    /**
     * Both views stay null unless a subclass assigns them through the setters, normally in
     * initAnimation; initView skips any view that is still null.
     */
    private LottieAnimationView speedAnimation;
    private LottieAnimationView cleanAnimation;

    private FingerprintManagerCompat fingerprintManagerCompat;

    /**
     * Created in initView only when fingerprint is usable; while it is null, onResume never starts
     * a fingerprint request.
     */
    private Cipher mCipher;

    /**
     * Signal of the current fingerprint request: replaced by each startListening, then cancelled
     * and cleared by stopListening.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * Photo threshold, overwritten in onResume from "autoTakePhotoNum" (default 1). With 3, the
     * first two failed reads do nothing, and the third and every later one take a photo, because
     * the counter is not reset when a photo is taken.
     */
    private int numberOfFailures = 1;
    /**
     * Failed reads since this screen was created; only onDestroy resets it, so pausing and
     * resuming keeps the count.
     */
    private int currentFailuresCount;

    private AppInfoRepository lockAppManager;

    /**
     * Package of the guarded app, read from "currentPkName" in onResume; unLockSuccess broadcasts
     * it, stores it and marks it unlocked.
     */
    private String pkgName = "";

    /**
     * Caller mode: the exact value "unLock" means another app is being guarded, and any other
     * value means this app is. onResume stores "" when the preference is missing. The mode decides
     * what the back key does and where unLockSuccess goes.
     */
    private String unLock = "unLock";

    /**
     * initView passes this to CameraHelper.startCamera, so the subclass's preview view must exist
     * by then.
     */
    public abstract Preview.SurfaceProvider getPreviewSurfaceProvider();

    /**
     * Returns false at the first permission that is not granted and true once every entry has
     * passed.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (!(androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    /** Use external media if it is available, our app's file directory otherwise */
    private File getOutputDirectory() {
        File[] mediaDirs = getExternalMediaDirs();
        File mediaDir = ArraysKt.firstOrNull(mediaDirs);
        File appDirectory = null;
        if (mediaDir != null) {
            appDirectory = new File(mediaDir, getResources().getString(R.string.app_name));
            appDirectory.mkdirs();
        }
        return appDirectory != null && appDirectory.exists() ? appDirectory : getFilesDir();
    }

    /**
     * Wraps the cipher in a CryptoObject, or passes null when there is none, and requests with
     * flags 0 and no handler. Each failed read goes to takePhoto, which counts toward the photo
     * threshold. A match runs unLockSuccess. Error and help callbacks are ignored, so a locked-out
     * sensor shows nothing.
     */
    private void startListening(Cipher cipher) {
        mCancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.AuthenticationCallback callback = new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {

            }

            @Override
            public void onAuthenticationFailed() {
                takePhoto();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                unLockSuccess();
            }
        };
        fingerprintManagerCompat.authenticate(cipher != null ? new FingerprintManagerCompat.CryptoObject(cipher) : null, 0, mCancellationSignal, callback, null);
    }

    /**
     * Clearing the field makes a second call, such as onPause followed by onDestroy, do nothing.
     */
    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void initView() {
        started = true;
        Position position = AdPositions.selectAd(AdPositions.positions300555);
        Context context = this;
        // Emptying the shared slot first means unLockSuccess cannot show an ad left over from an
        // earlier lock screen. The slot stays null when no position is selected or no factory
        // matches.
        InterstitialHolder.interstitial = null;
        if (position != null) {
            //根据拿到的位置请求广告
            Function3<Context, String, String, InterstitialProvider> factory = (Function3) AdPositions.createAdFactories(position.getPositionId()).get(position.getAdv());
            if (factory != null) {
                InterstitialProvider ad = factory.invoke(context.getApplicationContext(), position.getPos_id(), position.getPositionId());
                InterstitialHolder.interstitial = ad;

                if (ad != null) {
                    // StatsAdCallback listens while the ad loads; unLockSuccess replaces it with
                    // ToastThenRunAdCallback when the ad is shown.
                    ad.listener = new StatsAdCallback();
                }
                if (ad != null) {
                    ad.load();
                }
            }
        }

        // Hook for subclasses to assign the animation views before the null checks below use them.
        initAnimation();
        if (cleanAnimation != null) {
            cleanAnimation.setImageAssetsFolder("unlockclean/images/");
            cleanAnimation.setAnimation("unlockclean/data.json");
            cleanAnimation.setRepeatCount(LottieDrawable.INFINITE);
            cleanAnimation.setRepeatMode(LottieDrawable.RESTART);
            cleanAnimation.playAnimation();
            cleanAnimation.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putDouble("size", kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(109951, 329853), kotlin.random.Random.Default));
                openActivity(CleanActivity.class);
            });
        }
        if (speedAnimation != null) {
            speedAnimation.setImageAssetsFolder("unlockspeed/images/");
            speedAnimation.setAnimation("unlockspeed/data.json");
            speedAnimation.setRepeatCount(LottieDrawable.INFINITE);
            speedAnimation.setRepeatMode(LottieDrawable.RESTART);
            speedAnimation.playAnimation();
            speedAnimation.setOnClickListener(v -> openActivity(SpeedActivity.class));
        }

        // The key and cipher are made only on devices where fingerprint is usable; elsewhere
        // mCipher stays null and the screen never listens.
        fingerprintManagerCompat = FingerprintManagerCompat.from(this);
        if (app.utils.AppUtils.isFingerprintUsable(this)) {
            app.utils.AppUtils.createFingerprintKey();
            mCipher = app.utils.AppUtils.createFingerprintCipher();
        }
        CameraHelper.startCamera(this, getPreviewSurfaceProvider(), LockActivity.this);
    }

    public void initAnimation() {
    }

    @Override
    public void onBackPressed() {
        // When another app is guarded, the home screen is started so that back does not return
        // into the locked app. Otherwise every activity in the stack is finished, so this app
        // cannot be entered without unlocking.
        if (unLock.equals("unLock")) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            finish();
        } else {
            ActivityStack.Holder.instance.finishAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        started = false;
        // Shut down our background executor
        CameraHelper.cameraExecutor.shutdown();

        currentFailuresCount = 0;
        stopListening();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back handling as onBackPressed. The back key is always consumed by returning true,
        // and every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (unLock.equals("unLock")) {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                finish();
            } else {
                ActivityStack.Holder.instance.finishAll();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The request is cancelled while the screen is in the background; onResume starts a new
        // one.
        stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCipher != null) {
            startListening(mCipher);
        }
        if (lockAppManager == null) {
            lockAppManager = new AppInfoRepository(this);
        }
        // These reads run on every resume, so a lock screen that is reused picks up the current
        // guarded package, mode and threshold.
        pkgName = PrefsHelper.Holder.instance.getPreferences().getString("currentPkName", "");
        unLock = PrefsHelper.Holder.instance.getPreferences().getString("currentFrom", "");
        numberOfFailures = PrefsHelper.Holder.instance.getPreferences().getInt("autoTakePhotoNum", 1);
    }

    public final LottieAnimationView getCleanAnimation() {
        return cleanAnimation;
    }

    public final void setCleanAnimation(LottieAnimationView cleanAnimation) {
        this.cleanAnimation = cleanAnimation;
    }

    public final LottieAnimationView getSpeedAnimation() {
        return speedAnimation;
    }

    public final void setSpeedAnimation(LottieAnimationView speedAnimation) {
        this.speedAnimation = speedAnimation;
    }

    public final String getPkgName() {
        return pkgName;
    }

    public final void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public final String getUnLock() {
        return unLock;
    }

    public final void setUnLock(String unLock) {
        this.unLock = unLock;
    }

    //最终解锁
    public final void unLockSuccess() {
        Log.e("aaa", "unLockSuccess: " + pkgName);

        // Clears "isStop", stamps the unlock time and remembers the package. A broadcast then
        // carries the same time and package to receivers of "UNLOCK_ACTION".
        PrefsHelper.Holder.instance.putBoolean("isStop", false);
        PrefsHelper.Holder.instance.putLong("lock_curr_milliseconds", System.currentTimeMillis());
        PrefsHelper.Holder.instance.putString("last_load_package_name", pkgName);
        Intent intent = new Intent("UNLOCK_ACTION");
        intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
        intent.putExtra("LOCK_SERVICE_LASTAPP", pkgName);
        sendBroadcast(intent);

        // lockAppManager is created in onResume, so an unlock before the first resume skips saving
        // the state.
        if (lockAppManager != null) {
            lockAppManager.saveLockState(pkgName, false);
        }

        // Final step. When guarding another app it only closes; otherwise it opens the main screen
        // and sets selfUnlocked first.
        Runnable runnable = () -> {
            if (getUnLock().equals("unLock")) {
                finish();
            } else {
                openActivity(MainActivity.class);
                ScanState.selfUnlocked = Boolean.TRUE;
                finish();
            }
        };
        // Show a ready interstitial first and continue once it is closed
        InterstitialProvider ad = InterstitialHolder.interstitial;
        // The ad is shown only when it is loaded and ads are not switched off. Its listener is
        // replaced after show so that the ad callback runs the close step.
        if (ad != null && ad.isReady() && !AdSwitch.disabled) {
            if (InterstitialHolder.interstitial != null) {
                InterstitialHolder.interstitial.show(this);
            }
            if (InterstitialHolder.interstitial != null) {
                InterstitialHolder.interstitial.listener = new ToastThenRunAdCallback(runnable);
            }
        } else {
            // With no ready ad, or ads disabled, the close step runs at once.
            runnable.run();
        }
    }

    public final void takePhoto() {
        // Pre-increment, so with a threshold of 1 the very first failed read takes a photo.
        if (++currentFailuresCount >= numberOfFailures) {
            CameraHelper.takePhoto();
        }
    }

}
