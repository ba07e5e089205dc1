/*
 * Measures download speed on a worker thread and draws each sample on a gauge. It then runs a
 * timed two-stage animation and a result screen before opening FinishActivity. initView preloads
 * an interstitial into InterstitialHolder, checks connectivity and starts the thread. Samples flow
 * through updateSpeed into updateViewBoard and the main-thread handler. When measuring returns,
 * optimize is posted to the main thread. Every later step is a delayed post on the same handler,
 * and onDestroy clears them and sets end so queued work is skipped.
 */
package com.seldenix.applock.ui.network

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.akin.ali.base.view.BaseActivity
import com.seldenix.applock.R
import com.seldenix.applock.ui.finish.FinishActivity
import app.ui.binding.DashboardPageBinding
import app.netspeed.DownloadSpeedTester
import app.netspeed.NetSpeedUpdater
import app.netspeed.TimeoutSpeedCallback
import app.util.FileSizeFormatter
import app.util.NetworkUtils
import app.advert.AdSwitch
import app.advert.AdPositions
import app.ads.callback.InterstitialHolder
import app.ads.callback.StatsAdCallback
import app.ads.callback.ToastThenRunAdCallback
import kotlin.math.pow

class NetSpeedActivity : BaseActivity<DashboardPageBinding>() {
    /**
     * Set only in onDestroy. It is returned to the speed callback and checked before optimize and
     * before navigation.
     */
    private var end = false
    override fun initView() {
        val position = AdPositions.selectAd(AdPositions.positions3002)
        // Reset first, so when no position or factory is found the holder stays null and optimize
        // navigates directly.
        InterstitialHolder.interstitial = null
        if (position != null) {
            // The factory map is keyed by the position's adv value; an unknown value yields null
            // and no ad is loaded.
            val adLoaderFactory = AdPositions.createAdFactories(position.positionId)[position.adv]
            if (adLoaderFactory != null) {
                val interstitial =
                    adLoaderFactory(
                        applicationContext, position.pos_id,
                        position.positionId
                    )
                InterstitialHolder.interstitial = interstitial
                interstitial?.adCallback = StatsAdCallback()
                interstitial?.load()
            }
        }
        mBinding.netType.text = NetworkUtils.getNetworkTypeName(
            this,
            NetworkUtils.getNetworkType(this)
        )
        // Without a connection only the status text is set and no test thread starts, so the page
        // stays on that message.
        if (!NetworkUtils.isNetworkConnected(this)) {
            mBinding.statusText.text = getString(R.string.not_connected)
            return
        }
        mBinding.statusText.text = getString(R.string.analyzing_the_network)
        object : Thread() {
            var updateSpeed = object : (Long) -> Boolean {
                override fun invoke(speed: Long): Boolean {
                    // The shown speed is the raw sample times rate, e.g. 10,000,000 B/s at rate
                    // 0.85 gives 8,500,000. The raw value is kept in resultSpeed for the result
                    // screen.
                    val finalSpeed = (speed * rate).toLong()
                    resultSpeed = speed
                    // Called on the worker thread; updateViewBoard does its math here and posts
                    // only the view updates.
                    updateViewBoard(finalSpeed)
                    handler.post(
                        NetSpeedUpdater(
                            this@NetSpeedActivity,
                            finalSpeed
                        )
                    )
                    // Hands the destroyed flag back to the tester's callback on each sample.
                    return end
                }
            }

            override fun run() {
                // Blocks this thread until the tester returns; the callback gets the start time
                // and a 6,000 ms limit.
                testNet.measureDownloadSpeed(
                    TimeoutSpeedCallback(
                        updateSpeed,
                        System.currentTimeMillis(),
                        (1000 * 6).toLong()
                    )
                )
                // optimize touches views and animators, so it is posted to the main thread.
                handler.post {
                    if (!end) optimize()
                }
            }
        }.start()
    }

    private fun optimize() {
        // With startPercent 85, gapPercent is 15, so the first stage runs from 85 to 94 and the
        // second from 94 to 100.
        val endPercent = startPercent + gapPercent * 0.6f
        mBinding.statusText.text = getString(R.string.optimizing_cdn)
        val animator1 = ValueAnimator.ofFloat(startPercent.toFloat(), endPercent)
        animator1.duration = 2000
        animator1.addUpdateListener {
            // Shows the animated percent of resultSpeed × (1 − rate). With resultSpeed 10,000,000
            // and rate 0.85 it climbs from 1,275,000 to 1,500,000 B/s.
            val speed = resultSpeed * (1 - rate)
            mBinding.optimizedSpeed.text = FileSizeFormatter.formatBytes((it.animatedValue as Float / 100 * speed).toLong())
        }
        animator1.start()

        // Starts 20 ms after the 2,000 ms first animator, so the two stages do not overlap.
        handler.postDelayed({
            mBinding.statusText.text = getString(R.string.optimizing_qos)
            val animator = ValueAnimator.ofFloat(endPercent, targetPercent)
            animator.duration = 2000
            animator.addUpdateListener {
                val speed = resultSpeed * (1 - rate)
                mBinding.optimizedSpeed.text = FileSizeFormatter.formatBytes((it.animatedValue as Float / 100 * speed).toLong())
            }
            animator.start()
        }, 2020)

        // At 4,040 ms both stages have ended, and the result screen replaces the gauge.
        handler.postDelayed({
            // 显示优化结果
            mBinding.statusText.text = getString(R.string.internet_speed_increased_by, raise)
            mBinding.speedLayout.visibility = View.INVISIBLE
            mBinding.resultLayout.visibility = View.VISIBLE
            mBinding.raiseText.text = "${raise}%"
            mBinding.realSpeed.text = FileSizeFormatter.formatBytes(resultSpeed)

            // One second later, navigation runs directly. If an interstitial is loaded and ads are
            // enabled, it runs through ToastThenRunAdCallback after show instead.
            handler.postDelayed({
                if (!end) {
                    val myRun = Runnable {
                        val args= Bundle().apply {
                            putString("finishType", "home")
                        }
                        openActivity(FinishActivity::class.java, args)
                        finish()
                    }
                    if (InterstitialHolder.interstitial?.isLoaded == true && !AdSwitch.disabled) {
                        InterstitialHolder.interstitial?.show(this@NetSpeedActivity)
                        InterstitialHolder.interstitial?.adCallback = ToastThenRunAdCallback(myRun)
                    } else {
                        myRun.run()
                    }

                }
            }, 1000)
        }, 4040)
    }

    private var resultSpeed = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val targetPercent = 100f
    /**
     * Picked once per activity, from 80 to 90 inclusive. gapPercent, raise and rate all derive
     * from it, e.g. 85 gives raise "17.6" and rate 0.85.
     */
    private val startPercent = (80..90).random()
    private val gapPercent = (targetPercent - startPercent)
    private val raise = String.format("%.1f", gapPercent * 100 / startPercent)
    private val rate = startPercent / 100.0f

    @SuppressLint("SetTextI18n")
    private fun updateViewBoard(speed: Long) {
        // Converts bytes per second to MB/s, capped at 200 so the value stays within the last
        // gauge interval.
        var speedMb = speed / 1024.0.pow(2.0)
        speedMb = if (speedMb > 200) {
            200.0
        } else {
            speedMb
        }
        val nums = listOf(0, 1, 10, 20, 50, 100, 200)
        // 每个刻度区间占仪表盘 10 格，按区间内位置线性换算
        var result = 0L
        // Each interval between neighbouring ticks spans 10 gauge units, 60 in all. For example,
        // 30 MB/s falls in 20–50 at index 4: 10×10/30 + 30 gives 33. An exact 0 hits index 0,
        // where 0/0 is NaN and toLong() gives 0.
        for ((index, key) in nums.withIndex()) {
            if (speedMb <= key) {
                val fromKey = nums.getOrNull(index - 1) ?: 0
                result =
                    ((speedMb - fromKey).toFloat() * 10 / (key - fromKey) + (index - 1) * 10).toLong()
                break
            }
        }
        handler.post {
            mBinding.board.setRange(0, 60)
            mBinding.board.setTexts(nums.map { "$it" })
            mBinding.board.setCurrValue(result.toInt())
            // Integer division picks the largest unit with a whole count of at least 1, e.g.
            // 5,000,000 gives 4 MB, and the remainder is dropped.
            val speedFmt: Pair<Long, String> = when {
                speed <= 0 -> 0L to "MB"
                speed / 1073741824 > 0 -> speed / 1073741824 to "GB"
                speed / 1048576 > 0 -> speed / 1048576 to "MB"
                speed / 1024 > 0 -> speed / 1024 to "KB"
                else -> speed to " B"
            }
            mBinding.speedValue.text = "${speedFmt.first}"
            mBinding.speedUnit.text = "${speedFmt.second}/s"
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending post, including the delayed stages and navigation.
        handler.removeCallbacksAndMessages(null)
        end = true
    }

    /**
     * Used only by the test thread started in initView.
     */
    private val testNet = DownloadSpeedTester()
    override fun getViewBinding(): DashboardPageBinding {
        return DashboardPageBinding.inflate(layoutInflater)
    }

}
