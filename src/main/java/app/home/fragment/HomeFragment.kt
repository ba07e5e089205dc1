/*
 * Shows a home screen as a RecyclerView whose header is a separately inflated layout and whose
 * rows come from a fixed list of feature entries. On first show it may open a once-per-day popup,
 * starts the header animation and native ad, and resets today's cleaned total when the last clean
 * fell on another day. It then picks a header state from the storage permission and, when that is
 * granted, runs scanJunk. scanJunk runs an installed-package cache scan and an APK file search on
 * IO coroutines, then sums the selected sizes on the lifecycle scope, publishes them to CleanState
 * and writes the formatted size into the header. onResume re-evaluates footer visibility, the
 * header state from the last clean time, and the first row's cooling text; every method here
 * depends on homeHeadLayoutBinding having been assigned in onViewCreated.
 */
package app.home.fragment

import android.animation.ValueAnimator
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppUtils
import com.seldenix.applock.R
import app.adapter.HomeBanAdapter
import com.seldenix.applock.bean.CacheInfo
import com.seldenix.applock.bean.HomeBan
import com.seldenix.applock.bean.JunkBean
import com.seldenix.applock.bean.ScanAppInfo
import app.ui.binding.AdPageBinding
import app.ui.binding.RecyclerBinding
import app.util.CleanState
import app.util.PackageScanCallback
import com.seldenix.applock.view.pop.PopDialog
import app.vpn.FeatureFlags
import app.vpn.VipConfig
import app.advert.AdPositions
import app.session.PrefsHelper.Companion as SP
import com.base.lib.core.ui.BaseFragment
import com.blankj.utilcode.util.TimeUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment<RecyclerBinding>() {
    /**
     * lateinit, so reading it before onViewCreated has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeHeadLayoutBinding: AdPageBinding

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerBinding {
        // Inflates through the fragment's own layoutInflater, ignoring the passed inflater and
        // container, so the view is not attached to a parent here.
        return RecyclerBinding.inflate(layoutInflater)
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The header is inflated with no parent because it is later handed to the adapter as its
        // header view in onFirstShow.
        val headView = LayoutInflater.from(context)
            .inflate(R.layout.home_head_layout, null)
        homeHeadLayoutBinding = AdPageBinding.bind(headView)
        // The icon uses a shared INSTANCE listener, while the other header controls each get a new
        // listener built with this fragment so they can call back into it.
        homeHeadLayoutBinding.iconImage.setOnClickListener(LogUnlockClickListener.INSTANCE)
        homeHeadLayoutBinding.badgeIcon.setOnClickListener(VipClickListener(this))
        homeHeadLayoutBinding.adContainer.setOnClickListener(PowClickListener(this))
        homeHeadLayoutBinding.secondAdContainer.setOnClickListener(SpeedTestClickListener(this))
        homeHeadLayoutBinding.footerContainer.setOnClickListener(VpnClickListener(this))
        homeHeadLayoutBinding.subtitleText.setOnClickListener(CleanClickListener(this))
    }

    override fun initParams(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            bundle.getBoolean("isGoNext", true)
        }
    }

    override fun onFirstShow() {
        // Because && binds tighter than ||, the popup is skipped when (in tunnel and not debug) or
        // when the feature is disabled; otherwise in test mode it also needs a network connection,
        // and outside test mode it is always attempted.
        if (FeatureFlags.isTest) {
            val deviceInTun = AppUtils.isDeviceInTun()
            if (deviceInTun && !FeatureFlags.isDebug || !FeatureFlags.isEnabled) {
            } else {
                if (NetworkUtils.isConnected()) {
                    showPopupIfNeeded()
                }
            }
        } else {
            showPopupIfNeeded()
        }
        //初始化Firebase
        context?.let { CleanState.analytics = FirebaseAnalytics.getInstance(it) }
        // The header is attached to the adapter before the adapter is set on the list, so the
        // first layout already includes it.
        junkAdapter.setHeaderView(homeHeadLayoutBinding.root)

        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.list.adapter = junkAdapter
        //运行动画图片
        homeHeadLayoutBinding.animationView.setAnimation("home/data.json")
        homeHeadLayoutBinding.animationView.repeatCount = ValueAnimator.INFINITE
        homeHeadLayoutBinding.animationView.repeatMode = ValueAnimator.RESTART
        homeHeadLayoutBinding.animationView.playAnimation()
        //原生广告
        val position = AdPositions.selectAd(AdPositions.positions300305)
        // selectAd may return null, in which case no native ad is shown.
        position?.let {
            homeHeadLayoutBinding.nativeAdView.show(it.adv, it.pos_id, it.positionId)
        }
        // With no stored clean time the default -1 becomes an instant just before the epoch, whose
        // date never equals today's, so totalSize is reset to 0 as it is on any new day.
        val cleanTime = SP.getPrefs().getLong("clean_time", -1L)
        if (TimeUtils.date2String(Date(cleanTime), "yyyy-MM-dd") != TimeUtils.date2String(Date(), "yyyy-MM-dd")) {
            SP.putLong("totalSize", 0L)
        }

        // Rows come from homeBans; the explicit notify redraws them together with the new header.
        junkAdapter.setList(homeBans)
        junkAdapter.notifyDataSetChanged()
        junkAdapter.setOnItemClickListener(HomeItemClickListener(this))

        // Below API 30 the storage group permission decides between header state 2 with an
        // immediate scan and state 1 with no scan; from API 30 on, the header always starts in
        // state 1 and no scan runs here.
        if (Build.VERSION.SDK_INT < 30) {
            val hasPermission = XXPermissions.isGranted(context, Permission.Group.STORAGE)
            if (hasPermission) {
                Log.e("aa", "initView:  有权限")
                setHeadState(2)
                scanJunk()
            } else {
                Log.e("aa", "initView:  无权限")
                setHeadState(1)
            }
        } else {
            setHeadState(1)
        }
        homeHeadLayoutBinding.titleText.setOnClickListener(CleanupClickListener(this))
    }

    /**
     * junkList is filled by scanJunk and junkSize holds the total of selected entries from the
     * latest scan.
     */
    @JvmField val junkList: ArrayList<JunkBean> = ArrayList()
    @JvmField var junkSize: Long = 0

    private fun showPopupIfNeeded() {
        // isShowPop stores the date of the last popup; the popup opens at most once per calendar
        // day and only when vipFlag is set, and the date is saved only after it is shown.
        val lastShowDate = SP.getPrefs().getString("isShowPop", "")
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        if (!TextUtils.isEmpty(lastShowDate) && currentDate == lastShowDate) {
        } else {
            if (VipConfig.vipFlag) {
                requireContext()
                val popupInfo = PopupInfo()
                // The popup cannot be dismissed with the back button.
                popupInfo.isDismissOnBackPressed = false
                val homeDialog: BasePopupView = PopDialog(requireContext(), VpnStartRunnable(this))
                homeDialog.popupInfo = popupInfo
                homeDialog.show()
                SP.putString("isShowPop", currentDate)
            }
        }
    }


    /**
     * These lists are replaced by scanJunk instead of cleared, so a list passed to
     * CleanState.setScanResults by an earlier scan keeps its contents when a new scan starts.
     */
    private var cacheApps: MutableList<ScanAppInfo> = ArrayList()
    private var apkApps: MutableList<ScanAppInfo> = ArrayList()
    fun scanJunk() {
        setHeadState(2)
        junkList.clear()
        // each scan starts its results afresh
        cacheApps = ArrayList()
        apkApps = ArrayList()

        // 异步获取缓存垃圾
        val cacheScan = lifecycleScope.async {
            withContext(Dispatchers.IO) {
                val appList = ArrayList<ScanAppInfo>()
                // requireActivity throws if the fragment is no longer attached when this IO block
                // runs.
                val pm = requireActivity().packageManager
                val packageInfoList = pm.getInstalledPackages(0)

                AppUtils.scanPackages(object : PackageScanCallback {
                    override fun onPackagesScanned(scannedPackages: List<PackageInfo>): Any {
                        for (packageInfo in scannedPackages) {
                            // Each non-system package becomes one ScanAppInfo marked selected,
                            // with a single CacheInfo child describing its cache.
                            if (!AppUtils.isSystemApp(packageInfo)) {
                                val cacheInfo =
                                    AppUtils.getCacheInfo(context, packageInfo.applicationInfo.packageName)
                                val children = mutableListOf<CacheInfo>().apply { add(cacheInfo) }
                                val scanAppInfo = ScanAppInfo(
                                    packageInfo.applicationInfo,
                                    packageInfo.applicationInfo.loadLabel(pm).toString(),
                                    cacheInfo.size,
                                    cacheInfo.path,
                                    true,
                                    children
                                )
                                // Packages whose cache size is zero are left out of the result.
                                if (scanAppInfo.memorySize != 0L) {
                                    appList.add(scanAppInfo)
                                }
                            }
                        }
                        return Any()
                    }

                    override fun onScanFinished() {
                        Log.e("aaa", "finish:  扫描完成 -- ")
                        Log.e("aaa", "scanJunk: ++++++++++++++++++")
                        // The cache bean is created with size 0.0; its real size is filled in by
                        // the summing loop after both scans.
                        junkList.add(
                            JunkBean(
                                getString(R.string.cache_garbage),
                                appList,
                                true,
                                0.0
                            )
                        )
                    }
                }, packageInfoList, 4)
            }
        }
        // 异步获取APK垃圾
        val apkScan = lifecycleScope.async {
            withContext(Dispatchers.IO) {
                // Searches for APK files from the root of external storage.
                val apkList = AppUtils.findApkFiles(
                    Environment.getExternalStorageDirectory().path, context
                )
                // This bean is the value of the async block and is returned to whoever awaits it.
                JunkBean(getString(R.string.useless_apk), apkList, true, 0.0)
            }
        }

        // 并行执行扫描任务，并收集结果
        lifecycleScope.launch {
            // The cache bean reaches junkList through onScanFinished, so its deferred is only
            // awaited; the APK bean is the awaited value and is appended after it.
            cacheScan.await()
            junkList.add(apkScan.await())
            var junkCacheSize = 0L
            // Beans are matched by their localized string names, so a name that matches none of
            // the three resources contributes nothing to the total.
            for (bean in junkList) {
                val name = bean.name
                if (name == getString(R.string.cache_garbage)) {
                    val cacheInfoList: MutableList<ScanAppInfo> = ArrayList()
                    for (scanAppInfo in bean.appList) {
                        // A selected app adds its whole memorySize; for an unselected app each
                        // selected child adds its size, and a copy with memorySize 0 and status
                        // false represents the app in cacheInfoList.
                        if (scanAppInfo.status) {
                            //大类选中
                            junkCacheSize += scanAppInfo.memorySize
                            cacheInfoList.add(scanAppInfo)
                        } else {
                            val scanAppChildren: MutableList<CacheInfo> = ArrayList()
                            for (info in scanAppInfo.child) {
                                if (info.status) {
                                    junkCacheSize += info.size
                                    scanAppChildren.add(info)
                                    val copy = ScanAppInfo(
                                        scanAppInfo.icon, scanAppInfo.appName,
                                        0, scanAppInfo.path, false, scanAppChildren
                                    )
                                    cacheInfoList.add(copy)
                                }
                            }
                        }
                    }
                    cacheApps.addAll(cacheInfoList)
                } else if (name == getString(R.string.useless_apk)) {
                    // Any exception while collecting APK entries is logged, and the remaining
                    // beans are still processed.
                    try {
                        val apkInfoList: MutableList<ScanAppInfo> = ArrayList()
                        for (scanAppInfo in bean.appList) {
                            if (scanAppInfo.status) {
                                junkCacheSize += scanAppInfo.memorySize
                                apkInfoList.add(scanAppInfo)
                            }
                        }
                        apkApps.addAll(apkInfoList)
                    } catch (ex: Exception) {
                        Log.e("aa", "Exception:$ex ")
                    }
                } else if (name == getString(R.string.memory_garbage)) {
                    // Selected memory entries add to the total, but the collected list is not
                    // stored anywhere.
                    val memInfoList: MutableList<ScanAppInfo> = ArrayList()
                    for (scanAppInfo in bean.appList) {
                        if (scanAppInfo.status) {
                            junkCacheSize += scanAppInfo.memorySize
                            memInfoList.add(scanAppInfo)
                        }
                    }
                }
            }

            //子应用数据更新
            for (junkBean in junkList) {
                var size: Long = 0
                for (scanAppInfo in junkBean.appList) {
                    size += scanAppInfo.memorySize
                }
                junkBean.setSize(size.toDouble())
            }
            // The total is kept both on this fragment and in CleanState, where other screens can
            // read it.
            junkSize = junkCacheSize
            CleanState.junkSize = junkCacheSize
            CleanState.setScanResults(cacheApps)

        //计算垃圾文件
        val strings = AppUtils.formatSize(junkSize)
        if (strings!!.isNotEmpty()) {
            val list = strings.split(" ")
            if (list.size > 1) {
                homeHeadLayoutBinding.priceText.text = list[0]
                homeHeadLayoutBinding.originPriceText.text = list[1]
            }
        }
        }
    }

    /**
     * State 1 hides the animation, content and subtitle and shows closeIcon; state 2 shows the
     * animation and content; state 3 shows the completion icon, a green title and today's total;
     * any other value changes nothing.
     */
    private fun setHeadState(state: Int) {
        when (state) {
            1 -> {
                homeHeadLayoutBinding.animationView.visibility = View.INVISIBLE
                homeHeadLayoutBinding.iconImage.setImageResource(R.mipmap.bg2)
                homeHeadLayoutBinding.closeIcon.visibility = View.VISIBLE
                homeHeadLayoutBinding.contentLayout.visibility = View.INVISIBLE
                homeHeadLayoutBinding.subtitleText.visibility = View.INVISIBLE
                homeHeadLayoutBinding.titleText.text = getString(R.string.clean_up)
                homeHeadLayoutBinding.titleText.setTextColor(resources.getColor(R.color.color_orange))
                homeHeadLayoutBinding.buttonText.text = getString(R.string.too_much_junk_on_cell_phones)
            }

            2 -> {
                homeHeadLayoutBinding.animationView.visibility = View.VISIBLE
                homeHeadLayoutBinding.iconImage.setImageResource(R.mipmap.bg2)
                homeHeadLayoutBinding.closeIcon.visibility = View.INVISIBLE
                homeHeadLayoutBinding.contentLayout.visibility = View.VISIBLE
                homeHeadLayoutBinding.subtitleText.visibility = View.VISIBLE
                homeHeadLayoutBinding.titleText.text = getString(R.string.clean_up)
                homeHeadLayoutBinding.titleText.setTextColor(resources.getColor(R.color.color_orange))
                homeHeadLayoutBinding.buttonText.text = getString(R.string.too_much_junk_on_cell_phones)
            }

            3 -> {
                // State 3 does not touch contentLayout or subtitleText, so they keep whatever the
                // previous state set.
                homeHeadLayoutBinding.animationView.visibility = View.INVISIBLE
                homeHeadLayoutBinding.closeIcon.visibility = View.VISIBLE
                homeHeadLayoutBinding.closeIcon.setImageResource(R.mipmap.clean_complete)
                homeHeadLayoutBinding.iconImage.setImageResource(R.mipmap.bg3)
                homeHeadLayoutBinding.titleText.text = getString(R.string.scan_junk)
                homeHeadLayoutBinding.titleText.setTextColor(resources.getColor(R.color.green))
                // totalSize is the day's cleaned total, reset to 0 on a new day in onFirstShow.
                val totalSize = SP.getPrefs().getLong("totalSize", 0L)
                homeHeadLayoutBinding.buttonText.text = "Today's total clean " + AppUtils.formatSize(totalSize)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (FeatureFlags.isTest) {
            val deviceInTun = AppUtils.isDeviceInTun()
            // Uses the same tunnel, debug and enabled test as onFirstShow, here to hide or show
            // the footer.
            if (deviceInTun && !FeatureFlags.isDebug || !FeatureFlags.isEnabled) {
                homeHeadLayoutBinding.footerContainer.visibility = View.GONE
            } else {
                if (NetworkUtils.isConnected()) {
                    homeHeadLayoutBinding.footerContainer.visibility = View.VISIBLE
                } else {
                    homeHeadLayoutBinding.footerContainer.visibility = View.GONE
                }
            }
        } else {
            homeHeadLayoutBinding.footerContainer.visibility = View.VISIBLE
        }
        val spCleanTime = SP.getPrefs().getLong("clean_time", 0L)
        if (spCleanTime != 0L) {
            // Integer division truncates to whole minutes before abs, so a clean 9 minutes 59
            // seconds ago gives 599999 / 60000 = 9 and counts as recent; with no stored clean time
            // the header state is left unchanged.
            if (abs((spCleanTime - System.currentTimeMillis()) / 60000) < 10) {
                if (!CleanState.isRunning) {
                    setHeadState(3)
                } else {
                    setHeadState(2)
                }
            } else {
                setHeadState(2)
            }
        }
        val powTime = SP.getPrefs().getLong("pow_time", 0L)
        val nowTime = Date().time

        val coolTime = SP.getPrefs().getLong("cool_time", 0L)
        val timeSpan2 = Date().time - coolTime
        // Index 0 is the "Cool" entry, so reordering homeBans changes which row this updates.
        val homeBan = homeBans.get(0)
        // Within 600000 ms after cool_time the row shows a random temperature from 25 to 34
        // inclusive; a cool_time in the future gives a negative span and falls through to the
        // random status.
        if (timeSpan2 in 0..599999) {

            homeBan.setContent("" + getText(R.string.cool_status4).toString() + "  " + (25..34).random() + "℃")
        } else {
            // On every resume outside that window, one of two status texts is picked at random.
            val status = (0..1).random()
            when (status) {
                0 -> homeBan.setContent(getText(R.string.cool_status1).toString())
                1 -> homeBan.setContent(getText(R.string.cool_status5).toString())
            }
        }
        // Redraws the rows so the changed cooling text appears.
        junkAdapter.notifyDataSetChanged()
    }

    override fun initData() {}


    /**
     * Created with the fragment, so the same adapter is reused by onFirstShow and every onResume.
     */
    private var junkAdapter = HomeBanAdapter(R.layout.item_home_layout)
    /**
     * Holds three entries; onResume edits the first one by position.
     */
    @JvmField val homeBans: MutableList<HomeBan> = mutableListOf(
        HomeBan(2, R.mipmap.home_cool, "Cool", "Phone temperature is abnormal"),
        HomeBan(3, R.mipmap.home_speed_test, "Speed test", "Test network speed"),
        HomeBan(1, R.mipmap.home_applock, "AppLock", "Intelligent application lock")
    )
}
