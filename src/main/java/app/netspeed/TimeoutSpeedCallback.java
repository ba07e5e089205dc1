package app.netspeed;

import kotlin.jvm.functions.Function1;

/**
 * Stops a measurement as soon as the condition accepts a speed, or once the wall clock passes
 * startTime + timeoutMillis.
 */
public final class TimeoutSpeedCallback implements DownloadSpeedTester.SpeedCallback {

    /**
     * Condition checked with each speed.
     */
    public final Function1<Long, Boolean> condition;

    /**
     * The detect task started time.
     */
    public final long startTime;

    /**
     * The detect task timeout.
     */
    public final long timeoutMillis;

    /**
     * startTime is expected in the currentTimeMillis time base, since it is compared against that
     * clock.
     */
    public TimeoutSpeedCallback(Function1<? super Long, Boolean> condition, long startTime, long timeoutMillis) {
        this.condition = (Function1<Long, Boolean>) condition;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final boolean onProgress(long speed) {
        // Stop when the condition says so or when the time is up.
        return this.condition.invoke(speed) || System.currentTimeMillis() > (this.startTime + this.timeoutMillis);
    }
}
