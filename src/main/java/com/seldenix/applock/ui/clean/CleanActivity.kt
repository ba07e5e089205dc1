/*
 * Runs a manual junk clean and shows its progress. The amount to clean arrives in the launch
 * extras and is added to a stored running total. One coroutine then deletes cache entries and
 * enabled unused APKs one at a time, pausing 200 ms before lowering the shown size. A second
 * coroutine waits for that job, plays the finish animation and stamps clean times into
 * preferences. It then opens the finish screen, either through a preloaded interstitial's callback
 * or directly, while the companion flag started is true from initView until onDestroy.
 */
package com.seldenix.applock.ui.clean

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.akin.ali.base.view.BaseActivity
import com.seldenix.applock.R
import app.utils.AppUtils
import app.ScanState
import app.clean.DeleteAppFileTask
import app.clean.OpenFinishActivity
import app.clean.ShowFinishAnimation
import app.util.CleanState
import app.ui.binding.ResultBinding
import app.session.PrefsHelper
import app.advert.AdPositions
import app.advert.AdSwitch
import app.advert.nativead.NativeAdManager
import app.ads.callback.InterstitialHolder
import app.ads.callback.StatsAdCallback
import app.ads.callback.ToastThenRunAdCallback
import app.ads.base.InterstitialProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//手动清理界面
class CleanActivity : BaseActivity<ResultBinding>() {
    /**
     * Remaining amount to clean. It is read from the "size" extra and lowered by each deleted
     * item's size.
     */
    @JvmField var size = 0.0
    @JvmField var from = ""

    /**
     * When parms is null, both fields keep their defaults of 0.0 and "".
     */
    override fun initParms(parms: Bundle?) {
        super.initParms(parms)
        if (parms!=null){
            size = parms.getDouble("size",0.0)
            from = parms.getString("from","")
        }
    }

    /**
     * Also writes the clamp back into size. For example, a start of 100 minus items of 60 and 50
     * gives -10, which is stored and shown as 0.
     */
    fun showSize(){
        if (size < 0){
            size = 0.0
        }
        mBinding.secondText.text = app.util.AppUtils.formatSize(size)
    }

    override fun initView() {
        NativeAdManager.loadFirstNativeAd(this)
        NativeAdManager.loadSecondNativeAd(this)
        started = true
        CleanState.isRunning = false

        // The holder is cleared first so an interstitial from an earlier screen is not shown at
        // the end. When a factory exists for pos.adv, the provider is built and loaded here so it
        // can be ready once cleaning finishes.
        val pos = AdPositions.selectAd(AdPositions.positions3002)
        InterstitialHolder.interstitial = null
        if (pos != null) {
            val adProvider = AdPositions.createAdFactories(pos.positionId)[pos.adv] as ((Context, String, String) -> InterstitialProvider?)?
            if (adProvider != null) {
                val provider = adProvider.invoke(applicationContext, pos.pos_id, pos.positionId)
                InterstitialHolder.interstitial = provider
                provider?.let {
                    it.listener = StatsAdCallback()
                    it.load()
                }
            }
        }
        // The animation loops until ShowFinishAnimation is posted after the deletion job.
        mBinding.startAnimation.imageAssetsFolder = "cleaning/images/"
        mBinding.startAnimation.setAnimation("cleaning/data.json")
        mBinding.startAnimation.repeatCount = LottieDrawable.INFINITE
        mBinding.startAnimation.repeatMode = LottieDrawable.RESTART
        mBinding.startAnimation.playAnimation()
        mBinding.secondText.text = app.util.AppUtils.formatSize(size)
        // The total is raised before any deletion, then truncated by toLong. For example, a stored
        // 500 plus a size of 120.5 stores 620.
        val totalSize = PrefsHelper.Store.preferences().getLong("totalSize", 0L)
        PrefsHelper.Store.putLong("totalSize", (totalSize + size).toLong())
        //1.清缓存
        val job = lifecycleScope.async {
            for (junkBean in ScanState.junkBeans) {
                when (junkBean.name) {
                    getString(R.string.cache_garbage) -> {
                        for (cleanResult in CleanState.scanResults) {
                            val childList = cleanResult.child
                            for (cacheInfo in childList) {
                                // On Android 11 and later, only the children of the cache document
                                // folder are deleted. Older versions delete by file path. Both
                                // branches run on the IO dispatcher.
                                withContext(Dispatchers.IO) { if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                                    cacheInfo.documentFile?.apply {
                                        val documentFiles = listFiles()
                                        Log.e("aaa","deleteDocumentFileFolder: 当前缓存文件下子目录个数  ----------   ${documentFiles.size}")
                                        for (documentFile in documentFiles) {
                                            Log.e("aaa","deleteDocumentFileFolder: 要删除的文件名称 --${documentFile.name}")
                                            Log.e("aaa","deleteDocumentFileFolder: 是否删除成功 ---  ${documentFile.delete()}")
                                        }
                                    }
                                }else{
                                    AppUtils.deleteFile(
                                        cacheInfo.path,
                                        true
                                    )
                                } }

                                // The size update is posted to the main looper after each entry.
                                delay(200)
                                size -= cacheInfo.size
                                Handler(this@CleanActivity.mainLooper).post {
                                    showSize()
                                }
                            }
                        }
                    }
                    getString(R.string.useless_apk) -> {
                        for (scanAppInfo in junkBean.appList) {
                            // Only APKs whose status is true are removed, and size drops before
                            // the deletion task is posted.
                            if (!scanAppInfo.status) continue
                            delay(200)
                            size -= scanAppInfo.memorySize
                            Handler(mainLooper).post(
                                DeleteAppFileTask(this@CleanActivity, scanAppInfo)
                            )
                        }
                    }
                }
            }
        }

        // Starts after the deletion job: it waits 1 s, posts the finish animation, then waits 2 s
        // before recording times and moving on.
        lifecycleScope.launch{
            job.await()
            delay(1000)

            Handler(mainLooper).post(ShowFinishAnimation(this@CleanActivity))
            delay(2000)
            PrefsHelper.Store.putLong("clean_time", System.currentTimeMillis())
            // the feature dialog (DialogConditionsActivity) reads when each feature last ran
            getSharedPreferences("SCAN", MODE_PRIVATE).edit().putLong("lastScan", System.currentTimeMillis()).apply()
            val action = OpenFinishActivity(this@CleanActivity)
            // The finish action runs from the ad callback when a loaded interstitial is shown and
            // ads are not disabled. Otherwise it runs at once.
            if (InterstitialHolder.interstitial?.isLoaded() == true&&!AdSwitch.disabled){
                InterstitialHolder.interstitial?.show(this@CleanActivity)
                InterstitialHolder.interstitial?.listener = ToastThenRunAdCallback(action)
            } else {
                action.run()
            }
        }
    }
    override fun initData() {
    }
    /**
     * Clears the started flag and the stored "startActivity" value.
     */
    override fun onDestroy() {
        super.onDestroy()
        started = false
        PrefsHelper.Store.putString("startActivity", "")
    }
    override fun getViewBinding(): ResultBinding {
        return ResultBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField var started = false
    }
}
