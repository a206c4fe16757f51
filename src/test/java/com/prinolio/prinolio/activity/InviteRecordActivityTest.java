/*
 * Drives the invite records list and the per-invitee investment screen against the stub server.
 * The first test waits for the two seeded invitees, checks the totals and rows, then taps the
 * first row and feeds the intent it starts into InviteRecoderListActivity to check that invitee's
 * orders. The second test seeds twenty more invitees and checks that the first load shows a page
 * of 20 and that one load-more brings the list to exactly 22.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteRecordActivityTest {

    @Test
    public void listsInvitedUsersAndTapOpensTheirInvestments() throws Exception {
        TestSupport.server();
        SettingActivityTest.login();
        InviteRecordActivity a = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler);
        // Rows are bound only after the server answers, so the child count is polled rather than
        // read right after setup.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("2", text(a.findViewById(R.id.tv_num)));
        assertEquals("75.0", text(a.findViewById(R.id.tv_award)));
        assertEquals("李四", text(list.getChildAt(0).findViewById(R.id.phone)));
        assertEquals("75.0", text(list.getChildAt(0).findViewById(R.id.touzijine)));
        // 没有实名时显示打码的手机号
        assertEquals("139****003", text(list.getChildAt(1).findViewById(R.id.phone)));

        list.getChildAt(0).findViewById(R.id.item).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("13800000001", detail.getStringExtra("phone"));
        assertEquals(1002, detail.getIntExtra("beInvitedUserId", 0));
        // The started intent is passed to the next screen unchanged, so the phone and
        // beInvitedUserId extras checked above are what that screen is built from.
        InviteRecoderListActivity d = Robolectric.buildActivity(InviteRecoderListActivity.class, detail).setup().get();
        final RecyclerView rows = (RecyclerView) d.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("用户名：李四", text(d.findViewById(R.id.invitesed_name)));
        assertEquals("稳盈宝30天", text(rows.getChildAt(0).findViewById(R.id.product_name)));
        assertEquals("10000.00", text(rows.getChildAt(0).findViewById(R.id.investment_num)));
        assertEquals("50.0", text(rows.getChildAt(0).findViewById(R.id.single_award)));
    }

    @Test
    public void loadMoreAppendsTheNextPageOnce() throws Exception {
        StubServer s = TestSupport.server();
        SettingActivityTest.login();
        // Ids 10 to 29 give twenty extra invitees with no orders, on top of the two already in the
        // store: 22 in all, which tv_num shows.
        for (int i = 10; i < 30; i++) {
            BusinessHistoryActivityTest.add(s, "invites", "{inviterId:1001,beInvitedUserId:" + i + ",phone:'139000000" + i + "',orders:[]}");
        }
        InviteRecordActivity a = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler);
        // The adapter count is watched instead of child views, since a RecyclerView only lays out
        // the rows that fit on screen.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("22", text(a.findViewById(R.id.tv_num)));

        ((SpringView) a.findViewById(R.id.SpringView)).callLoadmore();
        // Waiting for more than 20 and then asserting exactly 22 catches the second page being
        // appended twice.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(22, list.getAdapter().getItemCount());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
