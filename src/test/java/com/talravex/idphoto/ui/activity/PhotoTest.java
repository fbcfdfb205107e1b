/*
 * Covers how a photo reaches the editor: it is picked from the gallery or shot in CameraActivity,
 * shown in PhotoPreviewActivity turned by EXIF and mirrored for the front camera, then uploaded so
 * that EditPhotoActivity opens. Test images are written to the app cache directory with known
 * colour regions, so rotation and mirroring can be checked by pixel colour and size. editor() and
 * editScreen() are shared with EditTest. The first runs the whole login, preview and upload path;
 * the second checks the started intent and the cached resultBase64 and layoutBase64 that the
 * upload leaves.
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.EncodeUtils;
import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest extends AppTestSupport {
    /**
     * This phone number differs from EditTest's and is used for this class's logIn calls.
     */
    static final String PHONE = "13800002222";

    static SpecificationEntity oneInch() {
        // The one-inch specification is built from 300 dpi, three colour codes, id 1102, 25x35 and
        // 295x413, where 25/25.4×300 ≈ 295.3 and 35/25.4×300 ≈ 413.4. The colours are copied into
        // a java.util.ArrayList instead of being left as the fixed-size Arrays.asList view.
        return new SpecificationEntity(300, new ArrayList<>(Arrays.asList("FFFFFF", "FF0000", "438EDB")), 1102, "一寸", "25x35", "295x413");
    }

    static Intent with(Class<?> screen, SpecificationEntity specification) {
        // The entity travels as a Serializable extra under "specification", the same key that
        // spec() and editScreen read back.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("specification", specification);
    }

    /** A JPEG, left half red and right half blue, with the given EXIF orientation. */
    static File photo(int width, int height, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Columns 0 to width/2 − 1 are painted red, so for width 400, x 0–199 is red and x 200–399
        // stays blue.
        for (int x = 0; x < width / 2; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        // Bitmap.compress writes no orientation tag, so the EXIF tag is added afterwards and
        // saveAttributes rewrites the file.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    /** A JPEG of a dark subject in the middle of a white background, as an ID photo is shot. */
    static File portrait() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The subject spans columns 200 to 399 and rows 200 to the bottom edge of the 600x800
        // frame.
        for (int x = 200; x < 400; x++) {
            for (int y = 200; y < 800; y++) {
                bitmap.setPixel(x, y, Color.rgb(60, 40, 30));
            }
        }
        File file = File.createTempFile("portrait", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        return file;
    }

    /** Logs in, makes a one-inch photo of the portrait through PhotoPreviewActivity, and opens the editor on it. */
    static EditPhotoActivity editor(String phone) throws Exception {
        logIn(phone);
        File file = portrait();
        Intent intent = with(PhotoPreviewActivity.class, oneInch())
                .putExtra("photoURI", Uri.fromFile(file).toString())
                .putExtra("photoFile", file.getAbsolutePath());
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.useButton).performClick();
        // editScreen waits for the upload's answer and returns the intent that opened the editor,
        // and the editor is then built from it.
        return Robolectric.buildActivity(EditPhotoActivity.class, editScreen(preview)).setup().get();
    }

    /** Waits for the photo to come back from /takePhoto and EditPhotoActivity to open with it. */
    static Intent editScreen(Activity from) {
        // A one-element array lets the lambda store the intent, because captured locals must be
        // effectively final.
        Intent[] started = new Intent[1];
        // The wait needs an intent that names a component, so an intent without one does not end
        // it.
        waitFor(() -> (started[0] = next(from)) != null && started[0].getComponent() != null);
        assertEquals(EditPhotoActivity.class.getName(), started[0].getComponent().getClassName());
        assertNotNull(started[0].getStringExtra("photoId"));
        assertEquals("一寸", ((SpecificationEntity) started[0].getSerializableExtra("specification")).getSpecificationName());
        byte[] result = EncodeUtils.base64Decode(new CacheUtils(RuntimeEnvironment.getApplication()).getBase64FromCache("resultBase64"));
        Bitmap made = BitmapFactory.decodeByteArray(result, 0, result.length);
        // 295x413 is the one-inch pixel size, so the cached photo must already be at the
        // specification's size.
        assertEquals(295, made.getWidth());
        assertEquals(413, made.getHeight());
        assertFalse(new CacheUtils(RuntimeEnvironment.getApplication()).getBase64FromCache("layoutBase64").isEmpty());
        return started[0];
    }

    private static TakePictureActivity takePicture() {
        // Both media permissions are granted up front, so the screen sees them as granted when the
        // gallery button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        return Robolectric.buildActivity(TakePictureActivity.class, with(TakePictureActivity.class, oneInch())).setup().get();
    }

    @Test
    public void galleryPhotoIsUploadedAndOpensTheEditor() throws Exception {
        logIn(PHONE);
        TakePictureActivity take = takePicture();
        take.findViewById(R.id.activity_photo_specification_button1).performClick();
        // The gallery button starts ACTION_PICK for a result, and the picked file is handed back
        // through receiveResult.
        Intent pick = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        shadowOf(take).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(900, 1200, ExifInterface.ORIENTATION_NORMAL))));

        // A successful upload must open the editor and finish the picking screen.
        editScreen(take);
        assertTrue(take.isFinishing());

        // With backendAnswers(500, "") set, the same pick must end in the 获取图片失败 重新拍摄 toast, with
        // the progress dialog removed and the screen still open.
        backendAnswers(500, "");
        TakePictureActivity again = takePicture();
        again.findViewById(R.id.activity_photo_specification_button1).performClick();
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo(900, 1200, ExifInterface.ORIENTATION_NORMAL))));
        waitFor(() -> "获取图片失败 重新拍摄".equals(toast()) && again.getSupportFragmentManager().findFragmentByTag("progress_dialog") == null);
        assertFalse(again.isFinishing());
    }

    @Test
    public void galleryAsksLoggedOutUsersToLogIn() {
        TakePictureActivity take = takePicture();
        take.findViewById(R.id.activity_photo_specification_button1).performClick();
        // This test has no logIn, so the gallery button must show 请先登录 and start LoginActivity.
        waitFor(() -> "请先登录".equals(toast()));
        assertEquals(LoginActivity.class.getName(), next(take).getComponent().getClassName());
    }

    @Test
    public void cameraShotOpensThePreviewWithTheCameraUsed() {
        TakePictureActivity take = takePicture();
        take.findViewById(R.id.activity_photo_specification_button2).performClick();
        Intent camera = next(take);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());

        CameraActivity cameraActivity = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        cameraActivity.findViewById(R.id.captureImg).performClick();
        waitFor(() -> true);
        Intent back = next(cameraActivity);
        assertEquals(PhotoPreviewActivity.class.getName(), back.getComponent().getClassName());
        // The first shot is expected from the back camera. The file must not be empty, and
        // photoURI must be the file URI of that same path.
        assertTrue(back.getBooleanExtra("isBackCamera", false));
        assertTrue(new File(back.getStringExtra("photoFile")).length() > 0);
        assertEquals(Uri.fromFile(new File(back.getStringExtra("photoFile"))).toString(), back.getStringExtra("photoURI"));
        assertEquals("一寸", ((SpecificationEntity) back.getSerializableExtra("specification")).getSpecificationName());

        cameraActivity.findViewById(R.id.switchCameraImg).performClick();
        cameraActivity.findViewById(R.id.captureImg).performClick();
        waitFor(() -> true);
        // After switching cameras the flag must be false; the default of true makes a missing
        // extra fail this check.
        assertFalse(next(cameraActivity).getBooleanExtra("isBackCamera", true));
    }

    private static PhotoPreviewActivity preview(File file, boolean backCamera) {
        Intent intent = with(PhotoPreviewActivity.class, oneInch())
                .putExtra("photoURI", Uri.fromFile(file).toString())
                .putExtra("photoFile", file.getAbsolutePath())
                .putExtra("isBackCamera", backCamera);
        return Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
    }

    private static Bitmap shown(PhotoPreviewActivity preview) {
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.photo)).getDrawable()).getBitmap();
    }

    @Test
    public void previewTurnsByExifAndMirrorsTheFrontCamera() throws Exception {
        // ORIENTATION_ROTATE_90 must swap the sides, so a 400x300 file is shown 300 wide and 400
        // high.
        Bitmap turned = shown(preview(photo(400, 300, ExifInterface.ORIENTATION_ROTATE_90), true));
        assertEquals(300, turned.getWidth());
        assertEquals(400, turned.getHeight());

        // isBackCamera false marks a front shot, which must be flipped: x = 20 was red in the file
        // and must now be blue, and x = 380 the reverse.
        Bitmap mirrored = shown(preview(photo(400, 300, ExifInterface.ORIENTATION_NORMAL), false));
        assertTrue(Color.blue(mirrored.getPixel(20, 150)) > 200);
        assertTrue(Color.red(mirrored.getPixel(380, 150)) > 200);
    }

    @Test
    public void previewUseUploadsOrAsksToLogInAndCancelLeaves() throws Exception {
        // While logged out, use must show 请先登录 and start LoginActivity, and cancel must finish the
        // screen.
        PhotoPreviewActivity loggedOut = preview(photo(600, 800, ExifInterface.ORIENTATION_NORMAL), true);
        loggedOut.findViewById(R.id.useButton).performClick();
        waitFor(() -> "请先登录".equals(toast()));
        assertEquals(LoginActivity.class.getName(), next(loggedOut).getComponent().getClassName());
        loggedOut.findViewById(R.id.cancelButton).performClick();
        assertTrue(loggedOut.isFinishing());

        logIn(PHONE);
        PhotoPreviewActivity preview = preview(photo(600, 800, ExifInterface.ORIENTATION_NORMAL), true);
        preview.findViewById(R.id.useButton).performClick();
        // Once logged in, use must upload the photo and open the editor.
        editScreen(preview);

        // The close control must finish the screen too.
        PhotoPreviewActivity closed = preview(photo(60, 80, ExifInterface.ORIENTATION_NORMAL), true);
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());
    }
}
