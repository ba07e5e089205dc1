// Stand-in for CameraX's androidx.camera.core.CameraSelector: which camera to bind.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Holds no lens filter, unlike CameraX, where this requires the front lens.
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
