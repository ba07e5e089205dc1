/*
 * An OkHttp request body that streams random bytes in 1023-byte chunks until its Back callback
 * returns true. It reuses one buffer: the constructor fills it, and each step of writeTo sends the
 * buffer and then refills it.
 */
package com.seldenix.applock.bean;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.IOException;
import java.util.Random;

public final class SpeedRequestBody extends RequestBody {
    private final MediaType contentType;
    private final Back callback;

    private final Random random;
    /**
     * One 1023-byte buffer reused for every chunk, so no new array is made per write.
     */
    private final byte[] bytes;

    public SpeedRequestBody(MediaType contentType, Back callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.contentType = contentType;
        this.callback = callback;
        this.random = new Random();
        final byte[] bytes = new byte[1023];
        this.getRandom().nextBytes(bytes);
        this.bytes = bytes;
    }

    public MediaType contentType() {
        return this.contentType;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final Back getCallback() {
        return this.callback;
    }

    public final MediaType getContentType() {
        return this.contentType;
    }

    public final Random getRandom() {
        return this.random;
    }

    // Keeps writing random chunks until the callback asks to stop
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        while (true) {
            sink.write(this.bytes);
            // The refill happens before the callback, so the array passed to onSend already holds
            // the next chunk, not the bytes just written. downloadBytes is always 1023.
            this.random.nextBytes(this.bytes);
            if (this.callback.onSend(bytes, bytes.length)) {
                return;
            }
        }
    }

    public long contentLength() {
        // Declares a fixed 1073741824 bytes (2^30), however many chunks writeTo actually sends.
        return 1073741824L;
    }

}
