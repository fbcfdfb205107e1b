// Plain stand-in for CameraX (a device; CameraX is not served here): the members CameraActivity
// calls. See README, "Stand-ins".
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
