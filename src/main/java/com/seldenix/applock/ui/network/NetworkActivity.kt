/*
 * Runs a network speed test screen that measures latency, download and upload through a
 * NetworkViewModel and shows each reading on a dial and in three result rows. It then opens
 * FinishActivity with the three results. initView prepares an interstitial ad in
 * InterstitialHolder and registers a connectivity receiver. initData wires the start button and
 * clicks it at once when connected; otherwise it forwards placeholder results after ten seconds.
 * start subscribes to the three meters' LiveData, starts a NetSpeedSaveTask thread and calls
 * goToNext on the first result or after ten seconds, whichever comes first.
 */
package com.seldenix.applock.ui.network

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.akin.ali.base.view.BaseActivity
import com.seldenix.applock.R
import com.seldenix.applock.bean.NetworkInfoBean
import com.seldenix.applock.ui.finish.FinishActivity
import app.session.PrefsHelper
import app.ui.binding.SpeedItemBinding
import app.ui.binding.SpeedTestPageBinding
import app.netspeed.NetSpeedSaveTask
import app.netspeed.NetworkStateObserver
import app.netspeed.NetworkViewModel
import app.util.NetworkUtils
import app.connectivity.ConnectivityChecker
import app.advert.AdPositions
import app.advert.AdSwitch
import app.ads.callback.InterstitialHolder
import app.ads.callback.StatsAdCallback
import app.ads.callback.ToastThenRunAdCallback
import app.ads.base.AdWrapper
import kotlin.concurrent.thread
import kotlin.math.pow

class NetworkActivity : BaseActivity<SpeedTestPageBinding>() {
    /**
     * Stays null until start() creates a view model; every other access goes through a safe call,
     * so a null here reads as "not running".
     */
    private var net: NetworkViewModel? = null
    /**
     * Set by the first goToNext call, so the result observer and the ten-second timeout cannot
     * both open FinishActivity.
     */
    private var jump: Boolean = false
    /**
     * Registered in initView and unregistered in onDestroy; on each connectivity change it enables
     * the start button only while connected and refreshes the network type label.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.e(javaClass.simpleName, "broadcast: 测网速 ${intent?.action}")
            mBinding.startNet.isEnabled = NetworkUtils.isNetworkConnected(context)
            mBinding.netType.text =
                NetworkUtils.getNetworkTypeName(this@NetworkActivity, NetworkUtils.getNetworkType(this@NetworkActivity))
        }
    }

    /**
     * r is a raw meter reading and base turns it into dial units: the default 1024² turns bytes
     * per second into MB/s, while ping passes 1.0 so milliseconds are used as they are. Clamping
     * to 200, the last entry of values, makes sure some segment matches.
     */
    private fun drawView(r: Long, values: ArrayList<Int>, base: Double = 1024.0.pow(2)) {
        var speed = r / base
        if (speed > 200) {
            speed = 200.0
        }
        // Interpolate the speed into the dial segment it falls into
        values.forEachIndexed { i, item ->
            if (speed <= item) {
                // The segment's lower bound is the previous entry; the first entry has none, so 0
                // is used.
                val prev = values.getOrNull(i - 1) ?: 0
                // Maps the speed onto a dial where each segment between adjacent entries of values
                // spans 10 units. For example, with values 0,1,10,20,50,100,200 and speed 30, the
                // matching segment is 20..50, the fourth, so the result is 3 * 10 + (30 - 20) * 10 /
                // (50 - 20) = 33.33, which is drawn as 33.
                val result = (i - 1) * 10 + ((speed - prev).toFloat() * 10) / (item - prev)
                // start sets the board range to 0..60, which matches six segments of 10 units
                // each.
                mBinding.board.setCurrValue(result.toInt())
                return
            }
        }
    }

    private fun goToNext(
        pInfo: NetworkInfoBean,
        dInfo: NetworkInfoBean,
        uInfo: NetworkInfoBean,
    ) {
        if (isFinishing || jump) return
        jump = true
        val time = System.currentTimeMillis()
        // The test time is stored under "net_time" before leaving the screen.
        PrefsHelper.instance.put("net_time", time)
        // The three beans go into the bundle under pInfo, dInfo and uInfo with finishType "home",
        // and this screen finishes after FinishActivity is opened.
        val runnable = Runnable {
            val bundle = Bundle()
            bundle.putParcelable("pInfo", pInfo)
            bundle.putParcelable("dInfo", dInfo)
            bundle.putParcelable("uInfo", uInfo)
            bundle.putString("finishType", "home")
            openActivity(FinishActivity::class.java, bundle)
            finish()
        }

        // Show the loaded interstitial first and continue once it is closed
        val adWrapper = InterstitialHolder.interstitial
        // The ad is used only when it is loaded and AdSwitch.disabled is false; in every other
        // case the navigation runs at once.
        if (adWrapper?.isLoaded() == true && !AdSwitch.disabled) {
            InterstitialHolder.interstitial?.show(this)
            InterstitialHolder.interstitial?.listener = ToastThenRunAdCallback(runnable)
        } else {
            runnable.run()
        }
    }

    override fun initData() {
        // Each click first consumes or replaces the interstitial, then starts or stops the test
        // depending on the view model's running flag.
        mBinding.startNet.setOnClickListener {
            // Clears the holder and loads a fresh interstitial for positions3002, with the same
            // steps as initView, so the next navigation has an ad ready.
            val runnable = Runnable {
                val position = AdPositions.selectAd(AdPositions.positions3002)
                InterstitialHolder.interstitial = null
                if (position != null) {
                    // The factory is looked up by position.adv; if there is no entry, no ad is
                    // created and the holder stays null.
                    val creator = AdPositions.createAdFactories(position.positionId)[position.adv]
                            as ((Context, String, String) -> AdWrapper?)?
                    if (creator != null) {
                        val interstitial = creator.invoke(
                            this@NetworkActivity.applicationContext,
                            position.pos_id,
                            position.positionId
                        )
                        InterstitialHolder.interstitial = interstitial
                        interstitial?.listener = StatsAdCallback()
                        interstitial?.load()
                    }
                }
            }

            val adWrapper = InterstitialHolder.interstitial
            // When a loaded ad exists, reloading is put off until it closes; otherwise a new ad
            // starts loading at once.
            if (adWrapper?.isLoaded() == true && !AdSwitch.disabled) {
                InterstitialHolder.interstitial?.show(this)
                InterstitialHolder.interstitial?.listener = ToastThenRunAdCallback(runnable)
            } else {
                runnable.run()
            }

            // A view model that was never created counts as not running, so the first click starts
            // the test.
            val result = net?.running ?: false
            if (!result) {
                start()
            } else {
                stop()
            }
        }

        // Plays the looping animation from the net/ assets; repeatCount -1 makes it restart
        // without end.
        mBinding.animationView.setImageAssetsFolder("net/images/")
        mBinding.animationView.setAnimation("net/data.json")
        mBinding.animationView.repeatCount = -1
        mBinding.animationView.repeatMode = ValueAnimator.RESTART
        mBinding.animationView.playAnimation()

        // When connected, the simulated click starts the test right away. Without a connection,
        // placeholder results with a ping of "-1" and zero speeds are forwarded after 10000 ms.
        if (ConnectivityChecker.isConnected()) {
            mBinding.startNet.performClick()
        } else {
            val pInfo = NetworkInfoBean(0, "-1", "ms", getString(R.string.delays))
            val dInfo = NetworkInfoBean(0, "0", "M", getString(R.string.download_speed))
            val uInfo = NetworkInfoBean(0, "0", "M", getString(R.string.upload_speed))
            // The main-looper handler runs the callback on the UI thread; this path checks only
            // isFinishing before it navigates.
            val handler = Handler(this.mainLooper)
            handler.postDelayed({
                if (!isFinishing) {
                    val time = System.currentTimeMillis()
                    PrefsHelper.instance.put("net_time", time)
                    val runnable = Runnable {
                        val bundle = Bundle()
                        bundle.putParcelable("pInfo", pInfo)
                        bundle.putParcelable("dInfo", dInfo)
                        bundle.putParcelable("uInfo", uInfo)
                        bundle.putString("finishType", "home")
                        openActivity(FinishActivity::class.java, bundle)
                        finish()
                    }

                    val adWrapper = InterstitialHolder.interstitial
                    if (adWrapper?.isLoaded() == true && !AdSwitch.disabled) {
                        InterstitialHolder.interstitial?.show(this)
                        InterstitialHolder.interstitial?.listener = ToastThenRunAdCallback(runnable)
                    } else {
                        runnable.run()
                    }
                }
            }, 10000)
        }
    }

    override fun initView() {
        // Drops any earlier interstitial, picks a position from positions3002, then creates and
        // loads a new ad with StatsAdCallback as its listener.
        val position = AdPositions.selectAd(AdPositions.positions3002)
        InterstitialHolder.interstitial = null
        if (position != null) {
            val creator = AdPositions.createAdFactories(position.positionId)[position.adv]
                    as ((Context, String, String) -> AdWrapper?)?
            if (creator != null) {
                val interstitial = creator.invoke(
                    this@NetworkActivity.applicationContext,
                    position.pos_id,
                    position.positionId
                )
                InterstitialHolder.interstitial = interstitial
                interstitial?.listener = StatsAdCallback()
                interstitial?.load()
            }
        }
        // Uses CONNECTIVITY_ACTION broadcasts; this registration is paired with the unregister
        // call in onDestroy.
        registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        mBinding.ping.title.text = getString(R.string.delays)
        mBinding.down.title.text = getString(R.string.download)
        mBinding.upload.title.text = getString(R.string.upload)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    fun start() {
        // A new view model on every start, so the observers below attach to its new meters.
        this.net = NetworkViewModel(this)
        mBinding.startNet.text = getString(R.string.stop_test)
        // Seven labels give six segments; drawView maps each one onto 10 units of the 0..60 range.
        val values = arrayListOf(0, 1, 10, 20, 50, 100, 200)
        mBinding.board.setRange(0, 60)
        mBinding.board.setTexts(ArrayList(values.map {
            it.toString()
        }))
        // The observers fill in these beans as readings arrive, and the same instances go to
        // goToNext, so the last reading received is what gets forwarded.
        val pInfo = NetworkInfoBean(0, "0", "ms", getString(R.string.delays))
        val dInfo = NetworkInfoBean(0, "0", "M", getString(R.string.download_speed))
        val uInfo = NetworkInfoBean(0, "0", "M", getString(R.string.upload_speed))
        arrayListOf(pInfo, dInfo, uInfo)

        // Points at the SpeedDial of the row being measured. A reading of -2 moves it to a new
        // row, -3 posts 2 to its value and any other reading posts 1. NetworkStateObserver
        // observes that value.
        var viewUtil : SpeedDial? = null
        var r = mBinding.ping
        // Starting on the ping row gives early readings a dial, so the non-null assertions below
        // do not throw.
        viewUtil = SpeedDial(this, r)
        net?.pingMeter?.speedLiveData?.observe(this) { r ->
            when (r) {
                -2L -> {
                    val p = mBinding.ping.let {
                        viewUtil = SpeedDial(this, it)
                        null
                    }
                    mBinding.netType.text = getString(R.string.delays)
                    return@observe
                }

                -3L -> {
                    viewUtil!!.value.value = 2
                    return@observe
                }
                else -> {
                    viewUtil!!.value.value = 1
                    // Ping is shown in ms without scaling; for example, 30 ms becomes 33 on the
                    // dial through drawView with base 1.0.
                    val p = Pair(r, "ms")
                    pInfo.speed = r
                    pInfo.value = r.toString()
                    pInfo.unit = "ms"
                    updateSpeedView(p, mBinding.ping)
                    drawView(r, values, 1.0)
                    return@observe
                }
            }
        }

        net?.downloadMeter?.speedLiveData?.observe(this) { r ->
            when (r) {
                -2L -> {
                    val p = mBinding.down.let {
                        viewUtil = SpeedDial(this, it)
                        null
                    }
                    mBinding.netType.text = getString(R.string.download_speed)
                    return@observe
                }

                -3L -> {
                    viewUtil!!.value.value = 2
                    return@observe
                }
            }
            viewUtil!!.value.value = 1
            // Integer division picks the largest unit with a non-zero quotient, so 5,000,000 gives
            // 5,000,000 / 1,073,741,824 = 0, then 5,000,000 / 1,048,576 = 4, which yields (4,
            // "MB"). Values of zero or less yield (0, "MB").
            val (dValue, uValue) = when {
                r <= 0L -> Pair(0L, "MB")
                else -> r.let {
                    var l = it / (1024 * 1024 * 1024)
                    if (l > 0) {
                        return@let Pair(l, "GB")
                    }
                    l = it / (1024 * 1024)
                    if (l > 0) {
                        return@let Pair(l, "MB")
                    }
                    l = it / 1024
                    if (l > 0) Pair(l, "KB") else Pair(it, " B")
                }
            }
            dInfo.speed = r
            dInfo.value = dValue.toString()
            dInfo.unit = uValue
            updateSpeedView(Pair(dValue, uValue), mBinding.down)
            // For the same 5,000,000, the default base gives 4.77 MB/s, which falls in the 1..10
            // segment: 10 + 3.77 * 10 / 9 = 14.19, drawn as 14.
            drawView(r, values)
        }
        viewUtil!!.value.value = 2
        mBinding.netType.text = getString(R.string.upload_speed)
        net?.speedTester?.speedLiveData?.observe(this) { r ->
            when (r) {
                -2L -> {
                    val p = mBinding.upload.let {
                        viewUtil = SpeedDial(this, it)
                        null
                    }
                    mBinding.netType.text = getString(R.string.upload_speed)
                    return@observe
                }

                -3L -> {
                    viewUtil!!.value.value = 2
                    return@observe
                }
            }
            viewUtil!!.value.value = 1
            // In this destructuring, uValue holds the number and dValue holds the unit text.
            val (uValue, dValue) = when {
                r <= 0L -> Pair(0L, "MB")
                else -> r.let {
                    var l = it / (1024 * 1024 * 1024)
                    if (l > 0) {
                        return@let Pair(l, "GB")
                    }
                    l = it / (1024 * 1024)
                    if (l > 0) {
                        return@let Pair(l, "MB")
                    }
                    l = it / 1024
                    if (l > 0) Pair(l, "KB") else Pair(it, " B")
                }
            }
            uInfo.speed = r
            uInfo.value = uValue.toString()
            uInfo.unit = dValue
            updateSpeedView(Pair(uValue, dValue), mBinding.upload)
            drawView(r, values)
        }
        // Marks the test as running and runs NetSpeedSaveTask on a new thread with the cache
        // directory; the thread is kept so stop() can join it.
        net?.let {
            it.running = true
            it.workerThread = thread(block = NetSpeedSaveTask(it, cacheDir))
        }
        // Any emission of the result calls goToNext; the delayed call below sends whatever
        // readings exist after ten seconds, and jump keeps the navigation to a single time.
        net?.resultLiveData?.observe(this) {
            goToNext(pInfo, dInfo, uInfo)
        }
        val handler = Handler(this.mainLooper)
        handler.postDelayed({
            goToNext(pInfo, dInfo, uInfo)
        }, 10000)
    }

    fun stop() {
        // With the result observer removed, a test ended by the user no longer moves on to
        // FinishActivity through this path.
        net?.resultLiveData?.removeObservers(this)
        // Signal the meters to stop and wait for the test thread off the main thread
        thread {
            this.net?.let {
                // Clearing this flag makes the next click start a new test.
                it.running = false
                it.speedTester.running = true
                it.downloadMeter.running = true
                it.pingMeter.running = true
                it.workerThread?.join()
            }
        }
        mBinding.startNet.text = getString(R.string.start_test)
    }

    /**
     * Ties one result row to an Int LiveData whose observer is bound to the owner's lifecycle.
     * Every new SpeedDial adds its own observer, and earlier ones stay attached until the owner is
     * destroyed.
     */
    class SpeedDial(
        val owner: LifecycleOwner,
        @JvmField val root: SpeedItemBinding
    ) {
        val value:MutableLiveData<Int> = MutableLiveData()
        init {
            value.observe(owner, NetworkStateObserver(this))
        }
    }

    /**
     * Writes the reading both to the large centre readout, with "/s" added to the unit, and to the
     * given row.
     */
    private fun updateSpeedView(f: Pair<Long, String>, r:SpeedItemBinding) {
        mBinding.tvSpeed.text = f.first.toString()
        mBinding.speedUnit.text = "${f.second}/s"
        r.speed.text = f.first.toString()
        r.unit.text = f.second
    }

    override fun getViewBinding(): SpeedTestPageBinding {
        return SpeedTestPageBinding.inflate(layoutInflater)
    }
}
