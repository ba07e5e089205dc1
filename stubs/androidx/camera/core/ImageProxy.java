// Stand-in for CameraX's androidx.camera.core.ImageProxy: one frame given to an
// ImageAnalysis.Analyzer.
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * Only planes and close, whereas CameraX's ImageProxy also gives size, format and image info.
 */
public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
