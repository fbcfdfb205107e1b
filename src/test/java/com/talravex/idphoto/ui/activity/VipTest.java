/*
 * Tests VIP purchase and paid photo retouching. A logged-in user picks a plan in BuyVipActivity,
 * ticks the agreement and pays. The outcome depends on whether the trade number from followPayPage
 * is added to backend.paidOrders before confirmPaid. The retouching screen is opened either from
 * the editor, with the made photo in its intent, or with a bare intent. It is checked for its
 * labels, failed and paid payments, and the photo it uploads. Results are read from toasts,
 * LoginVipStatusManager, the cached user, the user table and MediaStoreHost.saved().
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.MediaStoreHost;
import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipTest extends AppTestSupport {
    /** A pay-status answer that fails and reports the order unpaid. */
    static final String UNPAID_REFUSED = "{\"success\":false,\"msg\":\"未支付\",\"data\":{\"outTradeNo\":\"T1\",\"payStatus\":false}}";
    /**
     * This class's own phone number, used for logIn and the editor helper; after a paid VIP the
     * user row is looked up by it.
     */
    static final String PHONE = "13800005555";

    /**
     * Clicks the first link span in the text.
     */
    private static void clickLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }

    /** BuyVipActivity for a logged-in user, with its plans loaded and the agreement as given. */
    private static BuyVipActivity buyVip(boolean agree) throws Exception {
        logIn(PHONE);
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        // The plan list sits inside the first row of the outer list.
        RecyclerView plans = laidOut(buy.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rv);
        // Ready once three plans are listed and the phone field reads 未开通, which shows the user's
        // state has been filled in.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 3 && "未开通".equals(text(buy.findViewById(R.id.main), R.id.activity_buy_vip_phone)));
        // Row 1 is the plan the toast names 季度会员.
        laidOut(plans).getChildAt(1).performClick();
        assertEquals("选中了季度会员", toast());
        if (agree) {
            // iv is the agreement tick box; clicking it ticks the box before paying.
            buy.findViewById(R.id.iv).performClick();
        }
        return buy;
    }

    @Test
    public void buyVipNeedsTheAgreementAndUnpaidEndsInFailure() throws Exception {
        BuyVipActivity buy = buyVip(false);
        // The name field shows the cached user's uid.
        assertEquals(new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache().getUid(), text(buy.findViewById(R.id.main), R.id.activity_buy_vip_name));
        buy.findViewById(R.id.activity_buy_vip_bottom_bar).performClick();
        // Without the tick, the pay bar only shows a toast.
        assertEquals("请先阅读并同意用户协议", toast());

        clickLink(buy.findViewById(R.id.tv));
        // The link starts an agreement page titled 会员服务协议.
        Intent agreement = next(buy);
        assertEquals("会员服务协议", agreement.getStringExtra("title"));

        buy.findViewById(R.id.iv).performClick();
        buy.findViewById(R.id.activity_buy_vip_bottom_bar).performClick();
        followPayPage(buy);
        // The trade number is not marked paid, so payment fails and the VIP flag stays off.
        confirmPaid(buy);
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(LoginVipStatusManager.getInstance(RuntimeEnvironment.getApplication()).GetVipStatus());

        // This screen's waiting dialog is tagged WaitingDialog with a capital W, unlike the save
        // screen's.
        waitFor(() -> buy.getSupportFragmentManager().findFragmentByTag("WaitingDialog") == null);
        buy.findViewById(R.id.activity_buy_vip_bottom_bar).performClick();
        waitFor(() -> buy.getSupportFragmentManager().findFragmentByTag("PullPayDialog") != null);
        // The screen is recreated while PullPayDialog shows; this part only requires that nothing
        // throws.
        buy.recreate();
        waitFor(() -> true);
    }

    @Test
    public void paidVipRefreshesTheStateAndReturnsToTheMeTab() throws Exception {
        BuyVipActivity buy = buyVip(true);
        buy.findViewById(R.id.activity_buy_vip_bottom_bar).performClick();
        // Marking the trade number paid before confirmPaid makes the status check succeed.
        backend.paidOrders.add(followPayPage(buy));
        confirmPaid(buy);

        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = next(buy)) != null && main[0].getComponent() != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // "2" is the pager index of the 我的 tab.
        assertEquals("2", main[0].getStringExtra("currentFragment"));
        assertTrue(LoginVipStatusManager.getInstance(RuntimeEnvironment.getApplication()).GetVipStatus());
        UserInfoEntity cached = new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache();
        assertTrue(cached.isVip());
        // 80 days is 80 × 24 × 3600 × 1000 = 6,912,000,000 ms, beyond the int range, so the L
        // suffix keeps the product in long arithmetic; the expiry must lie at least that far ahead
        // for the plan picked in buyVip.
        assertTrue(cached.getVipExpiryTime() > System.currentTimeMillis() + 80L * 24 * 3600 * 1000);
        // After payment, the VIP state reaches the app flag, the cached user and the user table.
        assertTrue(DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).selectUserInfoByPhoneNumber(PHONE).isVip());
    }

    /** RetouchingPayActivity reached from the edit screen's "照片精修" with the photo made there. */
    private static RetouchingPayActivity retouchingForPhoto() throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        // The subtitle button starts the retouching payment screen, with the photo carried in the
        // intent.
        edit.findViewById(R.id.navigation_bar_top_subtitle).performClick();
        RetouchingPayActivity pay = Robolectric.buildActivity(RetouchingPayActivity.class, next(edit)).setup().get();
        // The money label starts with 金额 only after the price loads.
        waitFor(() -> text(pay.findViewById(R.id.main), R.id.dialog_retouching_textview_money).startsWith("金额"));
        return pay;
    }

    @Test
    public void retouchingShowsThePhotoAndPriceAndUnpaidFails() throws Exception {
        RetouchingPayActivity pay = retouchingForPhoto();
        View root = pay.findViewById(R.id.main);
        assertEquals("规格：一寸", text(root, R.id.dialog_retouching_textview_guige));
        // The one-inch size is shown in pixels.
        assertEquals("尺寸：295x413PX", text(root, R.id.dialog_retouching_textview_chicun));
        assertEquals("金额：29.80元", text(root, R.id.dialog_retouching_textview_money));

        pay.findViewById(R.id.alipay).performClick();
        // Without the agreement tick, pressing pay only shows a toast.
        assertEquals("请先勾选同意协议", toast());
        pay.findViewById(R.id.login_imageview_Selected).performClick();
        pay.findViewById(R.id.alipay).performClick();
        followPayPage(pay);
        confirmPaid(pay);
        // Retouching has its own failure text.
        waitFor(() -> "支付失败 请重新支付".equals(toast()));

        waitFor(() -> pay.getSupportFragmentManager().findFragmentByTag("WaitingDialog") == null);
        ShadowToast.reset();
        pay.findViewById(R.id.alipay).performClick();
        followPayPage(pay);
        // Registered after followPayPage, so only the status checks after confirmPaid get the
        // refusal.
        List<String> polls = backendAnswers(200, UNPAID_REFUSED);
        confirmPaid(pay);
        waitFor(() -> "支付失败 请重新支付".equals(toast()));
        // Exactly 30 status requests are answered with the refusal before the failure toast.
        assertEquals(30, polls.size());

        waitFor(() -> pay.getSupportFragmentManager().findFragmentByTag("WaitingDialog") == null);
        // Every request now gets status 500 with an empty body, and sent collects the request
        // bodies.
        List<String> sent = backendAnswers(500, "");
        pay.findViewById(R.id.alipay).performClick();
        waitFor(() -> !sent.isEmpty());
        String photo = new Gson().fromJson(sent.get(0), JsonObject.class).get("result_base64").getAsString();
        // The result_base64 field of the first request decodes to the same bytes the intent
        // carried as decodeResultBase64.
        assertArrayEquals((byte[]) pay.getIntent().getSerializableExtra("decodeResultBase64"), EncodeUtils.base64Decode(photo));
    }

    @Test
    public void paidRetouchingSavesThePhotoAndOpensTheContacts() throws Exception {
        // This class has no @Before method, so the media store hook is installed here for the
        // saved() check.
        MediaStoreHost.install();
        RetouchingPayActivity pay = retouchingForPhoto();
        pay.findViewById(R.id.login_imageview_Selected).performClick();
        pay.findViewById(R.id.wechatpay).performClick();
        backend.paidOrders.add(followPayPage(pay));
        confirmPaid(pay);

        Intent[] contact = new Intent[1];
        waitFor(() -> (contact[0] = next(pay)) != null && contact[0].getComponent() != null);
        assertEquals(RetouchingContactUsActivity.class.getName(), contact[0].getComponent().getClassName());
        // A paid retouch saves exactly one picture.
        waitFor(() -> MediaStoreHost.saved() == 1);

        RetouchingContactUsActivity contacts = Robolectric.buildActivity(RetouchingContactUsActivity.class, contact[0]).setup().get();
        // The contact screen lists two entries.
        assertEquals(2, ((RecyclerView) contacts.findViewById(R.id.activity_retouching_recycler_view)).getAdapter().getItemCount());
        contacts.findViewById(R.id.navigation_bar_top_back).performClick();
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void openingRetouchingLeavesTheLoginTokenReadable() throws Exception {
        EditPhotoActivity edit = PhotoTest.editor(PHONE);
        edit.findViewById(R.id.navigation_bar_top_subtitle).performClick();
        Robolectric.buildActivity(RetouchingPayActivity.class, next(edit)).setup();

        ((com.google.android.material.tabs.TabLayout) edit.findViewById(R.id.activity_edit_photo_tab_layout)).getTabAt(2).select();
        waitFor(() -> true);
        RecyclerView colours = edit.findViewById(R.id.fragment_edit_photo_recycler_view);
        // The list is measured and laid out by hand at 480 by 200 so that its rows exist as child
        // views for the click.
        colours.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 480, 200);
        colours.getChildAt(2).performClick();
        // The third colour sends bgColor 438EDB in the last photo request, so the editor still
        // reaches the backend after the retouching screen was opened.
        waitFor(() -> backend.lastPhotoRequest().has("bgColor") && "438EDB".equals(backend.lastPhotoRequest().get("bgColor").getAsString()));
    }

    @Test
    public void retouchingFromTheHomeTileShowsAnySize() {
        // Built with no intent extras, so there is no photo size to show.
        RetouchingPayActivity pay = Robolectric.buildActivity(RetouchingPayActivity.class).setup().get();
        View root = pay.findViewById(R.id.main);
        assertEquals("规格：任意规格", text(root, R.id.dialog_retouching_textview_guige));
        assertEquals("尺寸：任意尺寸", text(root, R.id.dialog_retouching_textview_chicun));
        // The price still loads and shows 29.80.
        waitFor(() -> "金额：29.80元".equals(text(root, R.id.dialog_retouching_textview_money)));
    }
}
