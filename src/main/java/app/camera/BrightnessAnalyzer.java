package app.camera;

import e.e.b.h3;
import e.e.b.v2;
import e.e.b.y1;

import h.r.a.l;
import h.r.b.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reports the mean of the first plane's bytes for each frame, read as unsigned values from 0 to
 * 255.
 */
public final class BrightnessAnalyzer implements v2.a {
    public final l<Double, h.l> listener;

    public BrightnessAnalyzer(l<? super Double, h.l> listener) {
        Intrinsics.e(listener, "listener");
        this.listener = (l<Double, h.l>) listener;
    }

    @Override
    public void a(h3 image) {
        Intrinsics.e(image, "image");
        ByteBuffer buffer = ((y1.a) image.f()[0]).a();
        Intrinsics.d(buffer, "image.planes[0].buffer");
        // Rewinds so the whole plane is read even if the buffer position was moved earlier.
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        ArrayList arrayList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masks to unsigned, so byte -1 counts as 255.
            arrayList.add(Integer.valueOf(bytes[i] & 255));
        }
        Intrinsics.e(arrayList, "$this$average");
        Iterator it = arrayList.iterator();
        int n = 0;
        double sum = 0.0;
        while (it.hasNext()) {
            sum += (double) ((Number) it.next()).intValue();
            n++;
            if (n < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // An empty plane gives NaN instead of dividing by zero; for example, bytes 10 and 20 give
        // 15.0.
        double data = n == 0 ? Double.NaN : sum / n;
        this.listener.d(data);
        // Closes the frame after reporting so the next frame can be delivered.
        image.close();
    }
}
