/*
 * Sets up the application process: on attach it hands the base context to StarterByHookMi.fix, and
 * in onCreate it stores a static context, registers lifecycle watchers, gives non-main processes
 * their own WebView data directory, loads or seeds per-position ad counters, starts Mobile Ads,
 * and registers a callback that flushes those counters. The counters live in
 * AdPositions.instance.statsByPositionId, which onCreate fills before the flush callback is
 * registered.
 */
package com.seldenix.applock

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import app.advert.AdInitListener
import app.advert.AdPositions
import app.advert.DateStats
import app.advert.DebugToast
import app.advert.stats.PositionCount
import app.base.BaseApp
import com.hjq.permissions.XXPermissions
import app.popup.ActivityWatcher
import app.popup.ForegroundWatcher
import app.popup.PopupManager
import app.session.PrefsHelper
import app.util.Utils
import com.seldenix.applock.service.starter.StarterByHookMi
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

open class MyApp : BaseApp() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // base may be null in the signature, so the application itself is passed as the fallback.
        StarterByHookMi.fix(base ?: this)
    }

    override fun onCreate() {
        super.onCreate()
        XXPermissions.debug = true
        // Stays null until this line runs, so any reader during attachBaseContext sees null.
        appContext = this

        // When instance is null, application is not set and no ForegroundWatcher is registered.
        PopupManager.instance?.run {
            application = this@MyApp
            registerActivityLifecycleCallbacks(
                ForegroundWatcher(
                    this,
                    this@MyApp
                )
            )
        }

        ActivityWatcher.instance.value.also {
            registerActivityLifecycleCallbacks(it)
        }

        // Each process other than the main one needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        AdPositions.instance.run {

            // Stats are stored as a JSON map from position id to PositionCount; an empty string
            // means nothing has been saved yet.
            val statisticalData = PrefsHelper.Companion.getPrefs().getString("statisticalData", "")
            if (statisticalData.isNotEmpty()) {
                val type: Type = object : TypeToken<Map<String, PositionCount>>() {}.type
                // Replaces the whole map with the saved one, so the seeded ids in the else branch
                // apply only when no saved data exists.
                statsByPositionId = Gson().fromJson(statisticalData, type)
                val lastTime = PrefsHelper.Companion.getPrefs().getString("lastTime", "")
                val now = DateStats.instance.formatDate(Date())
                /**当前日期与上次记录的日期不一致时重置计数*/
                if (TextUtils.isEmpty(lastTime) || !now.startsWith(lastTime))
                    DateStats.instance.resetCount()
            } else {
                // No saved stats: Utils.putEmptyCache is called on the map once for each of these
                // eight position ids.
                Utils.putEmptyCache(statsByPositionId, "3001")
                Utils.putEmptyCache(statsByPositionId, "3002")
                Utils.putEmptyCache(statsByPositionId, "3004")
                Utils.putEmptyCache(statsByPositionId, "3008")
                Utils.putEmptyCache(statsByPositionId, "3005")

                Utils.putEmptyCache(statsByPositionId, "300555")
                Utils.putEmptyCache(statsByPositionId, "300308")
                Utils.putEmptyCache(statsByPositionId, "300305")
            }
        }

        DebugToast.init(this)

        // AdInitListener.instance receives the initialization-complete callback.
        MobileAds.initialize(this@MyApp, AdInitListener.instance)

        // The flush action and a no-op are the event's two actions; ActivityWatcher decides when
        // each one runs.
        ActivityWatcher.instance.value.addCallback(
            ActivityWatcher.Event(
                FlushStatsAction.makeFlushAction(),
                FlushStatsAction.makeNoopAction()
            )
        )
    }

    /**
     * A function object that calls flush(false) on every PositionCount currently in the map.
     */
    private class FlushStatsAction : () -> Unit {
        override fun invoke() {
            call()
        }

        private fun call() {
            AdPositions.instance.run {
                for (count in statsByPositionId.values) {
                    count.flush(false)
                }
            }
        }

        companion object {
            fun makeFlushAction(): () -> Unit = FlushStatsAction()
            fun makeNoopAction(): () -> Unit = {}
        }
    }

    companion object {
        /**
         * Needed because a static Context triggers the lint leak warning; the value stored is the
         * Application, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null
    }
}
