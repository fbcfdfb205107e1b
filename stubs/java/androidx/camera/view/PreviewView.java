// Plain stand-in for CameraX's PreviewView (a device view; CameraX is not served here).
// See README, "Stand-ins".
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows a plain dark frame where the camera picture would be. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setController(LifecycleCameraController controller) {
    }
}
