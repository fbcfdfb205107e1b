// Plain stand-in for CameraX (a device; CameraX is not served here): the members CameraActivity
// calls. See README, "Stand-ins".
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/** No camera here: a shot is a plain grey 480x640 JPEG written to the asked file. */
public class LifecycleCameraController {
    static final int SHOT_WIDTH = 480;
    static final int SHOT_HEIGHT = 640;

    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

    public LifecycleCameraController(Context context) {
    }

    /**
     * Does nothing, unlike CameraX, which binds the camera to this owner's lifecycle.
     */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
            ImageCapture.OnImageSavedCallback callback) {
        Bitmap shot = Bitmap.createBitmap(SHOT_WIDTH, SHOT_HEIGHT, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.LTGRAY);
        // Written on the calling thread, unlike CameraX, which saves in the background.
        try (OutputStream os = new FileOutputStream(options.getFile())) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, os);
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("write failed", e)));
        }
    }
}
