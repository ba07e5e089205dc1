/*
 * Turns upload progress reports into an average speed in bytes per second, stores it in the shared
 * LongRef for the caller, logs it, and returns the measuring callback's answer on whether to stop.
 */
package app.netspeed;

import android.util.Log;

import com.seldenix.applock.bean.Back;

import app.util.FileSizeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpeedUploadCallback implements Back {

    /**
     * The speed progress holder.
     */
    public final Ref.LongRef progressHolder;

    /**
     * Measure callback.
     */
    public final DownloadSpeedTester.SpeedCallback callback;

    /**
     * The speed measure start timestamp.
     */
    public final long startTime;

    /**
     * Already uploaded bytes.
     */
    public long uploadedBytes;

    public SpeedUploadCallback(Ref.LongRef progressHolder, DownloadSpeedTester.SpeedCallback callback) {
        this.progressHolder = progressHolder;
        this.callback = callback;
        // Timing starts at construction, before the request is built and connected, so setup time
        // counts toward the average.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public boolean onSend(byte[] bytes, int dataCount) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.uploadedBytes += (long) dataCount;
        long timeElapsed = System.currentTimeMillis() - this.startTime;
        // Within the first millisecond the holder is left untouched and false is returned.
        if (timeElapsed == 0) {
            // avoid dividing by zero
            return false;
        }
        // E.g. 500,000 bytes after 250 ms gives 500000 * 1000 / 250 = 2,000,000 bytes per second.
        this.progressHolder.element = (this.uploadedBytes * ((long) 1000)) / timeElapsed;
        String simpleName = SpeedUploadCallback.class.getSimpleName();
        Log.e(simpleName, "onSend: speed: " + FileSizeFormatter.formatBytes(this.progressHolder.element) + "   - size: " + this.uploadedBytes);
        return this.callback.onProgress(this.progressHolder.element);
    }
}
