package app.netspeed;

import h.r.b.Intrinsics;

import i.e0;
import i.i0;
import i.k0;
import i.n0.g.e_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class DownloadSpeedTester {
    public interface SpeedCallback {
        boolean onProgress(long speed);
    }

    /**
     * Downloads a fixed file and reports the running average speed in bytes per second after each
     * read. It stops early once the callback returns true. The last computed speed is returned, or
     * 0 if nothing was measured.
     */
    public final long measureDownloadSpeed(SpeedCallback callback) {
        Intrinsics.e(callback, "callback");
        long speed = 0;
        try {
            i.c0.a mOkHttpClient = new i.c0.a();
            // The 6-second timeout bounds how long the client waits, so a dead link cannot block
            // the measuring thread for long.
            mOkHttpClient.a(6L, TimeUnit.SECONDS);
            i.c0 okHttpClient = new i.c0(mOkHttpClient);
            e0.a request = new e0.a();
            request.f("https://redirector.gvt1.com/edgedl/android/studio/install/4.2.2.0/android-studio-ide-202.7486908-windows.exe");
            request.c("GET", null);
            // This is a blocking call, so it must not run on the main thread.
            e_2 call = (e_2) okHttpClient.a(request.a());
            i0 response = call.f();
            k0 body = response.k;
            if (body != null) {
                body.c();
            }
            InputStream inputStream = null;
            if (body != null) {
                inputStream = body.r().t0();
            }
            // This throws when there is no body. The catch below then returns the speed so far,
            // which is 0.
            Intrinsics.c(inputStream);
            byte[] buffer = new byte[4096];
            int bytesRead;
            long bytesRed = 0L;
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
                // This is the average since the start, not the rate of the last chunk. For
                // example, 2,000,000 bytes after 500 ms gives 4,000,000 B/s.
                speed = (bytesRed * 1000) / timeElapsed;
                // notify progress
                if (callback.onProgress(speed)) {
                    return speed;
                }
            }
        } catch (Exception e) {
            // Any network or stream failure ends the measurement with the last computed speed
            // instead of propagating.
            e.printStackTrace();
        }
        return speed;
    }
}
