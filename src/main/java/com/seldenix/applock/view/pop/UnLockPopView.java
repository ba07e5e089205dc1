/*
 * Shows one locked app's icon and name in a popup and offers two actions: removing its lock or
 * opening the app. onCreate builds the repository, fills the views from the bean and wires both
 * buttons. The unlock button runs a SetLockTask for the package on a new thread, passing false.
 * When that task calls back, the popup is dismissed and the caller's runnable runs, both on the
 * main thread. The launch button starts the package's launch intent if it has one and closes the
 * popup either way.
 */
package com.seldenix.applock.view.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;
import com.lxj.xpopup.core.BasePopupView;

import org.jetbrains.annotations.NotNull;

import app.info.dao.AppInfoRepository;
import app.info.dao.SetLockTask;
import app.utils.AppUtils;

public final class UnLockPopView extends BasePopupView {
    private final Context mContext;
    private final AppInfoBean appInfoBean;
    private Runnable runnable;
    private AppInfoRepository lockAppManager;

    public UnLockPopView(@NotNull final Context mContext, @NotNull AppInfoBean appInfoBean, @NotNull Runnable runnable) {
        super(mContext);
        this.mContext = mContext;
        this.appInfoBean = appInfoBean;
        this.runnable = runnable;
    }

    @NotNull
    public final AppInfoBean getAppInfoBean() {
        return this.appInfoBean;
    }

    public final AppInfoRepository getLockAppManager() {
        return this.lockAppManager;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    @NotNull
    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final void setLockAppManager(AppInfoRepository lockAppManager) {
        this.lockAppManager = lockAppManager;
    }

    public final void setRunnable(@NotNull Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created on every onCreate, so a repository passed to setLockAppManager before the popup
        // is shown is replaced here.
        lockAppManager = new AppInfoRepository(getContext());
        final ImageView icon = findViewById(R.id.icon);
        final TextView appName = findViewById(R.id.appName);
        final TextView unLock = findViewById(R.id.unLock);
        final TextView launch = findViewById(R.id.launch);
        // The layout from getPopupLayoutId must contain all four ids; a missing one leaves a null
        // view and these calls throw.
        icon.setImageBitmap(AppUtils.decodeBitmap(appInfoBean.getBytesBitmap()));
        appName.setText(appInfoBean.getAppName());
        unLock.setOnClickListener(v -> {
            // With an empty package name the click does nothing and the popup stays open.
            if(appInfoBean.getPkName().length() > 0){
                if(lockAppManager != null)
                    // change the lock state off the main thread, then close on the main thread
                    new Thread(new SetLockTask(lockAppManager, appInfoBean.getPkName(), ()->{
                        // Dismiss comes before runnable.run, so the caller's code runs after the
                        // popup has started closing.
                        new Handler(Looper.getMainLooper()).post(()->{
                            dismiss();
                            runnable.run();
                        });
                    }, false)).start();
            }
        });
        launch.setOnClickListener(v -> {
            PackageManager packageManager = getContext().getPackageManager();
            if(appInfoBean.getPkName().length() > 0){
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(appInfoBean.getPkName());
                // An app with no launcher activity has no intent to start.
                if (launchIntentForPackage != null)
                mContext.startActivity(launchIntentForPackage);
            }
            // Runs even when the name is empty or no intent exists, so every launch tap closes the
            // popup.
            dismiss();
        });
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_unlcok_layout;
    }

}
