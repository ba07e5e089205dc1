/*
 * Runs as a long-lived foreground service that reacts to screen, package and unlock broadcasts and
 * decides when to cover a foreground app with a lock screen. onCreate wires up the repositories
 * and the shared Room database, loads the app list on worker threads, posts the ongoing
 * notification, registers ScreenStateReceiver and starts a ForegroundWatcher thread. lockIfNeeded
 * looks an app up on a worker thread, and LockCheckCallback then picks a fingerprint activity, a
 * popup or a lock dialog, posting window work to the main looper. State shared across these
 * threads lives in the "lastPkName" preference, ScanState.unLockAppMap and the static dialog
 * fields.
 */
package com.seldenix.applock.service.notice

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.seldenix.applock.R
import com.seldenix.applock.bean.AppInfoBean
import com.seldenix.applock.db.AppInfoDataBase
import com.seldenix.applock.service.starter.Starter
import com.seldenix.applock.ui.app.DialogConditionsActivity
import com.seldenix.applock.ui.main.MainActivity
import com.seldenix.applock.ui.unlock.FingerprintUnlockActivity
import app.advert.DebugToast
import app.ScanState
import app.applock.service.popup.ForegroundWatcher
import app.applock.service.popup.LoadAppListTask
import app.applock.service.popup.NotificationHelper
import app.applock.service.popup.ShowLockDialogTask
import app.applock.service.popup.ShowPopupTask
import app.applock.service.popup.UnlockStarterCallback
import app.info.dao.AppDatabaseHolder
import app.info.dao.AppInfoDao
import app.info.dao.AppInfoRepository
import app.info.dao.FindAppInfoTask
import app.info.dao.LockAllTask
import app.info.dao.ReturnAllAppsTask
import app.lock.callback.ResultCallback
import app.lock.fingerprint.dialog.InstallAppDialog
import app.session.PrefsHelper
import app.ui.lock.dialog.BaseLockDialog

class NotificationService : Service() {
    private lateinit var mContext: Context
    private lateinit var notificationUtil: NotificationHelper
    private var hasStarted: Boolean = false //是否启动成功
    @JvmField var appList: ArrayList<AppInfoBean> = ArrayList()
    @JvmField var screenOn: Boolean = true
    @JvmField var pendingPackage: String = "" //对应的包名
    // ForegroundWatcher keeps the "lockState" preference here and relocks through appManager (= manager).
    @JvmField var lockEnabled: Boolean = false
    @JvmField var appManager: AppInfoRepository? = null
    /**
     * Package and time reported by the most recent UNLOCK_ACTION broadcast; each keeps its old
     * value when the broadcast lacks that extra.
     */
    private var lastUnlockedPackage: String = ""
    private var lastUnlockTime: Long = 0L
    private lateinit var activityManager: ActivityManager
    /**
     * Both repositories are lateinit and are assigned in onCreate before the receiver is
     * registered, so no broadcast can reach them uninitialised. manager serves list loading and is
     * also exposed as appManager, while lockAppManager serves lock lookups and lock-all.
     */
    private lateinit var manager: AppInfoRepository
    private lateinit var lockAppManager: AppInfoRepository
    lateinit var appInfoDao: AppInfoDao

    companion object {
        /**
         * On Android O and later the service must be started with startForegroundService, which
         * requires it to call startForeground soon; onCreate does that.
         */
        @JvmStatic fun start(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, NotificationService::class.java))
            } else {
                context.startService(Intent(context, NotificationService::class.java))
            }
        }

        /**
         * Static dialog references that outlive any single receiver call; lockDialog is dismissed
         * when system dialogs close, and currentDialog is cleared in onDestroy.
         */
        @JvmField var lockDialog: BaseLockDialog? = null

        @SuppressLint("StaticFieldLeak")
        @JvmField var currentDialog: BaseLockDialog? = null
    }

    //广播
    private val screenReceiver = ScreenStateReceiver()

    //广播
    inner class ScreenStateReceiver : BroadcastReceiver() {
        // Runs on the main thread, so database work in these branches is handed to new threads
        // instead of being done inline.
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("aaa", "onReceive: 广播 ---------  " + intent?.action)
            when (intent?.action) {
                // The system sends this when the user leaves through home or recents, so any open
                // unlock screen or dialog is closed instead of staying on top.
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    FingerprintUnlockActivity.fingerprintUnlockActivity?.finish()
                    lockDialog?.dismiss()
                    DialogConditionsActivity.dialogConditionsActivity?.finish()
                }

                //解锁广播
                "UNLOCK_ACTION" -> {
                    // A missing extra leaves the previous package in place rather than overwriting
                    // it with null.
                    intent.getStringExtra("LOCK_SERVICE_LASTAPP").let {
                        if (it != null) {
                            lastUnlockedPackage = it
                        }
                    }
                    lastUnlockTime = intent.getLongExtra("LOCK_SERVICE_LASTTIME", lastUnlockTime)
                    // Stores 0 for the unlocked package in the shared map; if the broadcast had no
                    // package extra, the key is the previously stored package, or "" before any
                    // unlock.
                    ScanState.unLockAppMap[lastUnlockedPackage] = 0L
                }
                //屏幕点亮
                Intent.ACTION_SCREEN_ON -> {
                    screenOn = true
                    // Clearing the unlock map when the screen turns on means every locked app asks
                    // again after the screen was off; a new watcher thread starts because
                    // screen-off sets ScanState.selfUnlocked to false.
                    ScanState.unLockAppMap.clear()
                    Thread(ForegroundWatcher(this@NotificationService)).start()
                }
                //屏幕熄灭
                Intent.ACTION_SCREEN_OFF -> {
                    screenOn = false
                    PrefsHelper.PrefsStore.putLong("lock_curr_milliseconds", System.currentTimeMillis())

                    // Locking all apps touches the database, so it runs on its own thread rather
                    // than the receiver's main thread.
                    val lockAll = Thread(LockAllTask(lockAppManager))
                    lockAll.start()

                    ScanState.unLockAppMap.clear()
                    // Clearing lastPkName stops LockCheckCallback from treating the app shown
                    // before screen-off as the same app, so it is asked for again after wake.
                    PrefsHelper.PrefsStore.putString("lastPkName", "")
                    ScanState.selfUnlocked = false
                }
                //安装软件
                Intent.ACTION_PACKAGE_ADDED -> {
                    // A package broadcast carries a package: URI whose scheme-specific part is the
                    // package name, e.g. "package:com.example.app" gives "com.example.app".
                    val pkgName = intent.data?.schemeSpecificPart
                    Log.e("aaa", "onReceive: 新安装的软件的包名  $pkgName")
                    DebugToast.toast("onReceive: 新安装的软件的包名  $pkgName")
                    // EXTRA_REPLACING is true when an installed app is being updated, so the
                    // prompt appears only for fresh installs.
                    if (pkgName != null && pkgName.isNotEmpty() && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                        val packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_SERVICES)
                        val ico = packageInfo.applicationInfo.loadIcon(packageManager)
                        val name = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                        // The icon is stored as bytes in the bean so it can be kept in the
                        // database with the rest of the app's fields.
                        val bytes = app.utils.AppUtils.drawableToBytes(ico)
                        val installAppInfo = AppInfoBean(
                            name,
                            pkgName,
                            isLock = false,
                            isOpen = true,
                            ico = bytes,
                            isSwitch = isMessagingApp(pkgName),
                            isCamouflag = false
                        )
                        val dialog = InstallAppDialog(this@NotificationService, pkgName, installAppInfo)
                        // A dialog shown from a service has no activity window, so it needs an
                        // overlay window type: TYPE_APPLICATION_OVERLAY on O and later,
                        // TYPE_SYSTEM_ALERT before that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            dialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                        }
                        dialog.show()
                    }
                }
                //卸载软件
                Intent.ACTION_PACKAGE_REMOVED -> {
                    // On removal the whole list is reloaded through the same two-thread path used
                    // at startup.
                    loadAppList()
                }

            }

        }
    }

    //是否在常用应用列表中
    fun isMessagingApp(pkName: String): Boolean {
        val arrayList = ArrayList<String>()
        arrayList.add("com.android.mms")
        arrayList.add("com.android.gallery3d")
        arrayList.add("com.android.contacts")
        arrayList.add("com.android.email")
        arrayList.add("com.facebook.katana")
        arrayList.add("com.tencent.mm")
        arrayList.add("com.tencent.mobileqq")
        arrayList.add("com.tencent.qq")
        arrayList.add("com.instagram.android")
        arrayList.add("com.whatsapp")
        arrayList.add("com.facebook.orca")
        arrayList.add("org.telegram.messenger.web")
        arrayList.add("org.telegram.messenger")
        arrayList.add("com.twitter.android")
        arrayList.add("com.tumblr")
        return arrayList.contains(pkName)
    }

    //加载app信息
    private fun loadAppList() {
        val appList = ArrayList<AppInfoBean>()

        val onActivityIn = AppListCallback(appList, this)
        val thread = Thread(ReturnAllAppsTask(onActivityIn, manager))
        thread.start()
    }

    class AppListCallback(
        private val appList: ArrayList<AppInfoBean>,
        private val notificationService: NotificationService
    ) : ResultCallback<List<AppInfoBean>> {

        /**
         * Appends into the list passed at construction, so the list handed to LoadAppListTask
         * holds exactly the rows this query returned.
         */
        override fun onResult(data: List<AppInfoBean>) {
            appList.addAll(data)
            Log.e("aaa", "getAppList: 查询到的个数 ${data.size}")
            val thread = Thread(LoadAppListTask(notificationService, appList))
            thread.start()
        }
    }

    //检查
    fun lockIfNeeded(packageName: String) {
        if (packageName != this.packageName) {
            val lastPackage = PrefsHelper.PrefsStore.prefs.getString("lastPkName", "")

            if (packageName.isNotEmpty()) {
                //查找app锁信息，需要时启动锁定窗口
                val onActivityIn = LockCheckCallback(lastPackage, this, packageName)
                val thread = Thread(FindAppInfoTask(lockAppManager, packageName, onActivityIn))
                thread.start()
            }
        }
    }


    class LockCheckCallback(
        private val lastPackage: String?,
        private val notificationService: NotificationService,
        private val packageName: String
    ) :
        ResultCallback<AppInfoBean> {
        /**
         * Prompts only when the app was found with a name, is locked and currently locked, and
         * differs from the last package. Example: lastPkName "com.a", foreground "com.a" gives no
         * prompt; switching to a locked "com.b" prompts and sets lastPkName to "com.b".
         */
        override fun onResult(data: AppInfoBean) {
            if (data.appName.isNotEmpty() && data.isLock && data.currentIsLock && lastPackage != data.pkName) {
                val isCamouflag = data.isCamouflag
                Log.e("aaa", "passwordLock: 启动解锁页面之前 ---- 包名 $packageName")
                // These preferences are written before any lock UI starts, so that UI reads the
                // package it is meant to unlock and "unLock" as its origin.
                PrefsHelper.PrefsStore.putString("lastPkName", packageName)
                PrefsHelper.PrefsStore.putString("currentPkName", packageName)
                PrefsHelper.PrefsStore.putString("currentFrom", "unLock")
                // With "fingerprint_key" on, an app with isCamouflag gets ShowPopupTask and any
                // other gets FingerprintUnlockActivity; with it off, both kinds go to
                // ShowLockDialogTask, which receives isCamouflag.
                if (PrefsHelper.PrefsStore.prefs.getBoolean("fingerprint_key", false)) {
                    if (isCamouflag) {
                        // The lookup result arrives off the main thread, so window work is posted
                        // to the main looper.
                        Handler(notificationService.mainLooper).post(
                            ShowPopupTask(
                                notificationService,
                                packageName
                            )
                        )
                    } else {
                        Log.e("aaa", "showPop: 解锁页面之前  ")
                        val intent = Intent(notificationService, FingerprintUnlockActivity::class.java)
                        // Starting an activity from a service context needs
                        // FLAG_ACTIVITY_NEW_TASK, since there is no calling task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        Starter.startActivityBg(
                            notificationService.mContext,
                            intent,
                            UnlockStarterCallback()
                        )
                    }
                } else {
                    Handler(notificationService.mainLooper).post(
                        ShowLockDialogTask(
                            isCamouflag,
                            notificationService,
                            packageName
                        )
                    )
                }
            }
            // Runs whether or not a lock was shown, so lastPkName always follows the latest
            // checked package other than this app's own.
            if (PrefsHelper.PrefsStore.prefs.getString("lastPkName", "") != packageName && packageName != notificationService.packageName) {
                PrefsHelper.PrefsStore.putString("lastPkName", packageName)
            }
        }
    }

    /**
     * Started-only service: binding returns null, so clients can only start it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {

        super.onCreate()
        Log.e("aaa", "onCreate: service")

        manager = AppInfoRepository(this)
        appManager = manager

        // The database is built once and shared through AppDatabaseHolder; a later service
        // instance reuses the existing one with its 1-to-2 migration.
        if (AppDatabaseHolder.database == null) {
            AppDatabaseHolder.database =
                Room.databaseBuilder(this, AppInfoDataBase::class.java, "AppInfoDatabase.db")
                    .addMigrations(AppDatabaseHolder.MIGRATION_1_2)
                    .build()
        }
        // The double-bang cannot fail here because the branch above fills the holder when it is
        // empty.
        appInfoDao = AppDatabaseHolder.database!!.getAppInfoDao()//把Dao接口传递过来


        // loadAppList depends only on manager, which is already assigned, so it may run before the
        // remaining fields are set.
        loadAppList()
        mContext = this
        activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        lockAppManager = AppInfoRepository(this)
        notificationUtil = NotificationHelper(this)

        // Notification channels exist only from Android O, so the channel is created on that
        // branch alone; both branches build the same notification otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel_demo",
                notificationUtil.context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = notificationUtil.context.resources.getString(R.string.app_name)

            //Boolean值, 表示该频道上发送的通知是否应该激活桌面上的通知闪光灯
            channel.enableLights(false)
            //设置通知出现时指示灯的颜色（如果 android 设备支持的话）
            channel.lightColor = Color.BLUE
            //Boolean值, 表示通过该频道发送的通知是否应该发生震动.
            channel.enableVibration(true)
            // Vibration patterns alternate wait and vibrate durations in milliseconds, starting
            // with a wait.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationUtil.notificationManager.createNotificationChannel(channel)
            val builder =
                NotificationCompat.Builder(notificationUtil.context, "channel_demo")
            builder.setShowWhen(false) //不显示接收到通知的时间
            builder.setSmallIcon(R.mipmap.logo) //设置图标
            builder.setContentTitle(notificationUtil.context.getString(R.string.app_name))
            builder.setContentText(notificationUtil.context.getString(R.string.clean))
            // Tapping the notification opens MainActivity through a PendingIntent with request
            // code 1.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    notificationUtil.context,
                    1,
                    Intent(notificationUtil.context, MainActivity::class.java),
                    2
                )
            )

            builder.setCustomContentView(notificationUtil.createRemoteViews())
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setOngoing(true)
            builder.setChannelId(channel.id)
            notificationUtil.notification = builder.build()
        } else {
            // Before O the channel id passed to NotificationCompat is ignored, so no channel needs
            // to exist.
            val builder =NotificationCompat.Builder(this, "channel_demo")
            builder.setShowWhen(false) //不显示接收到通知的时间
            builder.setSmallIcon(R.mipmap.logo) //设置图标
            builder.setContentTitle(notificationUtil.context.getString(R.string.app_name))
            builder.setContentText(notificationUtil.context.getString(R.string.clean))
            builder.setContentIntent(
                PendingIntent.getActivity(
                    notificationUtil.context,
                    1,
                    Intent(notificationUtil.context, MainActivity::class.java),
                    2
                )
            )

            builder.setCustomContentView(notificationUtil.createRemoteViews())
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setOngoing(true)
            notificationUtil.notification = builder.build()
        }

        // 添加默认的通知内容//添加显示的通知样式
        notificationUtil.notificationManager.notify(10003, notificationUtil.notification)
        // Using the same id 10003 for notify and startForeground makes the posted notification the
        // one that keeps the service in the foreground.
        startForeground(10003, notificationUtil.notification)


        // The when in onReceive has no branch for the battery, power, user-present or
        // "OPEN_LOCK_ACTIVITY" actions, so those broadcasts are only logged.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction("UNLOCK_ACTION")
            addAction("OPEN_LOCK_ACTIVITY")
        }

        // Package broadcasts carry a package: data URI and match only a filter with that data
        // scheme, while screen broadcasts carry no data and would fail such a filter, so two
        // filters are needed.
        var filter2 = IntentFilter()
        filter2.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter2.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter2.addDataScheme("package");
        registerReceiver(screenReceiver, filter)
        registerReceiver(screenReceiver, filter2)


        // A first watcher thread starts at creation; each SCREEN_ON broadcast starts another one.
        val runnable = Thread(ForegroundWatcher(this))
        runnable.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        screenOn = false
        currentDialog = null
        stopForeground(true)
        // One unregisterReceiver call removes the receiver from both filters registered in
        // onCreate.
        unregisterReceiver(screenReceiver)
    }

}
