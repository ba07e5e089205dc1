/*
 * Measures download speed by streaming a large fixed file from the Hosts.download host and passing
 * the running average, in bytes per second, to a SpeedCallback after each chunk. The call blocks
 * on network I/O, so it has to run off the main thread. The callback decides when to stop:
 * returning true closes the response and ends the measurement early.
 */
package app.netspeed;

import app.net.Hosts;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class DownloadSpeedTester {
    /**
     * Receives each new average speed; returning true tells the measurer to stop reading.
     */
    public interface SpeedCallback {
        boolean onProgress(long speed);
    }

    /**
     * Returns the last computed speed, or 0 when the request fails before any speed is computed;
     * exceptions are printed and swallowed.
     */
    public final long measureDownloadSpeed(SpeedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        long speed = 0;
        try {
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            clientBuilder.connectTimeout(6L, TimeUnit.SECONDS);
            okhttp3.OkHttpClient okHttpClient = clientBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(Hosts.download + "/edgedl/android/studio/install/4.2.2.0/android-studio-ide-202.7486908-windows.exe");
            requestBuilder.method("GET", null);
            Call call = okHttpClient.newCall(requestBuilder.build());
            Response response = call.execute();
            ResponseBody body = response.body();
            if (body != null) {
                body.contentLength();
            }
            InputStream inputStream = null;
            if (body != null) {
                inputStream = body.byteStream();
            }
            // A missing body makes this check throw; the catch below prints it and 0 is returned.
            Intrinsics.checkNotNull(inputStream);
            byte[] buffer = new byte[4096];
            int bytesRead;
            long bytesRed = 0L;
            // The clock starts after the response headers arrive, so connection time is left out
            // of the average.
            long startTime = System.currentTimeMillis();
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // update download progress
                bytesRed += bytesRead;
                long endTime = System.currentTimeMillis();
                // calculate download speed
                long timeElapsed = endTime - startTime;
                if (timeElapsed == 0) {
                    // avoid dividing by zero
                    continue;
                }
                // Average since the start, e.g. 1,048,576 bytes after 512 ms gives 1048576 * 1000
                // / 512 = 2,048,000 bytes per second.
                speed = (bytesRed * 1000) / timeElapsed;
                // notify progress
                if (callback.onProgress(speed)) {
                    response.close();
                    return speed;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return speed;
    }
}
