/*
 * Saves a user row, clears UserUtil's private static cache by reflection so the next reads must
 * come from storage, and checks the saved login. It then counts UserExitLoginEvent while signing
 * out, and checks that the logout holds after another cache clear and that the row is still found
 * by phone.
 */
package com.prinolio.prinolio.utils;

import com.prinolio.prinolio.db.Table_user;
import com.prinolio.prinolio.event.UserExitLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {
    /**
     * Counted by onExit only while this test is registered with EventBus.
     */
    private int exitEvents;

    @Subscribe
    public void onExit(UserExitLoginEvent event) {
        exitEvents++;
    }

    @Test
    public void savedRowLogsInAfterReloadAndExitLogsOut() throws Exception {
        Table_user user = new Table_user();
        user.setPhone("13800000001");
        user.setUserId("1001");
        user.setAccess_token("token-1");
        assertTrue(UserUtil.SaveAndUpdateUser(user));

        Field cache = UserUtil.class.getDeclaredField("table_user_cache");
        cache.setAccessible(true);
        // A null target is used because the cache field is static.
        cache.set(null, null);
        assertTrue(UserUtil.isLogined());
        assertEquals("1001", UserUtil.getLoginedUserId());
        assertEquals("token-1", UserUtil.getLoginedAccessToken());

        EventBus.getDefault().register(this);
        try {
            UserUtil.exitLoginedUser();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, exitEvents);
        assertFalse(UserUtil.isLogined());
        // Cleared again so the logged-out state is read from storage, not from the cache.
        cache.set(null, null);
        assertFalse(UserUtil.isLogined());
        assertEquals("13800000001", UserUtil.getTable_User("13800000001").getPhone());
    }
}
