/*
 * Wraps a blocking speed-measuring function, runs it with a callback that forwards changed speeds
 * to speedLiveData and asks it to stop once the running flag is set or a deadline passes, and
 * returns the function's final speed.
 */
package app.netspeed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SpeedMeasurer {

    /**
     * Speed measuring function.
     */
    public final Function1<DownloadSpeedTester.SpeedCallback, Long> measureFunction;

    /**
     * When set, measuring is skipped or stopped.
     */
    public boolean running;

    /**
     * Measured speeds; -2 when a measurement starts and -3 when it ends.
     */
    public final androidx.lifecycle.MutableLiveData<Long> speedLiveData;

    public SpeedMeasurer(Function1<? super DownloadSpeedTester.SpeedCallback, Long> measureFunction) {
        Intrinsics.checkNotNullParameter(measureFunction, "f");
        this.measureFunction = (Function1<DownloadSpeedTester.SpeedCallback, Long>) measureFunction;
        this.speedLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Blocks the calling thread for the whole measurement; returns 0 at once, posting nothing,
     * when running is already true.
     */
    public final long measure(long timeoutMillis) {
        if (this.running) {
            return 0;
        }
        this.speedLiveData.postValue(-2L);
        // The deadline is fixed before the function starts, e.g. timeoutMillis 10000 stops at the
        // first progress report 10 s or more later.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        long finalSpeed = this.measureFunction
                .invoke(new DownloadSpeedTester.SpeedCallback() {
                    @Override
                    public boolean onProgress(long speed) {
                        Long currentSpeed = SpeedMeasurer.this.speedLiveData.getValue();
                        // getValue only reflects posts already applied on the main thread, so an
                        // equal speed can still be posted twice in quick succession.
                        if (currentSpeed == null || currentSpeed != speed) {
                            SpeedMeasurer.this.speedLiveData.postValue(speed);
                        }
                        return SpeedMeasurer.this.running || deadline <= System.currentTimeMillis();
                    }
                });
        speedLiveData.postValue(-3L);
        return finalSpeed;
    }
}
