package app.ui.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.camera.core.Preview;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.camera.CameraHelper;
import app.info.dao.AppInfoRepository;
import app.session.PrefsHelper;

/**
 * The lock screen the service lays over a locked app (window type set by ShowLockDialogTask). It reads the package
 * being unlocked (appName) and where the lock came from (unLock: "unLock" for another app) from the preferences the
 * service wrote, builds its views through the subclass hooks, and is a LifecycleOwner so the front camera can be bound
 * to it for the intruder photo taken after maxFailCount wrong tries.
 */
public abstract class BaseLockDialog extends Dialog implements LifecycleOwner {
    public final Context context;
    public String unLock = "";
    public String appName = "";
    public int failCount;
    public int maxFailCount = 1;
    public LottieAnimationView cleanAnimation;
    public LottieAnimationView speedAnimation;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BaseLockDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        this.context = context;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // Gesture and number screens build their views with these three hooks...
    public void createView() {
    }

    public void loadViewReferences() {
    }

    public void setupViews() {
    }

    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        return null;
    }

    // ...the fingerprint screen with these.
    public void setLayout() {
    }

    public void initViews() {
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return getPreviewSurfaceProvider();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the hooks run, so subclasses can use appName and unLock while building
        // views; absent keys give "" and 1.
        appName = PrefsHelper.Holder.instance.getPrefs().getString("currentPkName", "");
        unLock = PrefsHelper.Holder.instance.getPrefs().getString("currentFrom", "");
        maxFailCount = PrefsHelper.Holder.instance.getPrefs().getInt("autoTakePhotoNum", 1);
        // Both hook families always run. A subclass overrides only its own pair, so the rest stay
        // no-ops. Views must be referenced before getSurfaceProvider below.
        createView();
        setLayout();
        loadViewReferences();
        initViews();
        setupViews();
        // Runs after the hooks so subclasses have had the chance to assign the two animation
        // views; a null view is skipped.
        playAnimation(cleanAnimation, "unlockclean/");
        playAnimation(speedAnimation, "unlockspeed/");
        // The owner is moved to CREATED before the camera binds to it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Preview.SurfaceProvider surfaceProvider = getSurfaceProvider();
        if (surfaceProvider != null) {
            CameraHelper.startCamera(context, surfaceProvider, this);
        }
    }

    private static void playAnimation(LottieAnimationView view, String folder) {
        if (view != null) {
            view.setImageAssetsFolder(folder + "images/");
            view.setAnimation(folder + "data.json");
            view.setRepeatCount(LottieDrawable.INFINITE);
            view.playAnimation();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onStop() {
        // The lifecycle is stopped before the dialog's own onStop, so the camera bound to this
        // owner stops first.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** The right pattern or password: as LockActivity.unLockSuccess, the service hears of it and the app stays open until relocked. */
    public void onUnlockSuccess() {
        failCount = 0;
        PrefsHelper.Holder.instance.putBoolean("isStop", false);
        // Preferences are written before the broadcast goes out. The two currentTimeMillis calls
        // are separate and may differ by a few milliseconds.
        PrefsHelper.Holder.instance.putLong("lock_curr_milliseconds", System.currentTimeMillis());
        PrefsHelper.Holder.instance.putString("last_load_package_name", appName);
        Intent intent = new Intent("UNLOCK_ACTION");
        intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
        intent.putExtra("LOCK_SERVICE_LASTAPP", appName);
        context.sendBroadcast(intent);
        // The package's lock flag is cleared before the dialog closes.
        new AppInfoRepository(context).saveLockState(appName, false);
        dismiss();
    }
}
