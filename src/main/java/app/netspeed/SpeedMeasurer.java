package app.netspeed;

import h.r.a.l;
import h.r.b.Intrinsics;

/**
 * Runs one measurement, publishing each new speed and marking the start with -2 and the end with
 * -3.
 */
public class SpeedMeasurer {

    /**
     * Speed measuring function.
     */
    public final l<DownloadSpeedTester.SpeedCallback, Long> measureFunction;

    /**
     * When set, measuring is skipped or stopped.
     */
    public boolean running;

    /**
     * Measured speeds; -2 when a measurement starts and -3 when it ends.
     */
    public final e.t.v<Long> speedLiveData;

    public SpeedMeasurer(l<? super DownloadSpeedTester.SpeedCallback, Long> f) {
        Intrinsics.e(f, "f");
        this.measureFunction = (l<DownloadSpeedTester.SpeedCallback, Long>) f;
        this.speedLiveData = new e.t.v<>();
    }

    /**
     * This returns 0 without measuring if running is already set. It blocks until the measure
     * function returns.
     */
    public final long measureWithTimeout(long timeoutMillis) {
        if (this.running) {
            return 0;
        }
        // Sentinel values are negative, so observers can tell them apart from real speeds.
        this.speedLiveData.j(-2L);
        // The deadline is fixed before the measurement starts, so setup time counts against the
        // timeout.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        long finalSpeed = ((Number)this.measureFunction
                .d(new DownloadSpeedTester.SpeedCallback() {
                    @Override
                    public boolean onProgress(long speed) {
                        Long currentSpeed = SpeedMeasurer.this.speedLiveData.d();
                        // Posting only changed values avoids redundant observer updates.
                        if (currentSpeed == null || currentSpeed != speed) {
                            SpeedMeasurer.this.speedLiveData.j(speed);
                        }
                        // This stops when running is set from elsewhere or when the deadline has
                        // passed.
                        return SpeedMeasurer.this.running || deadline <= System.currentTimeMillis();
                    }
                })).longValue();
        speedLiveData.j(-3L);
        return finalSpeed;
    }
}
