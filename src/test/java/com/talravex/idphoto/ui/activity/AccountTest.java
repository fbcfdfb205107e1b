/*
 * Drives the login, account and settings screens through Robolectric against the test backend from
 * AppTestSupport. Results are checked in the app's SQLite file, its user cache, its token store
 * and the login-status singleton. Most tests start from logIn, which performs the user's steps on
 * LoginActivity, and backendAnswers switches to a server that fails every request to reach the
 * error paths. Views inside a RecyclerView exist only after measure and layout, so each test lays
 * a list out before clicking rows by position.
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.OrderEntity;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.ChangeNicknameDialog;
import com.talravex.idphoto.ui.dialog.ServiceDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {
    /**
     * The header test expects a nickname that ends in this number's last four digits.
     */
    static final String PHONE = "13800001111";

    private static int users(String where) {
        return rows("userInfo", where);
    }

    /**
     * Counts the rows of a table that match a raw SQL condition, opening the database file
     * read-only each time so it sees what the app has committed. The table and condition are
     * pasted into the SQL as given, so callers put quotes around string values themselves, as the
     * calls below do.
     */
    private static int rows(String table, String where) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("idPhoto.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + where, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Reads the login flag from the singleton that AppTestSupport clears after each test.
     */
    private static boolean loggedIn() {
        return LoginVipStatusManager.getInstance(RuntimeEnvironment.getApplication()).GetLoginStatus();
    }

    /** MainActivity on the 我的 tab, and the tab's list. */
    private static RecyclerView settings(MainActivity main) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // The condition already holds, so waitFor runs exactly one 50 ms looper turn.
        waitFor(() -> true);
        // get() throws if no SettingFragment has been added, which fails the test at this point.
        Fragment fragment = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.talravex.idphoto.ui.fragment.SettingFragment).findFirst().get();
        RecyclerView rv = fragment.getView().findViewById(R.id.fragment_settings_rv);
        // measure(0, 0) passes UNSPECIFIED for both sides. layout then fixes the list at 480 by
        // 1600 so its rows are bound and findViewById can reach them.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv;
    }

    @Test
    public void smsCodeNeedsAPhoneThenCountsDownAndIsSent() throws Exception {
        launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView captcha = login.findViewById(R.id.login_textview_captcha);

        // With the phone field empty, a tap must only show the empty-phone toast.
        captcha.performClick();
        assertEquals("手机号为空，请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_edittext_phone)).setText(PHONE);
        captcha.performClick();
        // The button is disabled at once, before the backend answers. The wait then needs both a
        // code recorded by the backend for this phone and the countdown text on the button.
        assertFalse(captcha.isClickable());
        waitFor(() -> backend.smsCode(PHONE) != null && captcha.getText().toString().startsWith("重新发送("));
    }

    @Test
    public void loginChecksItsFieldsAndTheCode() throws Exception {
        launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both fields empty are rejected first. With both fields filled, the unticked agreement is
        // rejected next, so the checks are reached in this order.
        login.findViewById(R.id.login_include_login).performClick();
        assertEquals("用户名或验证码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_edittext_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_edittext_password)).setText("000000");
        login.findViewById(R.id.login_include_login).performClick();
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.login_imageview_Selected).performClick();
        login.findViewById(R.id.login_include_login).performClick();
        // No SMS code was requested in this test, so the backend must refuse 000000. The activity
        // must then stay open and the user logged out.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());

        // Waits for the first attempt's waiting dialog to close before switching servers, so its
        // answer cannot mix with the next request.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("WaitingDialog") == null);
        // Every later request gets HTTP 500 with an empty body. The login must fail and leave the
        // login flag unset.
        backendAnswers(500, "");
        login.findViewById(R.id.login_include_login).performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("WaitingDialog") == null);
        assertFalse(loggedIn());
    }

    @Test
    public void loginStoresTokenUserAndFlagsThenAnUpdateOnTheNextLogin() throws Exception {
        // Captures the java.util.logging output of the okhttp3.OkHttpClient logger during login.
        // The phone number must not appear in anything logged there.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        okhttp.addHandler(handler);
        Intent next = logIn(PHONE);
        // StreamHandler buffers its output, so it is flushed before the captured text is read.
        handler.flush();
        assertFalse(log.toString().contains(PHONE));

        // logIn returns the intent LoginActivity started as it finished, and that intent must lead
        // to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(TokenManager.getInstance(RuntimeEnvironment.getApplication()).getLoginToken().isEmpty());
        assertTrue(loggedIn());
        // Login stores exactly one userInfo row for this phone, with isVip 0.
        assertEquals(1, users("phoneNumber = '" + PHONE + "' AND isVip = 0"));
        assertEquals(PHONE, new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache().getPhoneNumber());

        // A second login with the same phone must leave a single row for it, not add another.
        logIn(PHONE);
        assertEquals(1, users("phoneNumber = '" + PHONE + "'"));
    }

    @Test
    public void accountHeaderAsksToLogInThenShowsTheUser() throws Exception {
        // While logged out, the header shows the not-logged-in text, and a tap on it opens
        // LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = settings(main);
        assertEquals("未登录", ((TextView) rv.findViewById(R.id.fragment_settings_nickname)).getText().toString());
        rv.findViewById(R.id.user_info).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());

        logIn(PHONE);
        // The header is read from a MainActivity built after the login.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rv = settings(main);
        String userId = new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache().getUid();
        assertEquals("用户1111", ((TextView) rv.findViewById(R.id.fragment_settings_nickname)).getText().toString());
        // The id shown in the header must equal the uid in the user cache.
        assertEquals(userId, ((TextView) rv.findViewById(R.id.fragment_settings_id)).getText().toString());
        assertEquals("VIP无限编辑下载", ((TextView) rv.findViewById(R.id.fragment_settings_vip_text)).getText().toString());
        rv.findViewById(R.id.fragment_settings_vip_button).performClick();
        // For a logged-in user, the VIP button opens BuyVipActivity.
        assertEquals(BuyVipActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void nicknameMustNotBeEmptyAndIsSavedEverywhere() throws Exception {
        logIn(PHONE);
        MyInfoDetailActivity info = Robolectric.buildActivity(MyInfoDetailActivity.class).setup().get();
        RecyclerView rv = info.findViewById(R.id.fragment_myinfo_detail_recyclerview);
        // Lays the profile list out so that row 0, which opens the nickname dialog, exists and can
        // be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 400);
        rv.getChildAt(0).performClick();
        // One looper turn lets the dialog fragment commit, so it can be found by its tag.
        waitFor(() -> true);
        ChangeNicknameDialog dialog = (ChangeNicknameDialog) info.getSupportFragmentManager().findFragmentByTag("changeNicknameDialog");
        EditText field = dialog.getDialog().findViewById(R.id.dialog_change_nickname_edit_text);

        field.setText("");
        dialog.getDialog().findViewById(R.id.dialog_change_nickname_confirm).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        field.setText("小明");
        dialog.getDialog().findViewById(R.id.dialog_change_nickname_confirm).performClick();
        waitFor(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change is checked in three places: the user cache, the userInfo table and
        // the activity's nickname text.
        assertEquals("小明", new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache().getNickname());
        assertEquals(1, users("nickname = '小明'"));
        assertEquals("小明", ((TextView) info.findViewById(R.id.fragment_myinfo_nickname)).getText().toString());

        // From here every request gets 500. A new dialog is opened from the same row, and the
        // failure toast must appear.
        backendAnswers(500, "");
        rv.getChildAt(0).performClick();
        waitFor(() -> true);
        ChangeNicknameDialog again = (ChangeNicknameDialog) info.getSupportFragmentManager().findFragmentByTag("changeNicknameDialog");
        ((EditText) again.getDialog().findViewById(R.id.dialog_change_nickname_edit_text)).setText("小红");
        again.getDialog().findViewById(R.id.dialog_change_nickname_confirm).performClick();
        waitFor(() -> "修改昵称失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutClearsTheUserAndOpensMain() throws Exception {
        logIn(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings(main);
        // The checks follow the click with no waiting: the flag must be cleared, the cached phone
        // reset to -1, and a new MainActivity started.
        main.findViewById(R.id.fragment_include_log_out).performClick();

        assertFalse(loggedIn());
        assertEquals("-1", new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache().getPhoneNumber());
        assertEquals(MainActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void logOffConfirmsThenLeadsToLogin() throws Exception {
        logIn(PHONE);
        // columnId is the user's local row id. It is matched against userInfo.id and
        // orderInfo.userId below.
        String columnId = new CacheUtils(RuntimeEnvironment.getApplication()).getUserInfoFromCache().getColumnId();
        OrderEntity order = new OrderEntity();
        order.setUserId(columnId);
        order.setSpecificationEntity(new SpecificationEntity());
        // An order is saved for this user so the test can show that log-off also removes the
        // user's orders. The count right after confirms that the row exists.
        DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertOrderInfo(order, result -> { });
        assertEquals(1, rows("orderInfo", "userId = '" + columnId + "'"));
        MyInfoDetailActivity info = Robolectric.buildActivity(MyInfoDetailActivity.class).setup().get();
        // Tapping the log-off entry opens the confirmation screen and already clears the login
        // flag, before anything is confirmed.
        info.findViewById(R.id.fragment_myinfo_logoff).performClick();
        Intent confirm = next(info);
        assertEquals(LogOffConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertFalse(loggedIn());

        // The confirmation screen is built from the intent that was actually started, so any
        // extras it carries reach the screen.
        LogOffConfirmActivity confirmActivity = Robolectric.buildActivity(LogOffConfirmActivity.class, confirm).setup().get();
        assertEquals("确认注销", ((TextView) confirmActivity.findViewById(R.id.include_login_text)).getText().toString());
        confirmActivity.findViewById(R.id.include_login).performClick();
        Intent success = next(confirmActivity);
        assertEquals(LogOffSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The removal of the user row and the orders is waited for, not asserted at once after the
        // success screen is started.
        waitFor(() -> users("id = " + columnId) == 0 && rows("orderInfo", "userId = '" + columnId + "'") == 0);

        LogOffSuccessActivity done = Robolectric.buildActivity(LogOffSuccessActivity.class, success).setup().get();
        done.findViewById(R.id.log_off_ok).performClick();
        // The OK control on the success screen leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(done).getComponent().getClassName());
    }

    @Test
    public void settingsRowsOpenHelpAndDocuments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView outer = settings(main);
        // The help rows are a nested list inside the settings list. It is found through the outer
        // list and laid out on its own.
        RecyclerView rows = (RecyclerView) outer.findViewById(R.id.rv);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1000);

        // The rows are clicked by position: 0 is the service dialog, 1 the privacy page, 2 the
        // user agreement, 3 the FAQ and 4 the about screen.
        rows.getChildAt(0).performClick();
        waitFor(() -> true);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("serviceDialog"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("serviceDialog") instanceof ServiceDialog);

        rows.getChildAt(1).performClick();
        Intent privacy = next(main);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The WebViewActivity is built from the intent the row started, so its title and URL come
        // from that intent's extras. The loaded URL must be an asset file.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.textview_private_item)).getText().toString());
        assertEquals("file:///android_asset/隐私协议.html", org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        rows.getChildAt(2).performClick();
        // For the user agreement row, only the url extra of the started intent is checked.
        assertEquals("file:///android_asset/用户协议.html", next(main).getStringExtra("url"));

        rows.getChildAt(3).performClick();
        Intent faq = next(main);
        assertEquals(FAQActivity.class.getName(), faq.getComponent().getClassName());
        FAQActivity faqActivity = Robolectric.buildActivity(FAQActivity.class, faq).setup().get();
        assertEquals("常见问题", ((TextView) faqActivity.findViewById(R.id.navigation_bar_top_title)).getText().toString());
        // The top bar's back control must finish the activity.
        faqActivity.findViewById(R.id.navigation_bar_top_back).performClick();
        assertTrue(faqActivity.isFinishing());

        rows.getChildAt(4).performClick();
        Intent about = next(main);
        assertEquals(AboutAppActivity.class.getName(), about.getComponent().getClassName());
        AboutAppActivity aboutActivity = Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
        assertEquals("关于APP", ((TextView) aboutActivity.findViewById(R.id.navigation_bar_top_title)).getText().toString());
        // Only the end of the about text is checked, which must be the version suffix.
        assertTrue(text(aboutActivity.findViewById(R.id.main), R.id.activity_about_app_textview).endsWith("v1.0"));
        aboutActivity.findViewById(R.id.navigation_bar_top_back).performClick();
        assertTrue(aboutActivity.isFinishing());
    }
}
