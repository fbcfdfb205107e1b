package com.talravex.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.newnet.ServerApi;

import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.request.LaunchRequest;
import com.talravex.idphoto.start.StartApp;
import com.talravex.idphoto.stub.BackendStandIn;
import com.talravex.idphoto.ui.activity.LoginActivity;
import com.talravex.idphoto.ui.dialog.ConfirmPayDialog;
import com.talravex.idphoto.ui.dialog.PullPayDialog;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the backend stand-in for each test and points the app at it. Robolectric gives each
 * test a new application and files, while the app's singletons are static: they are cleared after
 * each test so the next one starts as a fresh process.
 */
public abstract class AppTestSupport {
    protected static BackendStandIn backend;
    private static HttpServer failing;

    @Before
    public void startBackend() throws Exception {
        StartApp.hostAsAndroid();
        backend = BackendStandIn.start();
        System.setProperty(ServerClient.BACKEND_PROPERTY, backend.url());
    }

    @After
    public void stopBackendAndClearSingletons() throws Exception {
        backend.stop();
        stopFailing();
        System.clearProperty(ServerClient.BACKEND_PROPERTY);
        clear(DataBaseHelper.class, "instance");
        clear(LoginVipStatusManager.class, "INSTANCE");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Points the app at a server that answers every request with this status and body, as a
     * failing backend does; a negative status drops the connection, as a lost network does.
     * Returns the bodies of the requests answered so far.
     */
    protected static List<String> backendAnswers(int status, String body) throws IOException {
        List<String> answered = new CopyOnWriteArrayList<>();
        stopFailing();
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 0) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
            answered.add(request);
        });
        failing.start();
        System.setProperty(ServerClient.BACKEND_PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        return answered;
    }

    private static void stopFailing() {
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
    }

    /** The launch report LoadingActivity sends on a first start: its token is stored. */
    protected static void launch() throws Exception {
        String token = ServerClient.getClient().create(ServerApi.class).launch(new LaunchRequest()).execute().body().getData().getToken();
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).setLaunchToken(token);
    }

    /** Logs in through LoginActivity as a user does: SMS code, agreement, login. Returns the started intent. */
    protected static Intent logIn(String phone) throws Exception {
        if (TokenManager.getInstance(RuntimeEnvironment.getApplication()).getLaunchToken().isEmpty()) {
            launch();
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edittext_phone)).setText(phone);
        String earlier = backend.smsCode(phone);
        login.findViewById(R.id.login_textview_captcha).performClick();
        waitFor(() -> backend.smsCode(phone) != null && !backend.smsCode(phone).equals(earlier));
        ((EditText) login.findViewById(R.id.login_edittext_password)).setText(backend.smsCode(phone));
        login.findViewById(R.id.login_imageview_Selected).performClick();
        login.findViewById(R.id.login_include_login).performClick();
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The text of the latest toast, also when it is shown in a view of its own (utilcode's ToastUtils). */
    protected static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : null;
    }

    /**
     * Once a pay button is pressed: waits for the pay page, follows it to the pay app as the
     * browser does, and waits for the question whether the payment is done. Returns the trade
     * number, for test code to mark paid.
     */
    protected static String followPayPage(FragmentActivity activity) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PullPayDialog") != null);
        PullPayDialog pull = (PullPayDialog) activity.getSupportFragmentManager().findFragmentByTag("PullPayDialog");
        WebView web = pull.getView().findViewById(R.id.webview);
        String page;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        assertEquals(Intent.ACTION_VIEW, next(activity).getAction());
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmPayDialog") != null);
        Matcher no = Pattern.compile("(?:orderId|prepayid)=(\\w+)").matcher(link.group(1));
        assertTrue(no.find());
        return no.group(1);
    }

    /** Answers "已完成支付" to the question whether the payment is done. */
    protected static void confirmPaid(FragmentActivity activity) {
        ConfirmPayDialog confirm = (ConfirmPayDialog) activity.getSupportFragmentManager().findFragmentByTag("ConfirmPayDialog");
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
    }

    /** Lays a list out 480 wide and 4000 high, so its rows exist. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the main looper until the condition holds: background work and network answers post
     * back to it. Its clock moves on 50 ms a turn, so delayed retries run too.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
