package com.prinolio.prinolio;

import android.os.Looper;

import com.prinolio.server.StubServer;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in in this JVM and runs the main looper until a condition holds.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** The running server, reset to its seed data. */
    public static StubServer server() throws Exception {
        StubServer s = StubServer.start();
        s.reset();
        return s;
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
