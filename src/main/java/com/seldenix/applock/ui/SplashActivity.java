/*
 * Splash screen that picks an ad to show, if any, and then routes the user to the main screen or
 * an unlock screen. initView either goes straight to getData or first shows a privacy popup and a
 * storage permission request. getData starts the view model's ad-position and control-config
 * streams and a 10-second fallback; onAdPositionResult hands the positions to showAd, which loads
 * an interstitial or app-open ad through AdRetryHolder. The ad steps in app.startup call back
 * through the public static entry points at the end, and every path ends in gotHome. The isJump
 * and isShowingAd flags keep a late ad load and the timeout from both acting.
 */
package com.seldenix.applock.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akin.ali.base.privacy.PrivacyPop;
import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.service.notice.NotificationService;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.unlock.FingerprintUnlockActivity;
import com.seldenix.applock.ui.unlock.GestureUnlockActivity;
import com.seldenix.applock.ui.unlock.NumberUnlockActivity;
import com.zennolix.advert.bean.AdPositionResult;
import com.zennolix.advert.bean.ControlConfig;
import com.zennolix.advert.bean.Position;
import com.google.gson.Gson;

import androidx.lifecycle.ViewModelProvider;

import app.ScanState;
import app.session.PrefsHelper;
import app.ui.binding.EmptyItemBinding;
import app.startup.AdConfigViewModel;
import app.startup.IpFetcher;
import app.startup.AppOpenClosedStep;
import app.startup.InterstitialLoadedStep;
import app.startup.InterstitialClosedStep;
import app.startup.AppOpenLoadedStep;
import app.advert.AdConfigJson;
import app.advert.AdPositions;
import app.advert.AdSwitch;
import app.ads.callback.AdRetryHolder;
import app.ads.callback.AppOpenRetryCallback;
import app.ads.callback.CloseCallback;
import app.ads.callback.DismissCallback;
import app.ads.callback.InterstitialRetryCallback;
import app.ads.base.AppOpenProvider;
import app.ads.base.InterstitialProvider;
import app.ads.admob.AdmobAppOpen;
import app.ads.admob.AdmobInterstitial;
import app.vpn.FeatureFlags;
import app.vpn.VipConfig;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SplashActivity extends BaseActivity<EmptyItemBinding> {
    /**
     * Copied from the "isAgree" preference in initView and only read there to choose between
     * getData and the privacy popup.
     */
    private boolean isAgree;
    /**
     * Set by gotHome before navigation is posted; once true, the ad load callbacks return without
     * showing anything.
     */
    private boolean isJump;
    /**
     * Set just before an ad is shown or its closed step runs, so the 10-second timeout in getData
     * no longer navigates on its own.
     */
    private boolean isShowingAd;
    private AdConfigViewModel model;
    /**
     * Stays empty if the package lookup fails, and is passed to the view model factory either way.
     */
    private String versionName = "";

    /**
     * Runs only after the privacy choice: directly from initView when already agreed, otherwise
     * from the permission callback.
     */
    private final void getData() {
        PrefsHelper.Companion.instance.saveBooleanInfo("setting", false);
        // Starts the notification service only if it is not already running, so repeated launches
        // don't start it twice.
        if (!app.utils.AppUtils.isServiceRunning(this, NotificationService.class.getName())) {
            NotificationService.start(this);
        }
        try {
            this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version name must be read before this line because the factory captures it.
        ViewModelProvider.Factory factory = new AdConfigViewModel.AdConfigViewModelFactory(getPackageName(), this.versionName);
        this.model = new ViewModelProvider(this, factory).get(AdConfigViewModel.class);
        // The IP fetch runs on a plain background thread so it doesn't block the splash UI.
        new Thread(IpFetcher.INSTANCE::invoke).start();
        // Set before the observers are registered because onAdPositionResult reads it to decide
        // between showing an ad and going home.
        AdSwitch.disabled = PrefsHelper.Companion.instance.getSharedPreferences().getBoolean("isVip", false);
        model.getAdPositionResult().observe(this, result -> onAdPositionResult(this, result));
        model.getControlConfig().observe(this, config -> onControlConfig(config));
        // Go on to the home screen if no ad has started within 10 seconds
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // If gotHome already ran but isShowingAd is still false, this posts a second
                // navigation; openNextScreen's isFinishing check stops it from opening a screen
                // twice.
                goHomeIfNoAdShown(SplashActivity.this);
            }
        }, 10000L);
    }

    /**
     * Three cases: null falls back to the JSON last stored in AdConfigJson.configJson; an empty
     * position list goes home after 3000 ms with no ad; otherwise the positions are loaded and
     * cached as JSON for a later null result.
     */
    private static final void onAdPositionResult(SplashActivity activity, AdPositionResult adPositionResult) {
        Log.e("aaa", "getData: 查询到的广告信息 -- " + new Gson().toJson(adPositionResult) + " ");
        if (adPositionResult == null) {
            AdPositionResult fallback = new Gson().fromJson(AdConfigJson.configJson, AdPositionResult.class);
            AdPositions.loadPositions(fallback.getPos());
        } else if (adPositionResult.getPos().isEmpty()) {
            activity.gotHome(3000L);
            return;
        } else {
            AdPositions.loadPositions(adPositionResult.getPos());
            // The cached JSON is what the null branch above parses on a later result.
            AdConfigJson.configJson = new Gson().toJson(adPositionResult);
        }
        // VIP users (AdSwitch.disabled) skip ads and go home after 1000 ms.
        if (!AdSwitch.disabled) {
            activity.showAd(AdPositions.positions3001);
        } else {
            activity.gotHome(1000L);
        }
    }

    /**
     * A null config leaves all VipConfig and FeatureFlags values unchanged.
     */
    private static final void onControlConfig(ControlConfig controlConfig) {
        Log.e("aaa", "后台配置: --  " + new Gson().toJson(controlConfig));
        if (controlConfig == null) {
            return;
        }
        // Integer.parseInt throws NumberFormatException for any non-numeric value here or in the
        // two condition fields below.
        String vpn_alert_switch = controlConfig.getVpn_alert_switch();
        if (vpn_alert_switch != null) {
            if (controlConfig.getVpn_alert_switch().length() == 0) {
                // An empty switch sets freeUsed to 0; for example "1" sets freeUsed to 1 and
                // vipFlag to true, while "2" sets freeUsed to 2 and vipFlag to false.
                VipConfig.freeUsed.setValue(0);
            } else {
                VipConfig.freeUsed.setValue(Integer.parseInt(controlConfig.getVpn_alert_switch()));
            }
        }
        // adCount and adLimit keep their previous values when the matching field is null or empty.
        if (controlConfig.getCondition_first() != null && controlConfig.getCondition_first().length() > 0) {
            VipConfig.adCount = Integer.parseInt(controlConfig.getCondition_first());
        }
        if (controlConfig.getCondition_not_first() != null && controlConfig.getCondition_not_first().length() > 0) {
            VipConfig.adLimit = Integer.parseInt(controlConfig.getCondition_not_first());
        }
        VipConfig.vipFlag = "1".equals(controlConfig.getVpn_alert_switch());
        // Only the exact string "1" turns isTest on; any other value, including null, turns it
        // off.
        FeatureFlags.isTest = "1".equals(controlConfig.getHide_VPN());
    }

    private static final void goHomeIfNoAdShown(SplashActivity activity) {
        if (!activity.isShowingAd) {
            activity.gotHome(0L);
        }
    }

    /**
     * Chooses the ad kind from the stored "launch" day and the "openAd" flag. On the first launch
     * of a calendar day, the day is stored, openAd is reset and an interstitial is tried. On later
     * launches that day, an app-open ad is tried until one has been shown, which sets openAd to
     * true; after that, each further launch that day gets an interstitial.
     */
    private final void showAd(List<Position> latestAd) {
        Log.e("aaa", "showAd:  展示广告 --- " + latestAd);
        if (latestAd == null) {
            gotHome(0L);
        } else if (latestAd.isEmpty()) {
            gotHome(0L);
        } else {
            String launchDate = PrefsHelper.Companion.instance.getSharedPreferences().getString("launch", "");
            String today = dateToString(new Date());
            if (TextUtils.isEmpty(launchDate) || !today.equals(launchDate)) {
                PrefsHelper.Companion.instance.saveStringInfo("launch", dateToString(new Date()));
                PrefsHelper.Companion.instance.saveBooleanInfo("openAd", false);
                showInterAd(latestAd);
            } else {
                PrefsHelper.Companion.instance.saveStringInfo("launch", dateToString(new Date()));
                if (!PrefsHelper.Companion.instance.getSharedPreferences().getBoolean("openAd", false)) {
                    // Only positions with ad_type 1 are app-open candidates.
                    ArrayList matches = new ArrayList();
                    Iterator<Position> it = latestAd.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Position next = it.next();
                        if (next.getAd_type() == 1) {
                            matches.add(next);
                        }
                    }
                    Position selectAd = AdPositions.selectAd(matches);
                    AppOpenLoadedStep appOpenLoadedStep = new AppOpenLoadedStep(this);
                    // With no candidate, the loaded step runs at once with AdRetryHolder.appOpenAd
                    // null, and startAdIfNotJumped then runs the closed step instead of showing
                    // anything.
                    if (selectAd == null) {
                        AdRetryHolder.appOpenAd = null;
                        appOpenLoadedStep.run();
                    } else {
                        // The retry counter is reset for each fresh load so a previous run's
                        // retries don't carry over.
                        AdRetryHolder.retryCount = 0;
                        AdRetryHolder.appOpenAd = new AdmobAppOpen(this, selectAd.getPos_id(), selectAd.getPositionId());
                        selectAd.getType_ratio();
                        AppOpenProvider appOpenProvider = AdRetryHolder.appOpenAd;
                        if (appOpenProvider != null) {
                            // The listener is attached before load() so the load result reaches
                            // the loaded step.
                            appOpenProvider.listener = new AppOpenRetryCallback(appOpenLoadedStep);
                        }
                        AppOpenProvider appOpenProvider2 = AdRetryHolder.appOpenAd;
                        if (appOpenProvider2 != null) {
                            appOpenProvider2.load();
                        }
                    }
                } else {
                    showInterAd(latestAd);
                }
            }
        }
    }

    /**
     * Does nothing once gotHome has run. Otherwise it marks an ad as showing, swaps the load
     * listener for a close listener and records openAd as true before show(), so later launches
     * that day use interstitials.
     */
    private static final void startAdIfNotJumped(SplashActivity activity) {
        if (activity.isJump) {
            return;
        }
        activity.isShowingAd = true;
        AppOpenClosedStep appOpenClosedStep = new AppOpenClosedStep(activity);
        AppOpenProvider appOpenProvider = AdRetryHolder.appOpenAd;
        if (appOpenProvider != null) {
            appOpenProvider.listener = new CloseCallback(appOpenClosedStep);
            PrefsHelper.Companion.instance.saveBooleanInfo("openAd", true);
            AppOpenProvider appOpenProvider2 = AdRetryHolder.appOpenAd;
            if (appOpenProvider2 != null) {
                appOpenProvider2.show(activity);
            }
        } else {
            // With no app-open ad held, the closed step runs directly so the flow still reaches
            // gotHome.
            appOpenClosedStep.run();
        }
    }

    private static final void goHomeAfterAppOpenAd(SplashActivity activity) {
        activity.gotHome(0L);
    }

    /**
     * Same load pattern as the app-open branch of showAd, but only positions with ad_type 3 are
     * candidates and the result is held in AdRetryHolder.interstitialAd.
     */
    private final void showInterAd(List<Position> list) {
        Log.e("aaa", "showInterAd: 启动页  展示插页 " + list);
        ArrayList matches = new ArrayList();
        Iterator<Position> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Position next = it.next();
            if (next.getAd_type() == 3) {
                matches.add(next);
            }
        }
        Position selectAd = AdPositions.selectAd(matches);
        InterstitialLoadedStep interstitialLoadedStep = new InterstitialLoadedStep(this);
        if (selectAd == null) {
            AdRetryHolder.interstitialAd = null;
            interstitialLoadedStep.run();
            return;
        }
        AdRetryHolder.retryCount = 0;
        AdRetryHolder.interstitialAd = new AdmobInterstitial(this, selectAd.getPos_id(), selectAd.getPositionId());
        selectAd.getType_ratio();
        InterstitialProvider interstitialProvider = AdRetryHolder.interstitialAd;
        if (interstitialProvider != null) {
            interstitialProvider.listener = new InterstitialRetryCallback(interstitialLoadedStep);
        }
        InterstitialProvider interstitialProvider2 = AdRetryHolder.interstitialAd;
        if (interstitialProvider2 != null) {
            interstitialProvider2.load();
        }
    }

    /**
     * Unlike the app-open path, this also checks isLoaded(), so an interstitial that failed to
     * load goes straight to the closed step instead of calling show().
     */
    private static final void launchInterAdIfNotJumped(SplashActivity activity) {
        if (activity.isJump) {
            return;
        }
        activity.isShowingAd = true;
        InterstitialClosedStep interstitialClosedStep = new InterstitialClosedStep(activity);
        InterstitialProvider interstitialProvider = AdRetryHolder.interstitialAd;
        if (interstitialProvider == null || !interstitialProvider.isLoaded()) {
            interstitialClosedStep.run();
            return;
        }
        InterstitialProvider interstitialProvider2 = AdRetryHolder.interstitialAd;
        if (interstitialProvider2 != null) {
            // The dismiss listener replaces the retry listener set in showInterAd, so closing the
            // ad runs the closed step.
            interstitialProvider2.listener = new DismissCallback(interstitialClosedStep);
        }
        if (interstitialProvider2 != null) {
            interstitialProvider2.show(activity);
        }
    }

    private static final void goHomeAfterInterstitial(SplashActivity activity) {
        activity.gotHome(0L);
    }

    /**
     * Formats in the default time zone as yyyy-MM-dd, so two launches compare equal in showAd
     * exactly when they fall on the same local calendar day.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final String dateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * isJump is set before the delay starts, so an ad that finishes loading during the delay is
     * not shown; a delay of 0 still posts the navigation to a later main-loop pass.
     */
    public final void gotHome(long delayMillis) {
        this.isJump = true;
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                openNextScreen(SplashActivity.this);
            }
        }, delayMillis);
    }

    /**
     * Ends the splash flow: a finishing activity is ignored; with app lock on, the unlock target
     * is recorded and an unlock screen chosen; otherwise MainActivity opens.
     */
    private static final void openNextScreen(SplashActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        SharedPreferences preferences = PrefsHelper.Companion.instance.getSharedPreferences();
        if (preferences.getBoolean("lockState", false)) {
            // Records the app's own package and "self" as the source, so the unlock screen knows
            // the app itself is being unlocked.
            PrefsHelper.Companion.instance.saveStringInfo("currentPkName", activity.getPackageName());
            PrefsHelper.Companion.instance.saveStringInfo("currentFrom", "self");
            // While ScanState.selfUnlocked is true, the unlock screen is skipped.
            if (ScanState.selfUnlocked) {
                activity.openActivity(MainActivity.class);
            } else {
                String gestureLock = PrefsHelper.Companion.instance.getSharedPreferences().getString("gesturelock_key", "");
                String numberLock = PrefsHelper.Companion.instance.getSharedPreferences().getString("number_pwd", "");
                // A gesture lock takes priority over a number password; with neither stored, the
                // fingerprint screen opens.
                if (gestureLock.length() > 0) {
                    activity.openActivity(GestureUnlockActivity.class);
                } else {
                    if (numberLock.length() > 0) {
                        activity.openActivity(NumberUnlockActivity.class);
                    } else {
                        activity.openActivity(FingerprintUnlockActivity.class);
                    }
                }
            }
        } else {
            activity.openActivity(MainActivity.class);
        }
        // Finishing here makes isFinishing true, which is what blocks any later duplicate
        // navigation.
        activity.finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        this.isAgree = PrefsHelper.Companion.instance.getSharedPreferences().getBoolean("isAgree", false);
        if (this.isAgree) {
            getData();
        } else {
            // The popup's callback string is not used; agreeing moves on to the permission
            // request.
            new PrivacyPop(this, this, s -> onPrivacyAgreed(this, s)).show();
        }
    }

    private static final void onPrivacyAgreed(SplashActivity activity, String s) {
        // Asks for the storage group; getData runs on denial or when all requested permissions are
        // granted.
        XXPermissions permissionRequest = new XXPermissions(activity);
        permissionRequest.permission(new String[][]{Permission.Group.STORAGE});
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                activity.getData();
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Goes on to getData once every permission asked is granted (a denial goes on above).
                if (all) {
                    activity.getData();
                }
            }
        });
    }

    @Override
    public EmptyItemBinding getViewBinding() {
        // Each required view is looked up in order, and missingId is moved ahead before each
        // lookup so the exception names the first view not found.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.ivLogo;
        ImageView ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
        if (ivLogo != null) {
            missingId = R.id.topLayput;
            RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.topLayput);
            if (topLayout != null) {
                missingId = R.id.tv;
                TextView tv = (TextView) view.findViewById(R.id.tv);
                if (tv != null) {
                    // Built only when ivLogo, topLayput and tv all exist in the inflated layout.
                    return new EmptyItemBinding((ConstraintLayout) view, ivLogo, topLayout, tv);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Entry points run by the ad runnables in app.startup
    public static void onAppOpenAdClosed(SplashActivity activity) {
        goHomeAfterAppOpenAd(activity);
    }

    /**
     * Moves on to showing the interstitial unless the screen is already navigating.
     */
    public static void onInterstitialAdLoaded(SplashActivity activity) {
        launchInterAdIfNotJumped(activity);
    }

    public static void onInterstitialAdClosed(SplashActivity activity) {
        goHomeAfterInterstitial(activity);
    }

    /**
     * Moves on to showing the app-open ad unless the screen is already navigating.
     */
    public static void onAppOpenAdLoaded(SplashActivity activity) {
        startAdIfNotJumped(activity);
    }
}
