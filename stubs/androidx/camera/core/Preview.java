// Stand-in for CameraX's androidx.camera.core.Preview. There is no camera, so no frames reach the
// surface.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Where the preview frames go (a PreviewView's getSurfaceProvider()). */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Only stored here; CameraX's Preview also checks it is called on the main thread.
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
