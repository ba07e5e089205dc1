// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX at a version this aapt can compile is
// not served, and there is no camera): the base of the use cases bindToLifecycle takes.
package androidx.camera.core;

public abstract class UseCase {
    /** Set while the use case is bound to a lifecycle by ProcessCameraProvider. */
    boolean bound;

    UseCase() {
    }

    /** Called by ProcessCameraProvider when it binds or unbinds the use case. */
    public static void setBound(UseCase useCase, boolean bound) {
        // CameraX's UseCase has no such method.
        useCase.bound = bound;
    }
}
