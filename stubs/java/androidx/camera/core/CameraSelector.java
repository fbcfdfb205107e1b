// Plain stand-in for CameraX (a device; CameraX is not served here): the members CameraActivity
// calls. See README, "Stand-ins".
package androidx.camera.core;

/** Which camera to use: the back or the front one. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
