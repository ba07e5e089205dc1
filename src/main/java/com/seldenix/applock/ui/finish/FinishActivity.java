/*
 * Shows the result screen after a feature has finished and then suggests two other features.
 * initParms reads the finished feature type, the from marker and optional network stats from the
 * launch Bundle. initView uses these to set the header text and to choose between a large native
 * ad and the suggestion list. showBView ranks the features by their stored last-use time, and
 * updateView binds the two earliest ones, leaving out the finished feature, to two clickable
 * cards. clickData preloads native ads and opens the chosen feature, while finish() together with
 * from decides whether MainActivity is opened as well.
 */
package com.seldenix.applock.ui.finish;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.FunBean;
import com.seldenix.applock.bean.NetworkInfoBean;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.clean.CleanListActivity;
import com.seldenix.applock.ui.cool.CoolActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.network.NetworkActivity;
import com.seldenix.applock.ui.pow.PowActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;
import com.seldenix.vpn.VpnActivity;
import com.zennolix.advert.bean.Position;
import com.google.android.gms.ads.nativead.NativeAd;

import app.advert.AdPositions;
import app.advert.nativead.NativeAdManager;
import app.session.PrefsHelper;
import app.ui.binding.HomeCardBinding;
import app.vpn.FeatureFlags;
import app.connectivity.ConnectivityChecker;

import app.utils.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 优化结束页面
 */
public final class FinishActivity extends BaseActivity<HomeCardBinding>
{
    /**
     * Feature that just ran, as passed in the launch Bundle. An empty value matches no header case
     * in initView but still goes down the non-VPN ad path.
     */
    private String finishType = "";
    /**
     * Shown as delay, download and upload only in the "home" header; each stays null when the
     * Bundle lacks it.
     */
    private NetworkInfoBean pInfo;
    private NetworkInfoBean dInfo;
    private NetworkInfoBean uInfo;
    /**
     * Maps each feature type to its stored last-use time and is filled by showBView. Only the
     * sorted copy built there decides the ranking.
     */
    private Map<String, Long> lastUser = new LinkedHashMap();
    /**
     * Card data for each offered feature. Its insertion order, not the last-use order, decides
     * which matched bean goes on the top card.
     */
    private ArrayList<FunBean> funBeans = new ArrayList();
    private String from = "";
    /**
     * Types chosen by updateView for the two cards; entries are only ever appended, never cleared.
     */
    private ArrayList<String> visibleType = new ArrayList();

    /**
     * Opens the feature behind a tapped card. Each feature case except vpn, and except clean below
     * API 30, first starts loading both native ads. The vpn case keeps this screen open, while the
     * others finish it. An unknown type only runs the MainActivity step.
     */
    private void clickData(String type)
    {
        // a caller from outside the app gets the main screen under the feature, not over it
        if (from.length() > 0)
        {
            openActivity(MainActivity.class);
            from = "";
        }
        switch (type)
        {
            case "cool":
                NativeAdManager.loadFirstNativeAd(this);
                NativeAdManager.loadSecondNativeAd(this);
                openActivity(CoolActivity.class);
                finish();
                break;
            case "pow":
                NativeAdManager.loadFirstNativeAd(this);
                NativeAdManager.loadSecondNativeAd(this);
                openActivity(PowActivity.class);
                finish();
                break;
            case "home":
                NativeAdManager.loadFirstNativeAd(this);
                NativeAdManager.loadSecondNativeAd(this);
                openNet();
                break;
            case "clean":
                // On API 30 and up the flow goes to CleanActivity with ad preload; older versions
                // go to CleanListActivity without it.
                if (Build.VERSION.SDK_INT >= 30)
                {
                    NativeAdManager.loadFirstNativeAd(this);
                    NativeAdManager.loadSecondNativeAd(this);
                    openActivity(CleanActivity.class);
                }
                else
                {
                    openActivity(CleanListActivity.class);
                }
                finish();
                break;
            case "speed":
                NativeAdManager.loadFirstNativeAd(this);
                NativeAdManager.loadSecondNativeAd(this);
                openActivity(SpeedActivity.class);
                finish();
                break;
            // Unlike the other cases, this one neither calls finish() nor preloads ads.
            case "vpn":
                openActivity(VpnActivity.class);
                break;
        }
    }

    private void openNet()
    {
        openActivity(NetworkActivity.class);
        finish();
    }


    /**
     * Switches from the loading or large-ad state to the suggestion list with a small native ad,
     * then ranks the features and fills the cards. It can run from the 3 s timer, from the VPN ad
     * callbacks and from the loadedLiveData observer. Each call appends to funBeans again, whereas
     * keys in lastUser are overwritten.
     */
    private void showBView()
    {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.listLayout.setVisibility(View.VISIBLE);
        mBinding.nativeAdView.setVisibility(View.GONE);

        NativeAd cachedAd = NativeAdManager.cachedNativeAd;
        if (cachedAd == null)
        {
            // With no cached ad, the small ad is bound whenever nativeAdLiveData emits a non-null
            // value, for as long as this activity's lifecycle is active.
            NativeAdManager.nativeAdLiveData.observe(this, nativeAd -> {
                if (nativeAd != null)
                {
                    mBinding.secondNativeAdView.showSmallGoogleNativeAd(
                            nativeAd
                            , NativeAdManager.positionId
                            , NativeAdManager.adUnitId
                    );

                }
            });
        }
        else
        {
            mBinding.secondNativeAdView.showSmallGoogleNativeAd(
                    cachedAd
                    , NativeAdManager.positionId
                    , NativeAdManager.adUnitId
            );
        }

        // With a default of 0, a feature that has never been recorded sorts before any stored
        // positive time.
        lastUser.put("clean", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("clean_time", 0));
        lastUser.put("cool", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("cool_time", 0));
        lastUser.put("speed", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("speed_time", 0));
        lastUser.put("pow", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("pow_time", 0));
        lastUser.put("home", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("net_time", 0));

        funBeans.add(new FunBean("clean", getString(R.string.garbage_clean), getString(R.string.clean_up_to_release_100m_storage), R.mipmap.c_clean));
        funBeans.add(new FunBean("cool", getString(R.string.cool), getString(R.string.the_temperature_is_too_high), R.mipmap.c_cool));
        funBeans.add(new FunBean("speed", getString(R.string.speed_up), getString(R.string.free_memory), R.mipmap.c_speed));
        funBeans.add(new FunBean("pow", getString(R.string.power_saving), getString(R.string.saving_power_for_mobile_phones), R.mipmap.c_power));
        funBeans.add(new FunBean("home", getString(R.string.increase_internet_speed), getString(R.string.boost_net2), R.mipmap.c_net));

        // In test mode VPN is offered only when FeatureFlags.isEnabled is set, the device is
        // connected, and either isDeviceInTun() is false or isDebug is set; otherwise it is always
        // offered. Without a vpn key in lastUser, updateView can never pick it.
        if (FeatureFlags.isTest)
        {
            Boolean isDeviceInTun = AppUtils.isDeviceInTun();
            if ((!isDeviceInTun || FeatureFlags.isDebug) && FeatureFlags.isEnabled && ConnectivityChecker.isConnected())
            {
                lastUser.put("vpn", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("vpn_time", 0));
                funBeans.add(new FunBean("vpn", getString(R.string.vpn), getString(R.string.protect_privacy), R.mipmap.c_vpn));
            }
        }
        else
        {
            lastUser.put("vpn", PrefsHelper.Holder.INSTANCE.getPrefs().getLong("vpn_time", 0));
            funBeans.add(new FunBean("vpn", getString(R.string.vpn), getString(R.string.protect_privacy), R.mipmap.c_vpn));
        }

        // order features by last use time, oldest first
        Iterable<Map.Entry<String, Long>> sortedEntries = CollectionsKt.sortedWith(lastUser.entrySet(), new EntryValueComparator());
        // Copying into a LinkedHashMap keeps the sorted order; the capacity, raised to at least
        // 16, only sizes the table.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
        Map<String, Long> stringLongMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry<String, Long> entry : sortedEntries)
        {
            stringLongMap.put(entry.getKey(), entry.getValue());
        }
        updateView(stringLongMap, finishType);
    }

    /**
     * Shows the preloaded large ad in place of the list. While no ad is preloaded it does nothing,
     * so the progress bar stays as it is.
     */
    private void showLargeAd()
    {
        NativeAd nativeAd = NativeAdManager.preloadedNativeAd;
        if (nativeAd != null)
        {
            mBinding.listLayout.setVisibility(View.GONE);
            mBinding.nativeAdView.setVisibility(View.VISIBLE);
            mBinding.progressBar.setVisibility(View.GONE);
            mBinding.nativeAdView.showLargeGoogleNativeAd(nativeAd, NativeAdManager.positionId, NativeAdManager.adUnitId);
        }
    }

    /**
     * For sorted keys clean, cool, speed, pow and types "cool", clean is taken, cool is skipped
     * and count rises to 3, then speed is taken, so visibleType gets clean and speed. The loop
     * walks the whole map, but only the first count positions are checked.
     */
    private void updateView(Map<String, Long> lastPlay, String types)
    {
        // take the first two entries, skipping the feature that just finished
        int i = 0;
        int count = 2;
        for (Map.Entry<String, Long> entry : lastPlay.entrySet())
        {
            if (i < count)
            {
                if (!Intrinsics.areEqual(entry.getKey(), types))
                {
                    visibleType.add(entry.getKey());
                }
                else
                {
                    count++;
                }
            }
            i++;
        }
        // The filter keeps funBeans order: if visibleType holds speed then clean, the top card
        // still shows clean because clean was added to funBeans first.
        ArrayList beans = funBeans;
        Collection matchedBeans = new ArrayList();
        Iterator it = beans.iterator();
        while (true)
        {
            boolean ret = false;
            if (!it.hasNext())
            {
                break;
            }
            Object element = it.next();
            FunBean item = (FunBean) element;
            if (visibleType.contains(item.getType()))
            {
                ret = true;
            }

            if (ret)
            {
                matchedBeans.add(element);
            }
        }
        List<FunBean> list = (List) matchedBeans;
        // Both cards are bound only when at least two beans match; with fewer, neither card is
        // touched.
        if (!list.isEmpty() && list.size() > 1)
        {
            FunBean first = list.get(0);
            if (first != null)
            {
                mBinding.cardLayout.setVisibility(View.VISIBLE);
                mBinding.actionText.setText(first.getTitle());
                mBinding.footerDescText.setText(first.getContent());
                mBinding.iconImage.setImageResource(first.getIcon());
                mBinding.cardLayout.setOnClickListener(view -> {
                    clickData(first.getType());
                });
            }

            FunBean second = list.get(1);
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            mBinding.footerText.setText(second.getTitle());
            mBinding.priceText.setText(second.getContent());
            mBinding.closeIcon.setImageResource(second.getIcon());
            mBinding.bottomLayout.setOnClickListener(view -> {
                clickData(second.getType());
            });
        }
    }

    @Override
    public HomeCardBinding getViewBinding()
    {
        return HomeCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void initView()
    {
        // Only the header depends on finishType here, and an unrecognized value leaves it
        // untouched.
        switch (finishType)
        {
            case "clean":
                mBinding.layout.setTitle(getString(R.string.clean_up));
                mBinding.topTitle.setText(getString(R.string.junk_clean));
                mBinding.topContext.setText(getString(R.string.your_phone_is_already_cleaned));
                break;
            case "speed":
                mBinding.layout.setTitle(getString(R.string.speed_up));
                mBinding.topTitle.setText(getString(R.string.speed_up_finish));
                mBinding.topContext.setText(getString(R.string.speed_up_finish2));
                break;
            case "cool":
                mBinding.layout.setTitle(getString(R.string.cool));
                mBinding.topTitle.setText(getString(R.string.temperature_reduced));
                mBinding.topContext.setText(getString(R.string.put_aside_30s_will_be_better));
                break;
            // Each stats part is empty when its Bundle entry is missing. For example, values 23
            // ms, 5 MB and 1 MB give "delay: 23ms; download: 5MB/s; upload: 1MB/s". This case does
            // not set topContext.
            case "home":
                StringBuilder builder1 = new StringBuilder();
                String delay;
                String download;
                String upload;

                if (pInfo != null)
                {
                    delay = builder1.append("delay: ").append((Object) pInfo.getValue()).append((Object) pInfo.getUnit()).toString();
                }
                else
                {
                    delay = "";
                }

                if (dInfo != null)
                {
                    download = new StringBuilder("; download: ").append((Object) dInfo.getValue()).append((Object) dInfo.getUnit()).append((Object) "/s").toString();
                }
                else
                {
                    download = "";
                }

                if (uInfo != null)
                {
                    upload = new StringBuilder("; upload: ").append((Object) uInfo.getValue()).append((Object) uInfo.getUnit()).append((Object) "/s").toString();
                }
                else
                {
                    upload = "";
                }
                mBinding.layout.setTitle(getString(R.string.increase_internet_speed));
                mBinding.topTitle.setText(delay + download + upload);
                break;
            case "pow":
                mBinding.layout.setTitle(getString(R.string.phone_battery_saving));
                mBinding.topTitle.setText(getString(R.string.battery_is_in_good));
                mBinding.topContext.setText("");
                break;
            case "vpn":
                mBinding.layout.setTitle(getString(R.string.vpn));
                mBinding.topTitle.setText(getString(R.string.vpn_success));
                mBinding.topContext.setText("");
                break;
        }

        // Non-VPN runs wait for NativeAdManager's preloaded large ad, whereas VPN runs pick ad
        // positions through AdPositions.
        if (!Intrinsics.areEqual(finishType, "vpn"))
        {
            if (NativeAdManager.preloadedNativeAd == null)
            {
                // give the large ad 3 s to arrive before falling back to the list
                new Handler(getMainLooper()).postDelayed(() -> {
                    // The ad is checked again here because it may have arrived during the 3 s
                    // wait.
                    if (NativeAdManager.preloadedNativeAd == null)
                    {
                        showBView();
                    }
                    else
                    {
                        showLargeAd();
                    }
                }, 3000);
            }
            else
            {
                showLargeAd();
            }
        }
        else
        {
            // If no position is selected from positions300308, only the second ad view is filled
            // and the list is shown at once. Returning here skips registering the loadedLiveData
            // observer below.
            Position position300308 = AdPositions.selectAd(AdPositions.positions300308);
            if (position300308 == null)
            {
                Position position300406 = AdPositions.selectAd(AdPositions.positions300406);
                mBinding.secondNativeAdView.showNativeAd(position300406, 2, ret2 -> {
                    mBinding.progressBar.setVisibility(View.GONE);
                });
                showBView();
                return;
            }
            else
            {
                // The callback hides the progress bar and falls back to the list only when it
                // reports Boolean false; a null result leaves the large slot as it is.
                mBinding.nativeAdView.showNativeAd(position300308, 1, ret2 -> {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (ret2 != null && !ret2)
                    {
                        showBView();
                    }
                });

                Position position300406 = AdPositions.selectAd(AdPositions.positions300406);
                mBinding.secondNativeAdView.showNativeAd(position300406, 2, ret2 -> {
                    mBinding.progressBar.setVisibility(View.GONE);
                });
            }
        }

        // Each true emission from loadedLiveData rebuilds the list through showBView.
        NativeAdManager.loadedLiveData.observe(this, loaded -> {
            if (loaded != null && loaded) showBView();
        });
    }

    @Override
    public void initParms(Bundle parms)
    {
        // Reads the Bundle keys finishType, from, pInfo, dInfo and uInfo. Without a Bundle the
        // fields keep their defaults, "" and null.
        super.initParms(parms);
        if (parms != null)
        {
            String ft = parms.getString("finishType", "");
            finishType = ft;
            String parm = parms.getString("from", "");
            from = parm;
            pInfo = parms.getParcelable("pInfo");
            dInfo = parms.getParcelable("dInfo");
            uInfo = parms.getParcelable("uInfo");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        NativeAdManager.loadedLiveData.removeObservers(this);
        // LiveData hands its latest value to each new observer, so leaving true here would make
        // the next FinishActivity call showBView as soon as it starts observing.
        NativeAdManager.loadedLiveData.setValue(false);
    }

    /**
     * Leaving opens MainActivity when from is non-empty (clickData has already opened it under the
     * chosen feature and cleared from).
     */
    @Override
    public void finish()
    {
        super.finish();
        boolean hasSource = false;
        if (from.length() > 0)
        {
            hasSource = true;
        }
        if (hasSource)
        {
            openActivity(MainActivity.class);
        }
    }
}
