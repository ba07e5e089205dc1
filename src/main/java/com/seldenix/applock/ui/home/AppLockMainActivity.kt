/*
 * Hosts the two-tab lock screen and runs a two-step permission setup: usage access first, then
 * drawing over other apps. onResume picks which popup to show from the saved "lockState" flag and
 * the current grants. Each popup's confirm action sends the user to system settings and starts a
 * one-second polling loop on its own main-thread handler. When a poll sees the grant, startMySelf
 * brings the task back and sets isGoHome, so the next back press opens MainActivity instead of
 * finishing. Once both grants exist, "lockState" is saved true and NotificationService is started
 * if it is not running, so later resumes skip the setup.
 */
package com.seldenix.applock.ui.home

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.akin.ali.base.view.BaseActivity
import com.seldenix.applock.R
import com.seldenix.applock.service.notice.NotificationService
import com.seldenix.applock.service.starter.Starter
import com.seldenix.applock.ui.main.MainActivity
import com.seldenix.applock.view.pop.FirstPermPop
import com.seldenix.applock.view.pop.SecondPerPop
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.XPermission

import app.applock.ui.home.lock.LockListFragment
import app.applock.ui.home.lock.SeniorFragment
import app.ui.binding.MainBinding
import app.util.AppUtils
import app.util.CleanState
import app.session.PrefsHelper
import com.hjq.permissions.XXPermissions

class AppLockMainActivity : BaseActivity<MainBinding>() {
    companion object {
        /**
         * True between onResume and onPause; kept in the companion so other code can read it
         * without an instance.
         */
        var started = false
    }

    /**
     * Set by startMySelf after a permission poll succeeds; while true, back opens MainActivity
     * with isGoNext=false instead of finishing, and is then cleared.
     */
    private var isGoHome = false
    /**
     * Kept so a later onResume can reshow the same first popup rather than build another; the
     * second popup is rebuilt on each resume where the overlay grant is still missing.
     */
    private var popView: BasePopupView? = null
    private var secondPopView: BasePopupView? = null
    private var fragmentList = ArrayList<Fragment>()
    /**
     * Two separate handlers, so each loop's removeCallbacksAndMessages(null) cancels only its own
     * pending check.
     */
    private val perHandler = Handler(Looper.getMainLooper())
    private val windowHandler = Handler(Looper.getMainLooper())

    // Checks every second until usage access is granted, then brings the app back
    fun havePer() {
        val handler = perHandler
        // Clearing first keeps at most one poll chain alive, so tapping confirm twice does not
        // double the checks.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            val per = AppUtils.hasUsageStats(this)
            Log.e("aaa", "havePer: 是否有权限  ---   $per")
            if (!per) {
                // Re-posts itself; the loop ends only on a grant or when onDestroy clears the
                // handler.
                havePer()
            } else {
                startMySelf()
            }
        }, 1000)
    }

    // Checks every second until the overlay permission is granted
    private fun haveWindow() {
        val handler = windowHandler
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            val per = XXPermissions.isGranted(this, listOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
            Log.e("aaa", "havePer: 是否有权限 悬浮窗  ---   $per")
            if (!per) {
                haveWindow()
            } else {
                // Reaches the same end state as the onGranted callback in onResume: popup closed,
                // lockState saved, service running.
                secondPopView?.dismiss()
                CleanState.logEvent("agreesecond_Pop_ups")
                secondPopView?.dismiss()
                PrefsHelper.Holder.instance.saveBoolean("lockState", true)
                if (!app.utils.AppUtils.isServiceRunning(
                        this,
                        NotificationService::class.java.name
                    )
                ) {
                    NotificationService.start(this)
                }
                startMySelf()
            }
        }, 1000)
    }

    // Moves the app's task back to the front when it is not in the foreground
    private fun startMySelf() {
        var isAppRunning = false
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Counts the app as in front only if a process with this app's process name reports
        // foreground importance.
        for (s in manager.runningAppProcesses) {
            if (s.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && s.processName == applicationInfo.processName
            ) {
                isAppRunning = true
                break
            }
        }
        if (!isAppRunning) {
            val ac = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val localList: MutableList<ActivityManager.RunningTaskInfo>
            // Scans up to 100 tasks; the first whose top activity belongs to this package is moved
            // to the front and this activity is relaunched with action "applock.main".
            localList = ac.getRunningTasks(100)
            for (i in localList) {
                if (i.topActivity.packageName == packageName) {
                    ac.moveTaskToFront(i.id, ActivityManager.MOVE_TASK_WITH_HOME)
                    val it: Intent = Intent(this, AppLockMainActivity::class.java)
                    it.addCategory(Intent.CATEGORY_DEFAULT)
                    it.action = "applock.main"
                    it.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    startActivity(it)
                    break
                }
            }
            isGoHome = true
        }
        // Set whether or not a task was moved.
        isGoHome = true
    }

    override fun initData() {

    }

    override fun initView() {
        isGoHome = false
        val tabList = listOf(getString(R.string.application), getString(R.string.senior))
        fragmentList.add(LockListFragment())
        fragmentList.add(SeniorFragment())
        // The adapter hands out the stored fragment instances, so their order must match tabList:
        // index 0 is the application list, index 1 is senior.
        mBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        com.google.android.material.tabs.TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.setText(tabList[position])
        }.attach()
        mBinding.titleBar.setBackClick {
            if (isGoHome) {
                var bundle = Bundle()
                bundle.putBoolean("isGoNext", false)
                openActivity(MainActivity::class.java, bundle)
                isGoHome = false
            } else {
                finish()
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back either opens MainActivity or finishes, and the event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isGoHome) {
                var bundle = Bundle()
                bundle.putBoolean("isGoNext", false)
                openActivity(MainActivity::class.java, bundle)
                isGoHome = false
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        started = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both polling loops so they do not keep running against a destroyed activity.
        perHandler.removeCallbacksAndMessages(null)
        windowHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        started = true
        // Reset on every resume; the popup actions set it true just before leaving for a settings
        // screen.
        PrefsHelper.Holder.instance.saveBoolean("setting", false)
        // After the setup has been completed once, resumes do no permission checks.
        if (PrefsHelper.Holder.instance.getPrefs().getBoolean("lockState", false)) {
            return
        }
        // Three cases: usage access granted leads to the overlay check; otherwise the first popup
        // is built once, or reshown if it exists but is hidden.
        if (AppUtils.hasUsageStats(this)) {
            Log.e("aaa", "onResume: 有第一个")
            popView?.dismiss()
            secondPopView?.dismiss()
            val per = XXPermissions.isGranted(this, listOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
            if (!per) {
                Log.e("aaa", "onResume: mei有第er个")
                val secondPop: BasePopupView = SecondPerPop(this, {
                    PrefsHelper.Holder.instance.saveBoolean("setting", true)
                    // From API 23 the overlay grant is requested at runtime and also polled; below
                    // that it is treated as already available and the setup is marked done at
                    // once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        haveWindow()
                        val callback = object : XPermission.SimpleCallback {
                            override fun onGranted() {
                                CleanState.logEvent("agreesecond_Pop_ups")
                                secondPopView?.dismiss()
                                PrefsHelper.Holder.instance.saveBoolean("lockState", true)
                                if (!app.utils.AppUtils.isServiceRunning(
                                        this@AppLockMainActivity,
                                        NotificationService::class.java.name
                                    )
                                ) {
                                    NotificationService.start(this@AppLockMainActivity)
                                }
                            }

                            override fun onDenied() {
                                Log.e("aaa", "onGranted: 拒绝权限")
                            }
                        }
                        // Request the overlay permission unless it is already granted
                        XPermission.create(this).requestDrawOverlays(callback)
                    } else {
                        secondPopView?.dismiss()
                        PrefsHelper.Holder.instance.saveBoolean("lockState", true)
                    }
                }, {
                    secondPopView?.dismiss()
                })
                // Back and outside touches cannot close the popup, so only its own callbacks
                // dismiss it.
                secondPopView = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(secondPop).show()
                CleanState.logEvent("second_Pop_ups")
            } else {
                Log.e("aaa", "onResume: 有第er个")
                PrefsHelper.Holder.instance.saveBoolean("lockState", true)
                if (!app.utils.AppUtils.isServiceRunning(this, NotificationService::class.java.name)) NotificationService.start(this)
            }
        } else if (popView == null) {
            val firstPop: BasePopupView = FirstPermPop(this, {
                // Opens usage-access settings only when the grant is still missing, but polling
                // and event logging run on every confirm.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !AppUtils.hasUsageStats(
                        this
                    )
                ) {
                    val usageaccessIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    usageaccessIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(usageaccessIntent)
                    PrefsHelper.Holder.instance.saveBoolean("setting", true)
                }
                havePer()
                CleanState.logEvent("agreefirst_Pop_ups")
                // About 100 ms after the settings screen is launched, AppDialogActivity is started
                // through Starter.startActivityBg.
                Handler(mainLooper).postDelayed({
                    Starter.startActivityBg(this, Intent(this, AppDialogActivity::class.java))
                }, 100)
            })
            popView = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(firstPop).show()
            CleanState.logEvent("first_Pop_ups")
        } else if (popView?.isShow == false) {
            popView?.show()
        }
    }


    override fun getViewBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }
}
