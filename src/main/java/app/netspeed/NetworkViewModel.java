/*
 * Holds the network screen's dependencies: the context, a ping meter, a download meter and an
 * upload-based SpeedTestViewModel, all built in the constructor, plus a Boolean result LiveData, a
 * worker thread field and a running flag.
 */
package app.netspeed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkViewModel {

    public Thread workerThread;

    /**
     * Volatile so a change made on one thread is seen by other threads without locking.
     */
    public volatile boolean running;

    /**
     * Context reference.
     */
    public final Context context;

    public final DownloadMeter downloadMeter;

    public final PingMeter pingMeter;

    /**
     * The net speed tester.
     */
    public final SpeedTestViewModel speedTester;

    /**
     * The data livedata.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> resultLiveData;

    public NetworkViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.pingMeter = new PingMeter();
        this.downloadMeter = new DownloadMeter();
        this.speedTester = new SpeedTestViewModel();
        this.resultLiveData = new androidx.lifecycle.MutableLiveData<>();
    }
}
