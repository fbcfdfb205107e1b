// The README's start command: starts the backend stand-in, then the app under Robolectric (its
// host here) as Android starts it: the Application, then the manifest's launcher activity. It
// prints the texts on the screen and writes a screenshot of it to target/screen.png.
// Run: mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.talravex.idphoto.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final int WIDTH = 480;
    static final int HEIGHT = 960;

    /**
     * Robolectric runs on the JVM, whose VM name makes Retrofit take the plain-Java platform and
     * call back on OkHttp's threads; on Android (the "Dalvik" VM name) it calls back on the main
     * thread, as the app expects.
     */
    public static void hostAsAndroid() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        hostAsAndroid();
        BackendStandIn backend = BackendStandIn.start();
        System.setProperty(ServerClient.BACKEND_PROPERTY, backend.url());
        System.out.println("[start] backend stand-in at " + backend.url());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        System.out.println("[start] application " + RuntimeEnvironment.getApplication().getClass().getName() + ", launcher " + name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // The decor view is forced to exactly 480 by 960 and drawn over white, so the screenshot
        // has this size whatever configuration Robolectric uses.
        draw(activity.getWindow().getDecorView(), canvas, HEIGHT);
        System.out.println("[start] screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(0x99000000);
            View decor = dialog.getWindow().getDecorView();
            canvas.save();
            // The dialog is drawn by hand into the same bitmap over a dimmed backdrop, where
            // Android would use its own window. It is inset 24 pixels on each side and centred
            // vertically: a dialog measured at 300 pixels starts at (960 - 300) / 2 = 330.
            canvas.translate(0, (HEIGHT - measure(decor, WIDTH - 48, HEIGHT)) / 2f);
            canvas.translate(24, 0);
            decor.draw(canvas);
            canvas.restore();
            System.out.println("[start] dialog:");
            print(decor);
        }
        File out = new File("target/screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
        backend.stop();
    }

    private static int measure(View view, int width, int maxHeight) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
        return view.getMeasuredHeight();
    }

    private static void draw(View view, Canvas canvas, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, height);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
