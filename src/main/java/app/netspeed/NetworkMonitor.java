package app.netspeed;

/**
 * Download speed (bytes/s): reads the large download (E4) until the measurement stops.
 */
public final class NetworkMonitor extends SpeedMeasurer {
    public NetworkMonitor() {
        super(callback -> new DownloadSpeedTester().measureDownloadSpeed(callback));
    }
}
