package com.talravex.idphoto;

import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;

import org.junit.After;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a new application and files, while the app's singletons are static:
 * they are cleared after each test so the next one starts as a fresh process.
 */
public abstract class AppTestSupport {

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
}
