/*
 * Drives the save flow under Robolectric: a one-inch photo is made with PhotoTest.editor, and its
 * save screen is built from the intent the editor starts. Each test then pays once, saves as VIP,
 * opens the layout sheet or works the gallery tab of MainActivity. A payment succeeds only when
 * the trade number from followPayPage is put into backend.paidOrders before confirmPaid. Outcomes
 * are read back from the DataBaseHelper orders, MediaStoreHost.saved() counts, toasts and the
 * share of grey pixels in saved pictures.
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.MediaStoreHost;
import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.GetVipPayUrlRequest;
import com.talravex.idphoto.ui.Entity.OrderEntity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.DeleteConfirmDialog;
import com.talravex.idphoto.ui.dialog.LayoutPhotoDialog;
import com.talravex.idphoto.ui.fragment.NewOrderFragment;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode gives real bitmap decoding and pixel values, which striped relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest extends AppTestSupport {
    /**
     * Phone number of the account the editor helper works with; vipSavesWithoutPaying looks up
     * this number in the user table to check that the order is tied to that user.
     */
    static final String PHONE = "13800004444";

    @Before
    public void pictureStore() {
        // Installed before every test here, because the paid save, the VIP save and the gallery's
        // save button are all checked through MediaStoreHost.saved().
        MediaStoreHost.install();
    }

    /** Test code alone makes the user VIP: a plan order marked paid at the stand-in, and the app's flag. */
    static void makeVip() throws Exception {
        GetVipPayUrlRequest plan = new GetVipPayUrlRequest();
        plan.setVip_id(1);
        plan.setPay_channel("weixinH5");
        String token = TokenManager.getInstance(RuntimeEnvironment.getApplication()).getLoginToken();
        // The request uses a token client built on the current login token, so a login must
        // already exist; saveScreen ensures this by opening the editor first. The out_trade_no in
        // the reply is put into backend.paidOrders so that this order counts as paid, and the next
        // line sets the app's own VIP flag to match.
        backend.paidOrders.add(ServerTokenClient.getTokenClient(token).create(ServerApi.class).getVipPayUrl(plan).execute().body().getData().getOut_trade_no());
        LoginVipStatusManager.getInstance(RuntimeEnvironment.getApplication()).SetVipStatus(true);
    }

    /** The save screen for a one-inch photo made and opened from the editor, with its price loaded. */
    static SavePhotoActivity saveScreen(boolean vip) throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        // VIP is set after the editor exists, so a login token is present, and before the save
        // click, so the save screen built next shows the VIP buttons that vipSavesWithoutPaying
        // checks.
        if (vip) {
            makeVip();
        }
        edit.findViewById(R.id.activity_edit_photo_save_button).performClick();
        // next(edit) returns the intent the save click started, and setup() runs the new screen
        // through its start-up lifecycle.
        SavePhotoActivity save = Robolectric.buildActivity(SavePhotoActivity.class, next(edit)).setup().get();
        // The once-buy label gets its ¥ sign only after the price loads, so callers can read the
        // price as soon as this method returns.
        waitFor(() -> ((TextView) save.findViewById(R.id.buy_once_textView)).getText().toString().contains("¥"));
        return save;
    }

    /** The rows of the list section whose title is this. */
    static RecyclerView section(SavePhotoActivity save, String title) {
        // Only rows that laidOut has made into child views are searched, so a section that is not
        // laid out counts as absent and ends in the AssertionError below.
        RecyclerView rv = laidOut(save.findViewById(R.id.rv));
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows without a title view give null here and are skipped.
            TextView t = rv.getChildAt(i).findViewById(R.id.title);
            if (t != null && t.getText().toString().equals(title)) {
                // The section's nested list is laid out too, so callers can click its rows
                // straight away.
                return laidOut(rv.getChildAt(i).findViewById(R.id.recyclerView));
            }
        }
        throw new AssertionError("no section " + title);
    }

    /** Waits for the save to end on the 图库 tab and returns the orders stored. */
    static ArrayList<OrderEntity> savedOrders(SavePhotoActivity save) {
        // A one-slot array lets the lambda keep the last intent it read.
        Intent[] main = new Intent[1];
        // Intents without a component are skipped, so the wait ends only on an explicit activity
        // start.
        waitFor(() -> (main[0] = next(save)) != null && main[0].getComponent() != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // "1" is the pager index of the 图库 tab, the second of the three titles checked in
        // StartTest.
        assertEquals("1", main[0].getStringExtra("currentFragment"));
        assertTrue(save.isFinishing());
        // Orders are read only after the screen is finishing, so the order written by the save is
        // already stored.
        return DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).selectAllOrderInfo();
    }

    /** Whether a saved picture carries the stand-in's grey unpaid stripes (over 5 % of it grey). */
    static boolean striped(String uri) throws Exception {
        // The picture is read back through the content resolver, using the URI stored in the
        // order.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(uri))) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            int grey = 0;
            // Every third pixel in each direction is sampled, so each sample stands for a 3 by 3
            // block.
            for (int x = 0; x < picture.getWidth(); x += 3) {
                for (int y = 0; y < picture.getHeight(); y += 3) {
                    int p = picture.getPixel(x, y);
                    // A pixel counts as grey when its red value lies strictly between 150 and 225
                    // and its blue value is within 10 of red; green is not checked.
                    if (Color.red(p) > 150 && Color.red(p) < 225 && Math.abs(Color.red(p) - Color.blue(p)) < 10) {
                        grey++;
                    }
                }
            }
            // Multiplying by 9 scales the samples back to pixels, and multiplying by 20 compares
            // the grey area against 5 %. For a 300 by 400 picture (120000 pixels) the result turns
            // true at 667 grey samples, since 666 × 180 = 119880 is not above 120000.
            return grey * 9 * 20 > picture.getWidth() * picture.getHeight();
        }
    }

    /**
     * Checks the price labels, the photo row and both pay options, and checks that picking the
     * first add-on raises the once price from 9.90 to 11.90, an add-on of 2.00.
     */
    @Test
    public void showsWhatYouBuyAndAddOnsAddToTheTotal() throws Exception {
        SavePhotoActivity save = saveScreen(false);
        assertEquals("单次购买¥9.90", text(save.findViewById(R.id.main), R.id.buy_once_textView));
        assertEquals(View.VISIBLE, save.findViewById(R.id.buy_vip_textView).getVisibility());
        // Without VIP, the once-buy and VIP buttons are shown and the plain save button is hidden.
        assertEquals(View.GONE, save.findViewById(R.id.save_textView).getVisibility());
        View photo = laidOut(save.findViewById(R.id.rv)).getChildAt(0);
        assertEquals("一寸", text(photo, R.id.rv_item_activity_save_photo_specification_name));
        assertEquals("冲印尺寸:25x35mm", text(photo, R.id.rv_item_activity_save_photo_specification_size));
        assertEquals("价格:9.90", text(photo, R.id.rv_item_activity_save_photo_specification_money));

        RecyclerView pay = section(save, "支付方式");
        assertEquals("微信", text(pay.getChildAt(0), R.id.re_item_pay_and_discount_pay_way));
        assertEquals("支付宝", text(pay.getChildAt(1), R.id.re_item_pay_and_discount_pay_way));
        RecyclerView addOns = section(save, "限时优惠加购");
        // Add-ons load after the screen opens, so this wait lets both rows appear before one is
        // clicked.
        waitFor(() -> addOns.getAdapter().getItemCount() == 2);
        laidOut(addOns).getChildAt(0).performClick();
        assertEquals("单次购买¥11.90", text(save.findViewById(R.id.main), R.id.buy_once_textView));

        // From here on, every request gets status 500 with an empty body, and asked collects each
        // one sent.
        List<String> asked = backendAnswers(500, "");
        // A second save screen built from the same intent meets only failing replies; this part
        // passes if nothing throws.
        Robolectric.buildActivity(SavePhotoActivity.class, save.getIntent()).setup();
        int[] turns = {0};
        // The counter moves only after two requests have arrived, because && skips it before then,
        // so the wait runs ten more checks after the second request.
        waitFor(() -> asked.size() >= 2 && ++turns[0] > 10);
    }

    /**
     * Paying once without marking the order paid must fail twice: first after a normal status
     * reply, then after repeated unpaid replies.
     */
    @Test
    public void payOnceUnpaidEndsInPayFailure() throws Exception {
        SavePhotoActivity save = saveScreen(false);
        // Row 1 of the pay section is 支付宝, as the previous test shows.
        laidOut(section(save, "支付方式")).getChildAt(1).performClick();
        save.findViewById(R.id.buy_once_textView).performClick();
        // The waiting dialog showing its fetching message shows that the click started fetching a
        // pay page.
        waitFor(() -> save.getSupportFragmentManager().findFragmentByTag("waitingDialog") != null
                && "正在拉取支付".equals(text(save.getSupportFragmentManager().findFragmentByTag("waitingDialog").getView(), R.id.txtMessage)));
        followPayPage(save);
        // The trade number returned by followPayPage is not added to paidOrders, so the status
        // check reports the order unpaid.
        confirmPaid(save);
        waitFor(() -> "支付失败".equals(toast()));
        assertTrue(DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).selectAllOrderInfo().isEmpty());

        // The retry waits for the first round's waiting dialog to close, and the toast is cleared
        // so that the next wait cannot match the earlier failure toast.
        waitFor(() -> save.getSupportFragmentManager().findFragmentByTag("waitingDialog") == null);
        ShadowToast.reset();
        save.findViewById(R.id.buy_once_textView).performClick();
        followPayPage(save);
        // Registered after followPayPage, so the pay page request gets its normal answer and only
        // the status checks that follow get the refusal.
        List<String> polls = backendAnswers(200, VipTest.UNPAID_REFUSED);
        confirmPaid(save);
        waitFor(() -> "支付失败".equals(toast()));
        // Exactly 30 status requests are answered with the refusal before the failure toast shows.
        assertEquals(30, polls.size());
        assertTrue(DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).selectAllOrderInfo().isEmpty());
    }

    /**
     * Marks the order paid, then checks that it saves one order whose picture has no grey stripes.
     */
    @Test
    public void payOncePaidSavesWithTheAddOnColours() throws Exception {
        SavePhotoActivity save = saveScreen(false);
        RecyclerView addOns = section(save, "限时优惠加购");
        waitFor(() -> addOns.getAdapter().getItemCount() == 2);
        laidOut(addOns).getChildAt(0).performClick();
        save.findViewById(R.id.buy_once_textView).performClick();
        // Adding the trade number before confirmPaid makes the status check succeed.
        backend.paidOrders.add(followPayPage(save));
        confirmPaid(save);

        ArrayList<OrderEntity> orders = savedOrders(save);
        assertEquals(1, orders.size());
        assertFalse(striped(orders.get(0).getNoWaterMarkResultUri()));
        // There are eight media writes here, against four in vipSavesWithoutPaying, where no
        // add-on was picked.
        waitFor(() -> MediaStoreHost.saved() == 8);
    }

    @Test
    public void vipSavesWithoutPaying() throws Exception {
        SavePhotoActivity save = saveScreen(true);
        // For a VIP user the plain save button replaces the once-buy button.
        assertEquals(View.VISIBLE, save.findViewById(R.id.save_textView).getVisibility());
        assertEquals(View.GONE, save.findViewById(R.id.buy_once_textView).getVisibility());
        save.findViewById(R.id.save_textView).performClick();

        ArrayList<OrderEntity> orders = savedOrders(save);
        assertEquals(1, orders.size());
        OrderEntity order = orders.get(0);
        DataBaseHelper db = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication());
        // The single order is tied to the user row of PHONE through that row's column id.
        assertEquals(1, db.selectOrderInfoByColumnId(db.selectUserInfoByPhoneNumber(PHONE).getColumnId()).size());
        // Order ids made by a VIP save start with "O".
        assertTrue(order.getOrderId().startsWith("O"));
        assertFalse(striped(order.getNoWaterMarkResultUri()));
        // Both the single picture and the high-definition layout are free of grey stripes.
        assertFalse(striped(order.getNoWaterMarkHighDefinitionLayoutUri()));
        waitFor(() -> MediaStoreHost.saved() == 4);
    }

    @Test
    public void vipButtonLayoutSheetAndBack() throws Exception {
        SavePhotoActivity save = saveScreen(false);
        save.findViewById(R.id.buy_vip_textView).performClick();
        // The VIP button starts BuyVipActivity.
        assertEquals(BuyVipActivity.class.getName(), next(save).getComponent().getClassName());

        // Tapping the high-definition layout area in the photo row opens the layout sheet as the
        // fragment tagged LayoutPhotoDialog.
        laidOut(save.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.constraintLayout_gaoqing_layout).performClick();
        waitFor(() -> save.getSupportFragmentManager().findFragmentByTag("LayoutPhotoDialog") != null);
        LayoutPhotoDialog sheet = (LayoutPhotoDialog) save.getSupportFragmentManager().findFragmentByTag("LayoutPhotoDialog");
        // The sheet's layout image already has a drawable once the sheet is found.
        assertNotNull(((ImageView) sheet.getView().findViewById(R.id.dialog_typesetting_typesetting)).getDrawable());
        // The sheet's back control dismisses it, so the tag lookup turns null.
        sheet.getView().findViewById(R.id.dialog_background_color_back).performClick();
        waitFor(() -> save.getSupportFragmentManager().findFragmentByTag("LayoutPhotoDialog") == null);

        save.findViewById(R.id.navigation_bar_top_back).performClick();
        // The top back button finishes the screen.
        assertTrue(save.isFinishing());

        // The sheet is opened again and the screen is recreated while the sheet shows; this part
        // only requires that nothing throws.
        laidOut(save.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.constraintLayout_gaoqing_layout).performClick();
        waitFor(() -> save.getSupportFragmentManager().findFragmentByTag("LayoutPhotoDialog") != null);
        save.recreate();
        waitFor(() -> true);
    }

    /**
     * Saves a VIP order, then works its row on the gallery tab: copy the order number, save again,
     * refresh and delete.
     */
    @Test
    public void galleryTabListsCopiesSavesAndDeletesOrders() throws Exception {
        SavePhotoActivity save = saveScreen(true);
        save.findViewById(R.id.save_textView).performClick();
        String orderId = savedOrders(save).get(0).getOrderId();
        waitFor(() -> MediaStoreHost.saved() == 4);
        // Carries the same extra the save screen sends, delivered to a running MainActivity
        // through newIntent.
        Intent toGallery = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("currentFragment", "1");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(toGallery);
        MainActivity main = controller.get();
        // The new intent moves the pager to the gallery tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // The gallery page is found by its type among the activity's fragments.
        Fragment gallery = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewOrderFragment).findFirst().get();
        RecyclerView list = laidOut(gallery.getView().findViewById(R.id.fragment_order_recyclerview));
        View row = list.getChildAt(0);
        assertEquals("一寸", text(row, R.id.rv_item_activity_order_specification_name));
        assertEquals("订单号：" + orderId, text(row, R.id.rv_item_activity_order_textview_order_number));
        // The saved VIP order is shown as 已完成.
        assertEquals("已完成", text(row, R.id.rv_item_activity_order_textview_status));

        row.findViewById(R.id.rv_item_activity_order_textview_copy).performClick();
        assertEquals("已复制到剪切板", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare order id, without the 订单号 label shown in the row.
        assertEquals(orderId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.rv_item_activity_order_button_pay).performClick();
        // The pay button on a finished order saves its pictures again, raising the media count
        // from 4 to 8.
        assertEquals("保存成功", toast());
        assertEquals(8, MediaStoreHost.saved());

        SwipeRefreshLayout refresh = gallery.getView().findViewById(R.id.refresh_layout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; the test reads it
        // by reflection so the refresh runs without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Waits for the refresh to end before the list is used again.
        waitFor(() -> !refresh.isRefreshing());

        // The row is looked up again after the refresh instead of reusing the earlier view.
        row = laidOut(list).getChildAt(0);
        row.findViewById(R.id.ConstraintLayout_delete).performClick();
        // The delete confirmation lives in the fragment's child fragment manager, not in the
        // activity's.
        waitFor(() -> gallery.getChildFragmentManager().findFragmentByTag("deleteConfirmDialog") != null);
        DeleteConfirmDialog ask = (DeleteConfirmDialog) gallery.getChildFragmentManager().findFragmentByTag("deleteConfirmDialog");
        ask.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("删除成功", toast());
        // Confirming removes the order from the database.
        assertTrue(DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).selectAllOrderInfo().isEmpty());
    }

    /**
     * With no orders, the gallery shows an empty-state row, and clicking it takes the pager back
     * to the home tab.
     */
    @Test
    public void emptyGalleryLeadsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Passing false turns off the paging animation, so the page changes at once.
        pager.setCurrentItem(1, false);
        waitFor(() -> true);
        Fragment gallery = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewOrderFragment).findFirst().get();
        RecyclerView list = laidOut(gallery.getView().findViewById(R.id.fragment_order_recyclerview));
        // The click target is the text's parent, the empty-state row itself.
        View empty = (View) list.findViewById(R.id.fragment_no_order_text).getParent();
        assertEquals("暂无订单，去首页制作证件照", text(empty, R.id.fragment_no_order_text));
        empty.performClick();
        // Index 0 is the 首页 tab.
        assertEquals(0, pager.getCurrentItem());
    }
}
