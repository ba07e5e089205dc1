package app.netspeed;

import app.net.Hosts;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Ping time (ms): round trips of a small request to the speed test server, each reported, until the measurement
 * stops; the last one is the result (0 when the server cannot be reached).
 */
public final class PingMeter extends SpeedMeasurer {
    public PingMeter() {
        super(PingMeter::ping);
    }

    /**
     * Blocks the calling thread, because execute runs each request synchronously, so call it off
     * the main thread.
     */
    static Long ping(DownloadSpeedTester.SpeedCallback callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(6L, TimeUnit.SECONDS).readTimeout(6L, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(Hosts.speedTest + "/v1/speed").build();
        long ms = 0;
        try {
            do {
                long start = System.nanoTime();
                try (Response response = client.newCall(request).execute()) {
                    // The whole body is read so each timing covers the full reply, not just its
                    // headers.
                    response.body().bytes();
                }
                // At least 1, so a finished round trip is never reported as 0, the unreachable
                // value; 0.4 ms gives 1.
                ms = Math.max(1, (System.nanoTime() - start) / 1_000_000);
                Thread.sleep(200);
            } while (!callback.onProgress(ms));
        } catch (IOException | InterruptedException e) {
            // An error ends the loop and returns the last time measured, or 0 if none finished.
            e.printStackTrace();
        }
        return ms;
    }
}
