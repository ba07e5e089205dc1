/*
 * Measures ping, download and upload values, appends them with a timestamp and network type to the
 * list serialized in the file NetSpeeds under dir, then posts true to the owner's resultLiveData
 * and clears owner.running.
 */
package app.netspeed

import app.util.NetworkUtils
import com.seldenix.applock.bean.NetworkBean
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class NetSpeedSaveTask(
    private val owner: NetworkViewModel,
    private val dir: File,
) : () -> Unit {

    override fun invoke() {
        recordSpeeds()
    }

    // Appends the measured speeds to the saved history unless a measurement is still running
    private fun recordSpeeds() {
        val ping: Long = owner.pingMeter.measure(4000)
        val down: Long = owner.downloadMeter.measure(4000)
        val upload: Long = owner.speedTester.measure(4000)
        // While the ping meter is still running, nothing is saved or posted.
        if (owner.pingMeter.running) {
            return
        }
        val file = File(dir, "NetSpeeds")
        // The whole history is read and then rewritten, so each run adds one entry; with no file
        // yet, the list starts empty.
        val list: ArrayList<NetworkBean> = if (file.exists()) {
            ObjectInputStream(FileInputStream(file)).use {
                it.readObject() as ArrayList<NetworkBean>
            }
        } else {
            ArrayList()
        }
        list.add(
            NetworkBean(
                ping, down, upload,
                System.currentTimeMillis(),
                NetworkUtils.getNetworkType(owner.context)
            )
        )
        ObjectOutputStream(FileOutputStream(file)).use {
            it.writeObject(list)
        }

        // This is checked again after the write, so an entry can be saved without a result being
        // posted.
        if (owner.pingMeter.running) {
            return
        }
        owner.resultLiveData.postValue(true)
        owner.running = false
    }

}
