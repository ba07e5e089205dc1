/*
 * Drives a VPN connect screen: it binds to VpnStateService, mirrors the service's state and error
 * onto a VpnStateController, and turns button taps into connect or disconnect requests. A connect
 * first passes the system VPN permission check, then waits for the view model's server info before
 * handing a profile Bundle to the service. Interstitial ads sit in shared holder objects and are
 * built and loaded around connect and disconnect. The disconnect or session finish is passed to
 * the ad callback, or runs at once when there is no ad. The vpnUi.status code, connectState and
 * dissAdLoading are shared between the click handler, the service listener and the ad callbacks.
 */
package com.seldenix.vpn

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.akin.ali.base.view.BaseActivity
import com.seldenix.vpn.list.VpnServicesActivity
import com.seldenix.vpn.vip.VipActivity
import com.freetech.vpn.logic.VpnStateService
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.ads.callback.PrimaryAdHolder
import app.ads.callback.RunnableActivityAdCallback
import app.ads.callback.RunnableToastAdCallback
import app.ads.callback.SecondaryAdHolder
import app.ads.callback.TertiaryAdHolder
import com.zennolix.advert.callback.VpnListAdHolder
import app.ads.callback.StatsAdCallback
import app.ads.callback.CounterAdCallback
import app.ads.callback.ToastAdCallback
import app.advert.AdPositions
import app.advert.AdSwitch
import app.databinding.NativeAdBannerBinding as ActivityVpnBinding
import app.session.PrefsHelper.Companion as PrefsHelper
import app.vpn.VipConfig
import app.vpn.VpnStore
import app.vpn.list.VpnInfoData
import app.drawables.TimeoutObserver
import app.drawables.VpnStateController
import app.drawables.VpnViewModel
import app.drawables.fetchVpnInfo
import com.freetech.vpn.data.ServerInfo

class VpnActivity : BaseActivity<ActivityVpnBinding>() {
    /**
     * Assigned in initView before bindService is called, so onServiceConnected finds it set;
     * registered with the service there and in onStart, removed in onStop.
     */
    private lateinit var vpnStateChangeListener: VpnStateService.VpnStateListener
    /**
     * Maps a service state and error onto vpnUi. The status guards skip repeated redraws: a second
     * CONNECTING call while status is already 1 returns at once, so the running rotation is not
     * restarted. CONNECTED and null states change nothing here; the connected look comes from
     * vpnUi.showConnected in the state listener.
     */
    private fun updateView(state: VpnStateService.State?, error: VpnStateService.ErrorState?) {
        // Any error state wins over the reported state: the view shows the failed icon and a
        // Connect label, and the state is ignored until the error clears.
        // A null error (no service bound yet) is no error.
        if (error != null && error !== VpnStateService.ErrorState.NO_ERROR) {
            // Status 3 marks failure; the click handler treats 3 like 0, so a tap retries through
            // con().
            if (vpnUi.status != 3) {
                vpnUi.status = 3
                vpnUi.connectButton.text = vpnUi.activity.getString(R.string.connect)
                vpnUi.stateView.setImageResource(R.drawable.icon_failed)
                vpnUi.rotationAnimator.pause()
                vpnUi.progressView.isActivated = true
            }
            return
        }

        // vipFlag is true only while the reported state is CONNECTED; every other state leaves it
        // false.
        VipConfig.vipFlag =
            state == VpnStateService.State.CONNECTED
        when (state) {
            VpnStateService.State.DISABLED -> {
                vpnUi.status = 0
                vpnUi.stateView.setImageResource(R.drawable.icon_connected)
                vpnUi.connectButton.text =
                    vpnUi.activity.getString(R.string.connect)
                vpnUi.rotationAnimator.pause()
                vpnUi.progressView.isActivated = false
                // Clearing dissAdLoading here lets the next dis() build a new disconnect ad.
                dissAdLoading = false
                VipConfig.vipFlag = false
            }

            VpnStateService.State.DISCONNECTING -> {
                // Status 4 has no case in the click handler, so taps do nothing until the service
                // leaves DISCONNECTING.
                if (vpnUi.status == 4) return
                vpnUi.status = 4
                vpnUi.connectButton.text =
                    vpnUi.activity.getString(R.string.disconnecting)
                // A paused rotation is resumed from where it stopped; otherwise it is started.
                if (vpnUi.rotationAnimator.isPaused) vpnUi.rotationAnimator.resume() else vpnUi.rotationAnimator.start()
                vpnUi.progressView.isActivated = false
            }

            VpnStateService.State.CONNECTING -> {
                if (vpnUi.status == 1) return
                vpnUi.status = 1
                // While connecting the button reads Cancel, and status 1 routes a tap to dis().
                vpnUi.connectButton.text = vpnUi.activity.getString(R.string.cancel)
                vpnUi.stateView.setImageResource(R.drawable.icon_connected)
                if (vpnUi.rotationAnimator.isPaused) vpnUi.rotationAnimator.resume() else vpnUi.rotationAnimator.start()
                vpnUi.progressView.isActivated = false
            }

            else -> {
            }
        }
    }

    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected; uses go
     * through null checks because taps can arrive before binding finishes.
     */
    private var mService: VpnStateService? = null
    /**
     * True for CONNECTING as well as CONNECTED, and false when no service is bound or it reports
     * any error. connect() uses it to avoid a second connect, and the server-change listener to
     * decide whether to drop the tunnel.
     */
    private val isConnected: Boolean
        get() {
            if (mService == null) {
                return false
            }
            val error = mService!!.errorState
            return if (error != VpnStateService.ErrorState.NO_ERROR) {
                return false
            } else {
                mService!!.state == VpnStateService.State.CONNECTED || mService!!.state == VpnStateService.State.CONNECTING
            }
        }

    private lateinit var vpnUi: VpnStateController

    private lateinit var model: VpnViewModel

    /**
     * The chosen server is published to VpnStore.vpnLiveData even when the call returns early. The
     * service receives the whole ServerInfo under "profile" and its id, narrowed to Int, under
     * "b01"; with no bound service the request is dropped.
     */
    private fun connect(info: ServerInfo) {
        VpnStore.vpnLiveData.setValue(info)
        if (isConnected) {
            return
        }
        val profile = Bundle()
        profile.putSerializable("profile", info)
        profile.putInt("b01", info.id.toInt())
        mService?.connect(profile, true)
    }

    /**
     * Does nothing when no service is bound; the resulting state changes reach the screen through
     * vpnStateChangeListener.
     */
    private fun disconnect() {
        val service = mService
        if (service != null) {
            service.disconnect()
        }
    }

    /**
     * 0 until con()'s observer has received server info and called connect(), then 1; each con()
     * attempt resets it to 0.
     */
    private var connectState = 0
    /**
     * Set while a disconnect ad is being loaded or shown, so repeated taps do not stack ads;
     * resetAndDisconnect and the DISABLED branch clear it.
     */
    private var dissAdLoading = false
    /**
     * Worked case: tapping Cancel before server info arrives leaves connectState at 0, so the view
     * drops straight to DISABLED, and removing the observers keeps the pending fetch from
     * connecting afterwards. With connectState 1 the view instead waits for the service's own
     * DISCONNECTING and DISABLED reports.
     */
    fun dis() {
        if (connectState == 0) {
            updateView(VpnStateService.State.DISABLED, mService?.errorState)
        }
        model.vpnInfo.removeObservers(this)
        model.exceptionLiveData.removeObservers(this)
        if (dissAdLoading) {
            return
        }
        dissAdLoading = true
        val tertiaryAdInfo =
            AdPositions.selectAd(AdPositions.positions3004)
        val vpnStatusRunnable = Runnable { resetAndDisconnect(this) }
        // With no ad position configured, or no ad made from it, the disconnect runs straight
        // away. Otherwise it runs from the ad callback.
        if (tertiaryAdInfo == null) {
            vpnStatusRunnable.run()
        } else {
            // The old holder ad is cleared first, so a failed factory lookup leaves null and
            // not a stale ad.
            TertiaryAdHolder.interstitial = null
            val tertiaryFactory = AdPositions.createAdFactories(
                tertiaryAdInfo.positionId
            )[tertiaryAdInfo.adv]
            TertiaryAdHolder.interstitial = tertiaryFactory?.invoke(
                applicationContext,
                tertiaryAdInfo.pos_id,
                tertiaryAdInfo.positionId
            )

            // The disconnect runnable and this activity are handed to the ad's callback.
            TertiaryAdHolder.interstitial?.setListener(
                RunnableActivityAdCallback(
                    vpnStatusRunnable,
                    this
                )
            )
            TertiaryAdHolder.interstitial?.load()
            // Covers a factory lookup with no entry or a factory returning null, which would
            // otherwise leave the disconnect never run.
            if (TertiaryAdHolder.interstitial == null) vpnStatusRunnable.run()
        }
    }

    /**
     * Request code linking the system VPN permission dialog started in con() to the result
     * callback registered in initView.
     */
    private val RC_VPN_PREPARE = 8

    /**
     * Read from the launch Bundle; 1 makes initView press the connect button itself once setup is
     * done.
     */
    private var type = 0

    /**
     * Read from the launch Bundle; when non-empty, finishing this screen also starts an activity
     * for the action "com.data.applock".
     */
    private var from = ""
    /**
     * This also holds when finishVpnSession ends the screen after a connect.
     */
    override fun finish() {
        super.finish()
        if (from.isNotEmpty()) {
            startActivity(Intent().apply { action = "com.data.applock" })
        }
    }

    /**
     * Shows a native ad in nativeView only when a position is selected for that slot; otherwise
     * the view is left as it is.
     */
    override fun initData() {
        val primaryAdInfo =
            AdPositions.selectAd(AdPositions.positions3008) ?: return
        mBinding.nativeView.show(
            primaryAdInfo.adv,
            primaryAdInfo.pos_id,
            primaryAdInfo.positionId
        )
    }

    /**
     * A missing parms Bundle keeps the defaults 0 and "".
     */
    override fun initParms(parms: Bundle?) {
        super.initParms(parms)
        if (parms != null) {
            type = parms.getInt("type", 0)
            from = parms.getString("from", "")!!
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        model = ViewModelProvider(this)[VpnViewModel::class.java]
        // The list-screen interstitial is rebuilt on every tap before the server list opens, with
        // the old one cleared first so a failed lookup leaves null.
        mBinding.vpnList.setOnClickListener {
            // 预加载广告
            val vpnListSecondaryAdInfo =
                AdPositions.selectAd(AdPositions.positions3004)
            VpnListAdHolder.interstitial = null
            if (vpnListSecondaryAdInfo != null) {
                val vpnListSecondaryFactory = AdPositions.createAdFactories(
                    vpnListSecondaryAdInfo.positionId
                )[vpnListSecondaryAdInfo.adv]
                VpnListAdHolder.interstitial = vpnListSecondaryFactory?.invoke(
                    applicationContext,
                    vpnListSecondaryAdInfo.pos_id,
                    vpnListSecondaryAdInfo.positionId
                )

                VpnListAdHolder.interstitial?.setListener(
                    StatsAdCallback()
                )
                VpnListAdHolder.interstitial?.load()
            }
            openActivity(VpnServicesActivity::class.java)
        }

        // 预加载广告
        dissAdLoading = false
        // This is the interstitial the state listener shows on CONNECTED; loading it here gives it
        // time to finish before then.
        val secondaryAdInfo =
            AdPositions.selectAd(AdPositions.positions3004)
        SecondaryAdHolder.interstitial = null
        if (secondaryAdInfo != null) {
            val secondaryFactory = AdPositions.createAdFactories(
                secondaryAdInfo.positionId
            )[secondaryAdInfo.adv]
            SecondaryAdHolder.interstitial = secondaryFactory?.invoke(
                applicationContext,
                secondaryAdInfo.pos_id,
                secondaryAdInfo.positionId
            )
            SecondaryAdHolder.interstitial?.setListener(
                CounterAdCallback()
            )
            SecondaryAdHolder.interstitial?.load()
        }

        vpnUi = VpnStateController(
            this,
            mBinding,
            mBinding.state,
            mBinding.btConnect,
            mBinding.progress
        )
        // Taps dispatch on vpnUi.status: 0 and 3 start a connection, 1 and 2 disconnect, and any
        // other value, such as 4, does nothing.
        mBinding.btConnect.setOnClickListener {
            when (vpnUi.status) {
                0 ->                     // 点击开启
                    con()

                3 ->                     // 点击重试
                    con()

                1 ->                     // 点击关闭
                    dis()

                2 ->                     // 点击关闭
                    dis()
            }
        }

        // circle forwards to btConnect so both share the same status logic.
        mBinding.circle.setOnClickListener { mBinding.btConnect.performClick() }


        // The saved id and JSON restore VpnStore's current selection; a missing id falls back to
        // 0.
        val prefs = getSharedPreferences("vpn", MODE_PRIVATE)
        VpnStore.currentVpnId = prefs.getInt("vpn_id", 0)
        val vpnJson = prefs.getString("vpn_item", null)
        VpnStore.currentInfo =
            // 首次启动应用，默认就为智能
            if (vpnJson == null) VpnInfoData(
                VpnStore.currentVpnId, null, "Smart connection", null, null, -1
            )
            else Gson().fromJson(vpnJson, VpnInfoData::class.java)

        // Starts loading server info for that id now, so con() can observe it; LiveData hands an
        // already loaded value to a new observer at once.
        model.loadVpnInfo(VpnStore.currentVpnId)

        // The label shows the saved serverName followed by " >>", or the smart label when it is
        // empty.
        val serverName = PrefsHelper.getPrefs().getString("serverName", "")!!
        if (serverName.isEmpty()) {
            mBinding.vpnList.text = getString(R.string.smart)
        } else {
            mBinding.vpnList.text = "$serverName >>"
        }

        // Runs when VpnStore notifies a server change: updates the label, drops any connected or
        // connecting tunnel, and reloads info for the new id. Removed in the destroy callback so
        // VpnStore stops calling this activity once it is destroyed.
        val listener = Runnable {
            mBinding.vpnList.text = "" + VpnStore.currentInfo.name + " >>"
            // 当获取到的 ServerInfo 和当前不一致时，判断当前是否连接，停止连接。
            if (isConnected) {
                disconnect()
            }
            model.loadVpnInfo(VpnStore.currentVpnId)
        }
        VpnStore.listeners.add(listener)
        addOnDestroyCallback {
            VpnStore.listeners.remove(
                listener
            )
        }

        // 设置状态
        vpnStateChangeListener = VpnStateService.VpnStateListener {
            Log.e("aa", "initView: ----- " + mService?.state)
            // On CONNECTED the connect time is recorded and the session ends through
            // finishVpnSession, after the preloaded interstitial if it has loaded and
            // AdSwitch.disabled is false, otherwise straight away.
            if (mService?.state == VpnStateService.State.CONNECTED) {
                vpnUi.showConnected()
                VpnStore.lastConnectTime = System.currentTimeMillis()
                val connectRunnable = Runnable { finishVpnSession(this) }
                if (SecondaryAdHolder.interstitial != null
                    && SecondaryAdHolder.interstitial!!.isLoaded
                    && !AdSwitch.disabled
                ) {
                    SecondaryAdHolder.interstitial?.setListener(
                        RunnableToastAdCallback(
                            connectRunnable
                        )
                    )
                    SecondaryAdHolder.interstitial?.show(this)
                } else connectRunnable.run()
            }
            // Runs for every state, so the button and icon follow DISCONNECTING, DISABLED and
            // errors too.
            updateView(mService?.state, mService?.errorState)
        }

        // 获取服务实例
        // 使用 ServiceConnection 来处理服务的生命周期
        val serviceConnection: ServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                mService = (service as VpnStateService.LocalBinder).getService()
                // Registering here covers a bind that completes after onStart already ran with
                // mService still null.
                mService?.registerListener(vpnStateChangeListener)
                val service = mService ?: return
                // TimeoutObserver gets the bound service and is tied to this activity's lifecycle.
                VipConfig.freeLimit.observe(
                    this@VpnActivity,
                    TimeoutObserver(service)
                )
                // 初始化状态
                if (service.state == VpnStateService.State.CONNECTED) {
                    vpnUi.showConnected()
                }
                updateView(service.state, service.errorState)
            }

            override fun onServiceDisconnected(arg0: ComponentName) {
                // Only drops the reference; the listener is not unregistered here.
                mService = null
            }
        }
        // BIND_AUTO_CREATE creates the service if it is not running; the binding is released in
        // the destroy callback.
        bindService(
            Intent(
                this@VpnActivity,
                VpnStateService::class.java
            ), serviceConnection, BIND_AUTO_CREATE
        )
        addOnDestroyCallback { unbindService(serviceConnection) }

        // After the permission dialog con() runs again and calls prepare once more, so if
        // permission is still missing the dialog appears again.
        addOnActivityResultCallback(RC_VPN_PREPARE) {
            con()
        }
        // The service may not be bound yet at this point; the click still goes through con(),
        // whose connect step runs once server info is delivered.
        if (type == 1) {
            mBinding.btConnect.performClick()
        }
        mBinding.vip.setOnClickListener { openActivity(VipActivity::class.java) }
    }

    /**
     * VpnService.prepare returns null once this app holds VPN permission, otherwise an intent for
     * the system dialog. With permission, the screen shows connecting and waits on model.vpnInfo.
     */
    fun con() {
        val intent = VpnService.prepare(this@VpnActivity)
        if (intent == null) {
            connectState = 0
            updateView(VpnStateService.State.CONNECTING, mService?.errorState)
            model.vpnInfo.observe(this) {
                // A null value is taken as a failed load; the failure path shows
                // SERVICE_UNAVAILABLE and fetches again.
                if (it == null) {
                    model.exceptionLiveData.observe(this) {
                        updateView(
                            mService?.state,
                            VpnStateService.ErrorState.SERVICE_UNAVAILABLE
                        )
                        // Swapping in a new LiveData leaves this observer on the old instance, so
                        // it runs once per failure.
                        model.exceptionLiveData = MutableLiveData()
                        val loadVpnInfo = model.vpnInfo
                        model.viewModelScope.launch {
                            model.fetchVpnInfo(loadVpnInfo)
                        }
                    }
                    // Dropped so that the retry's own failure does not refetch again in a loop; a tap retries.
                    model.vpnInfo.removeObservers(this)
                    return@observe
                }
                // Set before connect() so a later dis() knows the service was asked to connect and
                // leaves the view to the service's reports.
                connectState = 1
                connect(it.toVpnInfo())
                // Removed after one delivery so a later reload from the server-change listener
                // does not connect again on its own.
                model.vpnInfo.removeObservers(this)
            }
        } else {
            startActivityForResult(intent, RC_VPN_PREPARE)
        }
    }

    /**
     * Paired with onStop so state reports reach the screen only while it is started.
     */
    override fun onStart() {
        super.onStart()
        mService?.registerListener(vpnStateChangeListener)
    }

    override fun onStop() {
        mService?.unregisterListener(vpnStateChangeListener)
        super.onStop()
    }

    override fun getViewBinding() =
        ActivityVpnBinding.inflate(layoutInflater)

    companion object {
        // Rebuilds and loads the secondary and primary interstitial holders for their next use,
        // stores the finish time as "vpn_time", starts the activity for "vpn.finish3003" with
        // finishType "vpn", then finishes this screen, which may also start the "from" intent in
        // finish().
        fun finishVpnSession(act: VpnActivity) {
            val secondaryAdInfo = AdPositions.selectAd(AdPositions.positions3004)
            SecondaryAdHolder.interstitial = null
            if (secondaryAdInfo != null) {
                val secondaryFactory = AdPositions.createAdFactories(
                    secondaryAdInfo.positionId
                )[secondaryAdInfo.adv]
                SecondaryAdHolder.interstitial = secondaryFactory?.invoke(
                    act.applicationContext,
                    secondaryAdInfo.pos_id,
                    secondaryAdInfo.positionId
                )

                SecondaryAdHolder.interstitial?.setListener(
                    CounterAdCallback()
                )

                SecondaryAdHolder.interstitial?.load()
            }
            val primaryAdInfo = AdPositions.selectAd(AdPositions.positions3004)
            PrimaryAdHolder.interstitial = null
            if (primaryAdInfo != null) {
                val primaryFactory = AdPositions.createAdFactories(
                    primaryAdInfo.positionId
                )[primaryAdInfo.adv]
                PrimaryAdHolder.interstitial = primaryFactory?.invoke(
                    act.applicationContext,
                    primaryAdInfo.pos_id,
                    primaryAdInfo.positionId
                )

                PrimaryAdHolder.interstitial?.setListener(
                    ToastAdCallback()
                )

                PrimaryAdHolder.interstitial?.load()
            }
            PrefsHelper.putLong("vpn_time", System.currentTimeMillis())
            val intent = Intent("vpn.finish3003")
            val bundle = Bundle()
            bundle.putString("finishType", "vpn")
            intent.putExtras(bundle)
            act.startActivity(intent)
            act.finish()
        }

        // Clearing the flag first lets a later dis() build a new ad.
        fun resetAndDisconnect(act: VpnActivity) {
            act.dissAdLoading = false
            act.disconnect()
        }
    }
}
