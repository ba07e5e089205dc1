// Stand-in for CameraX's androidx.camera.core.Preview (ProGuard e.e.b.q3 / e.e.b.Preview: q3.b =
// Builder, e() = build(), B(..) = setSurfaceProvider, q3.d_2 = SurfaceProvider). There is no camera,
// so no frames reach the surface.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Where the preview frames go (a PreviewView's getSurfaceProvider()). */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
