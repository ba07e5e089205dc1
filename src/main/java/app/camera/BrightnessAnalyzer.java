/*
 * Computes the mean brightness of each camera frame and passes it to the stored listener. It
 * copies the first image plane into a byte array and averages the bytes as unsigned values. An
 * empty plane gives NaN. The frame is closed only after the listener has returned.
 */
package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageAnalysis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class BrightnessAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1<Double, Unit> listener;

    public BrightnessAnalyzer(Function1<? super Double, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<Double, Unit>) listener;
    }

    @Override
    public void analyze(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "image.planes[0].buffer");
        // Resets the buffer to position 0, so the copy below covers the whole plane even if the
        // buffer was read before.
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        ArrayList arrayList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 reads each byte as unsigned, so 0xFF counts as 255, not -1; the
            // bytes 0x00 and 0xFF average to 127.5.
            arrayList.add(Integer.valueOf(bytes[i] & 255));
        }
        Intrinsics.checkNotNullParameter(arrayList, "$this$average");
        Iterator it = arrayList.iterator();
        int n = 0;
        double sum = 0.0;
        while (it.hasNext()) {
            sum += (double) ((Number) it.next()).intValue();
            n++;
            // The count turns negative only when it wraps past Integer.MAX_VALUE.
            if (n < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        double data = n == 0 ? Double.NaN : sum / n;
        this.listener.invoke(data);
        // ImageAnalysis sends no new frame to the analyzer until this one is closed.
        image.close();
    }
}
