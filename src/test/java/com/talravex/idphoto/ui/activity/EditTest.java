/*
 * Checks that the photo editor turns each tab's choice into a field of its Base64FileRequest, that
 * the backend's answer replaces the shown photo, and where the save, retouch and back controls
 * lead. Most tests start from PhotoTest.editor, which logs in and makes a one-inch photo first.
 * Private state such as base64FileRequest and resultBase64 is read by reflection, and sent() reads
 * the last request the test backend received. Waits are therefore tied to what was actually sent,
 * not only to what the screen shows.
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.android.material.tabs.TabLayout;
import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.ui.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest extends AppTestSupport {
    /**
     * This phone number differs from PhotoTest's and is passed to PhotoTest.editor to log in.
     */
    static final String PHONE = "13800003333";

    /**
     * Reflection failures become AssertionError, so callers and lambdas need no checked
     * exceptions.
     */
    private static Object field(EditPhotoActivity edit, String name) {
        try {
            Field field = EditPhotoActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(edit);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The request the screen sends with each change. */
    private static Base64FileRequest request(EditPhotoActivity edit) {
        return (Base64FileRequest) field(edit, "base64FileRequest");
    }

    /** A field of the last photo request the backend received, "" when it was not sent. */
    private static String sent(String key) {
        com.google.gson.JsonObject last = backend.lastPhotoRequest();
        // A missing request and a missing key both give "", so a cleared field can be awaited with
        // isEmpty().
        return last != null && last.has(key) ? last.get(key).getAsString() : "";
    }

    /** Waits for the answer to the change just made to replace the shown photo. */
    private static Bitmap nextPreview(EditPhotoActivity edit, String before) {
        // before must be taken ahead of the tap, because the wait ends only once resultBase64
        // differs, so the old photo is never decoded as the new one.
        waitFor(() -> !before.equals(field(edit, "resultBase64")));
        byte[] bytes = EncodeUtils.base64Decode((String) field(edit, "resultBase64"));
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static void selectTab(EditPhotoActivity edit, int index) {
        TabLayout tabs = edit.findViewById(R.id.activity_edit_photo_tab_layout);
        tabs.getTabAt(index).select();
        waitFor(() -> true);
    }

    /** The list of the shown edit page, laid out so its rows exist. */
    private static RecyclerView items(EditPhotoActivity edit) {
        RecyclerView rv = edit.findViewById(R.id.fragment_edit_photo_recycler_view);
        // An exact size of 2000 by 200 px gives the list room to create its rows; without measure
        // and layout, getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 200);
        return rv;
    }

    @Test
    public void backgroundColourComesBackFromTheServer() throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        // Tab index 2 holds the three background colours.
        selectTab(edit, 2);
        RecyclerView colours = items(edit);
        assertEquals(3, colours.getAdapter().getItemCount());

        String before = (String) field(edit, "resultBase64");
        // Row 1 is expected to send FF0000. The new preview must be red at (10, 10), while (147,
        // 380), near the middle and low in the 295x413 photo where portrait()'s dark subject lies,
        // must stay dark.
        colours.getChildAt(1).performClick();
        Bitmap red = nextPreview(edit, before);

        assertEquals("FF0000", request(edit).getBgColor());
        assertEquals(Color.RED, red.getPixel(10, 10));
        assertTrue(Color.red(red.getPixel(147, 380)) < 120);
    }

    @Test
    public void beautySendsTheSliderFactorAndNoneResetsIt() throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        RecyclerView beauty = items(edit);
        assertEquals(4, beauty.getAdapter().getItemCount());
        assertEquals("磨皮", ((TextView) beauty.getChildAt(1).findViewById(R.id.rv_item_fragment_edit_photo_text)).getText().toString());
        // Row 1, labelled 磨皮, must be picked before the slider's value is sent as a smoothing
        // factor.
        beauty.getChildAt(1).performClick();

        SeekBar slider = edit.findViewById(R.id.fragment_edit_photo_seek_bar);
        slider.setProgress(40);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it to end the
        // drag as a user would. Progress 40 is expected to go out as factor 0.4, that is 40/100.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        waitFor(() -> sent("autoSmooth").equals("1") && sent("smoothFactor").equals("0.4"));
        assertEquals("40", ((TextView) edit.findViewById(R.id.fragment_edit_photo_seekbar_seekbar_degree)).getText().toString());

        // The include view acts as 'none': it must send autoSmooth 0 and reset the slider to 0.
        edit.findViewById(R.id.activity_edit_photo_include).performClick();
        waitFor(() -> sent("autoSmooth").equals("0"));
        assertEquals(0, slider.getProgress());
    }

    @Test
    public void clothesSendTheirIdAndNoneClearsIt() throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        selectTab(edit, 1);
        RecyclerView clothes = items(edit);
        assertEquals(20, clothes.getAdapter().getItemCount());

        clothes.getChildAt(0).performClick();
        // The first of the 20 clothes items sends clothesID man_1.
        waitFor(() -> sent("clothesID").equals("man_1"));

        edit.findViewById(R.id.activity_edit_photo_include).performClick();
        waitFor(() -> sent("clothesID").isEmpty());
        // Clearing must drop clothesID from the sent JSON and leave it null in the request.
        assertNull(request(edit).getClothesID());
    }

    @Test
    public void onFromTheEditScreen() throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        edit.findViewById(R.id.activity_edit_photo_save_button).performClick();
        Intent save = next(edit);
        assertEquals(SavePhotoActivity.class.getName(), save.getComponent().getClassName());
        // Save passes the same photoId and the request object on to SavePhotoActivity.
        assertEquals(edit.getIntent().getStringExtra("photoId"), save.getStringExtra("photoId"));
        assertTrue(save.getSerializableExtra("base64FileRequest") instanceof Base64FileRequest);

        edit.findViewById(R.id.navigation_bar_top_subtitle).performClick();
        Intent retouch = next(edit);
        assertEquals(RetouchingPayActivity.class.getName(), retouch.getComponent().getClassName());
        // The subtitle opens RetouchingPayActivity with the decoded photo bytes, which must not be
        // empty.
        assertTrue(retouch.getByteArrayExtra("decodeResultBase64").length > 0);

        edit.findViewById(R.id.navigation_bar_top_back).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void saveAsksLoggedOutUsersToLogInAndAnEmptyPhotoIsReported() throws Exception {
        // With an empty cached resultBase64 and no logIn, the editor must report 获取图片失败 and send
        // the save tap to LoginActivity.
        new CacheUtils(RuntimeEnvironment.getApplication()).putBase64ToCache("resultBase64", "");
        Intent intent = PhotoTest.with(EditPhotoActivity.class, PhotoTest.oneInch()).putExtra("photoId", "p1");
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        waitFor(() -> "获取图片失败".equals(toast()));

        edit.findViewById(R.id.activity_edit_photo_save_button).performClick();
        assertEquals(LoginActivity.class.getName(), next(edit).getComponent().getClassName());
    }
}
