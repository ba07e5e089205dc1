package app.netspeed;

/**
 * Download speed (bytes/s): reads the large download file until the measurement stops.
 */
public final class DownloadMeter extends SpeedMeasurer {
    public DownloadMeter() {
        // Each measurement makes a fresh tester that reports progress through the given callback.
        super(callback -> new DownloadSpeedTester().measureDownloadSpeed(callback));
    }
}
