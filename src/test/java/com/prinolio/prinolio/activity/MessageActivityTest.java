/*
 * Tests the message screen's two tabs, personal and system messages, each a fragment with its own
 * list loaded from /api/message/list on the stub server. Tapping a row opens WebActivity with a
 * message page link carrying the message id and type. The second test deletes a message on the
 * server and rebuilds the personal tab's view to see the reload drop it. The third swaps the list
 * handler for a failure and expects one toast per tab.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.activity.fragment.PersonalMessagesFragment;
import com.prinolio.prinolio.activity.fragment.SystemMessagesFragment;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.prinolio.prinolio.activity.BusinessHistoryActivityTest.refreshEnds;
import static com.prinolio.prinolio.activity.BusinessHistoryActivityTest.swap;
import static com.prinolio.prinolio.activity.CouponListActivityTest.list;
import static com.prinolio.prinolio.activity.CouponListActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void tabsListPersonalAndSystemMessagesAndTapOpensTheMessagePage() throws Exception {
        TestSupport.server();
        TestSupport.login("13800000001", "1001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();

        // The list is found through its fragment class, so the two tabs' lists are kept apart.
        final RecyclerView personal = list(activity, PersonalMessagesFragment.class);
        TestSupport.waitFor(() -> rows(personal, R.id.tv_title).size() == 2);
        // only the user's own, newest first
        assertEquals(Arrays.asList("红包到账", "投资成功"), rows(personal, R.id.tv_title));
        personal.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Personal message 651 leads to type 2 on one host, while system message 602 below leads
        // to type 1 on another, so each tab builds its own link.
        assertEquals("http://api-static.example/message/message.html?msgId=651&type=2", page.getStringExtra("url"));

        // Moving the pager to page 1 makes the system tab current before its list is fetched.
        activity.viewPager.setCurrentItem(1);
        final RecyclerView system = list(activity, SystemMessagesFragment.class);
        TestSupport.waitFor(() -> rows(system, R.id.tv_title).size() == 2);
        assertEquals(Arrays.asList("平台升级公告", "新手专享上线"), rows(system, R.id.tv_title));
        system.getChildAt(1).performClick();
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://static.example/message/message.html?msgId=602&type=1", page.getStringExtra("url"));
    }

    @Test
    public void pullDownEndsTheRefreshAndAReloadDropsMessagesGoneFromTheServer() throws Exception {
        StubServer s = TestSupport.server();
        TestSupport.login("13800000001", "1001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final RecyclerView personal = list(activity, PersonalMessagesFragment.class);
        final RecyclerView system = list(activity, SystemMessagesFragment.class);
        refreshEnds(personal, 2);
        refreshEnds(system, 2);

        // 651 is deleted on the server; the tab's view is built again and resumes
        s.store().list("messages").remove(s.store().find("messages", "id", 651));
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment page = fm.getFragments().get(0);
        // Detaching and then attaching with commitNow destroys and rebuilds the fragment's view at
        // once, so the RecyclerView fetched earlier is stale and the list is looked up again
        // below.
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        final RecyclerView again = list(activity, PersonalMessagesFragment.class);
        TestSupport.waitFor(() -> rows(again, R.id.tv_title).size() == 1);
        // Only 投资成功 remains, which shows that the rebuilt tab asked the server again instead of
        // keeping its old rows.
        assertEquals(Arrays.asList("投资成功"), rows(again, R.id.tv_title));
    }

    @Test
    public void anErrorAnswerShowsItsMessage() throws Exception {
        StubServer s = TestSupport.server();
        TestSupport.login("13800000001", "1001");
        // swap returns the handler it replaced so that it can be put back.
        StubServer.Handler old = swap(s, "/api/message/list", r -> StubServer.fail("系统维护中"));
        try {
            Robolectric.buildActivity(MessageActivity.class).setup();
            // both tabs ask; wait for both answers so none lands in the next test
            TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2
                    && "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The finally block restores the handler even when the wait times out or fails.
            swap(s, "/api/message/list", old);
        }
    }
}
