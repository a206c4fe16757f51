/*
 * Robolectric tests start SplashActivity, let its delayed handoff run, and check which screen it
 * starts next. The first start on a fresh StubServer leads to the guide, and once the guide has
 * been passed a later start goes straight to main. A start while logged in must also send the
 * device token, which the server stores as device records.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.os.Looper;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Builds a new splash, lets time pass, requires the splash to be finishing, and returns the
     * intent it started.
     */
    private Intent splashHandsOver() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A 200 ms real sleep and three seconds of idled looper time together must cover the
        // splash's delay.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // The started intent is read from the application's shadow rather than from the splash's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsGuideThenMainAndSecondStartSkipsIt() throws Exception {
        TestSupport.server();
        Intent guide = splashHandsOver();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.guide_pager);
        // Jumps to page 2 without smooth scrolling, then idles so the page change is handled
        // before the start button is clicked.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.guide_start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second splash in the same test goes straight to main, so the first-start state set by
        // the guide must persist.
        assertEquals(MainActivity.class.getName(), splashHandsOver().getComponent().getClassName());
    }

    @Test
    public void loggedInStartSendsTheDeviceToken() throws Exception {
        final StubServer server = TestSupport.server();
        TestSupport.login("13800000001", "1001");
        // Before the splash runs there is no device record for this user.
        assertNull(server.store().find("devices", "userId", "1001"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both a record for user 1001 and one with phone "defaultname" must appear.
                return server.store().find("devices", "userId", "1001") != null
                        && server.store().find("devices", "phone", "defaultname") != null;
            }
        });
        // Logging out at the end keeps this user from leaking into later tests.
        UserUtil.exitLoginedUser();
    }
}
