package com.talravex.idphoto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.talravex.idphoto.newnet.ServerApi;

import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.request.LaunchRequest;
import com.talravex.idphoto.start.StartApp;
import com.talravex.idphoto.stub.BackendStandIn;
import com.talravex.idphoto.ui.activity.LoginActivity;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in for each test and points the app at it. Robolectric gives each
 * test a new application and files, while the app's singletons are static: they are cleared after
 * each test so the next one starts as a fresh process.
 */
public abstract class AppTestSupport {
    protected static BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        StartApp.hostAsAndroid();
        backend = BackendStandIn.start();
        System.setProperty(ServerClient.BACKEND_PROPERTY, backend.url());
    }

    @After
    public void stopBackendAndClearSingletons() throws Exception {
        backend.stop();
        System.clearProperty(ServerClient.BACKEND_PROPERTY);
        clear(DataBaseHelper.class, "instance");
        clear(LoginVipStatusManager.class, "INSTANCE");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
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
