/*
 * Checks the bottom tabs of the main screen: each tab click is followed by a scan for the fragment
 * that is added and not hidden. The mine tab, tapped while logged out, starts the login screen and
 * leaves the previous tab's fragment showing.
 */
package com.prinolio.prinolio.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.activity.fragment.ActivityFragment;
import com.prinolio.prinolio.activity.fragment.HomeFragment;
import com.prinolio.prinolio.activity.fragment.ProductFragment;
import com.prinolio.prinolio.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Fragment shown(MainActivity activity) {
        // Idling the main looper first runs any fragment transaction the click posted, so the scan
        // sees the new state.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // When several fragments qualify, the last one in the manager's list wins; null comes
            // back when none is visible.
            if (f.isAdded() && !f.isHidden()) {
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void tabsSwitchFragmentsAndMineNeedsLogin() throws Exception {
        TestSupport.server();
        UserUtil.exitLoginedUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.findViewById(R.id.rl_manage).performClick();
        assertTrue(shown(activity) instanceof ProductFragment);
        assertEquals(1, activity.getIndex());

        activity.findViewById(R.id.rl_activity).performClick();
        assertTrue(shown(activity) instanceof ActivityFragment);

        activity.findViewById(R.id.rl_mine).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(activity) instanceof ActivityFragment);
    }
}
