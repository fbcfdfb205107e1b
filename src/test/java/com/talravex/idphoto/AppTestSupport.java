package com.talravex.idphoto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.stub.BackendStandIn;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in for the test class and points the app at it. Robolectric gives each
 * test a new application and files, while the app's singletons are static: they are cleared after
 * each test so the next one starts as a fresh process.
 */
public abstract class AppTestSupport {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
        System.setProperty(ServerClient.BACKEND_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(ServerClient.BACKEND_PROPERTY);
    }

    @After
    public void clearSingletons() throws Exception {
        clear(DataBaseHelper.class, "instance");
        clear(LoginVipStatusManager.class, "INSTANCE");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds: background work and network answers post back to it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
