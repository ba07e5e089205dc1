// Stand-in for CameraX's androidx.camera.core.ImageProxy (ProGuard e.e.b.h3, f() = getPlanes();
// e.e.b.y1.a = a plane, a() = getBuffer()): one frame given to an ImageAnalysis.Analyzer.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
