package com.prinolio.prinolio;

import android.os.Looper;

import com.prinolio.prinolio.db.Table_user;
import com.prinolio.prinolio.utils.DBUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import java.lang.reflect.Field;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in in this JVM and runs the main looper until a condition holds.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The running server, reset to its seed data. The saved user rows and UserUtil's cached one,
     * which outlive a test in this class loader (xUtils keeps its database open), are dropped too.
     */
    public static StubServer server() throws Exception {
        StubServer s = StubServer.start();
        s.reset();
        Field cache = UserUtil.class.getDeclaredField("table_user_cache");
        cache.setAccessible(true);
        cache.set(null, null);
        DBUtil.getDB().delete(Table_user.class);
        return s;
    }

    /** Logs a user in as the app does after login: a saved row with the id and a token. */
    public static void login(String phone, String userId) {
        Table_user user = new Table_user();
        user.setPhone(phone);
        user.setUserId(userId);
        user.setAccess_token("token-" + userId);
        UserUtil.SaveAndUpdateUser(user);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
