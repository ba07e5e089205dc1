/*
 * Fetches two JSON configs on a background thread started at construction and exposes each as
 * LiveData. AdConfigViewModelFactory supplies the package and version that fetch puts in the
 * query, because this ViewModel has no empty constructor.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.net.Hosts
import com.google.gson.Gson
import com.zennolix.advert.bean.AdPositionResult
import com.zennolix.advert.bean.ControlConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Loads the ad positions and the control settings for this package and version from the config
 * server. Each is posted once: the parsed reply, or null when the request or the parsing fails.
 */
class AdConfigViewModel(private val packageName: String?, private val versionName: String?) : ViewModel() {
    private val adPositionResult = MutableLiveData<AdPositionResult?>()
    private val controlConfig = MutableLiveData<ControlConfig?>()

    init {
        // The ad config is fetched and posted first, then the control config; postValue is used
        // because this is not the main thread.
        thread {
            adPositionResult.postValue(fetch("ad", AdPositionResult::class.java))
            controlConfig.postValue(fetch("control", ControlConfig::class.java))
        }
    }

    fun getAdPositionResult(): LiveData<AdPositionResult?> = adPositionResult

    fun getControlConfig(): LiveData<ControlConfig?> = controlConfig

    private fun <T> fetch(name: String, type: Class<T>): T? = try {
        // For name "ad", package "p" and version "1.0" the URL is
        // <vpnApi>/app/api/v1/config/ad?pkg=p&version=1.0; a null package or version is written as
        // the text null.
        val url = "${Hosts.vpnApi}/app/api/v1/config/$name?pkg=$packageName&version=$versionName"
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) Gson().fromJson(response.body!!.string(), type) else null
        }
    } catch (e: Exception) {
        // Network errors, the call timeout and unparsable JSON all end here as null.
        null
    }

    class AdConfigViewModelFactory(private val packageName: String?, private val versionName: String?) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AdConfigViewModel(packageName, versionName) as T
    }

    companion object {
        /**
         * One client serves all instances; callTimeout caps each whole call at 8 seconds.
         */
        private val client = OkHttpClient.Builder().callTimeout(8, TimeUnit.SECONDS).build()
    }
}
