// Stand-in for CameraX's androidx.camera.core.ImageCaptureException: why a capture failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * No error code, unlike CameraX's, whose constructor takes one first.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
