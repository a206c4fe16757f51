/*
 * Tests the coupon list screens opened from CouponListTypeActivity tiles, with user 1001 logged in
 * before each test. Pages are found by fragment class, and rows are read after a short looper
 * idle. The tests cover claiming a cash packet once despite a double tap and seeing it move to the
 * used tab, the rate coupon's texts and its expired tab, and that claiming or resuming reloads
 * lists from the first page after load-more.
 */
package com.prinolio.prinolio.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.activity.fragment.CouponCanUseFragment;
import com.prinolio.prinolio.activity.fragment.CouponHasUsedFragment;
import com.prinolio.prinolio.activity.fragment.CouponOverTimeFragment;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {
    private StubServer server;
    /**
     * Set by open so a test can drive the same screen's lifecycle later.
     */
    private ActivityController<CouponListActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.login("13800000001", "1001");
    }

    /** Taps a tile of the coupon menu and opens the list screen it starts. */
    private CouponListActivity open(int tile) {
        // The menu is built only to capture the intent its tile starts.
        CouponListTypeActivity menu = Robolectric.buildActivity(CouponListTypeActivity.class).setup().get();
        menu.findViewById(tile).performClick();
        screen = Robolectric.buildActivity(CouponListActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        return screen.get();
    }

    /**
     * Returns the list of the first fragment of the given class, so tab order does not matter;
     * throws AssertionError if no such fragment exists yet.
     */
    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (RecyclerView) f.getView().findViewById(R.id.sp_recycler1);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The given text view of every shown row, after a layout pass. */
    static List<String> rows(RecyclerView list, int id) {
        // The 50 ms idle lets a pending layout run; only attached children are read, so rows below
        // the visible area are not included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void cashPacketIsClaimedIntoBalanceOnceAndMovesToUsed() throws Exception {
        final CouponListActivity activity = open(R.id.xianjinhongbao);
        assertEquals("现金红包", activity.tvTitle.getText().toString());
        final RecyclerView unused = list(activity, CouponCanUseFragment.class);
        // 503 is past its date, so only two unused ones
        TestSupport.waitFor(() -> rows(unused, R.id.money).size() == 2);
        assertEquals(Arrays.asList("¥10.00", "¥5.88"), rows(unused, R.id.money));
        assertEquals("2099-12-31", rows(unused, R.id.tv_date_day).get(0));

        // a double tap sends the claim twice: the server takes one and refuses the other
        unused.getChildAt(0).performClick();
        unused.getChildAt(0).performClick();
        // showedToast matches any toast shown so far, not only the latest, so both toasts from the
        // two claims are found whatever their order.
        TestSupport.waitFor(() -> ShadowToast.showedToast("领取成功，已经存入钱包余额")
                && ShadowToast.showedToast("红包已领取") && rows(unused, R.id.money).size() == 1);
        assertEquals(5001000, server.store().user("1001").getLongValue("balance"));
        assertEquals(Arrays.asList("¥5.88"), rows(unused, R.id.money));

        // Moves the pager to the used tab; the claimed ¥10.00 joins one packet that was already
        // used, giving two rows.
        activity.viewPager.setCurrentItem(1);
        final RecyclerView used = list(activity, CouponHasUsedFragment.class);
        TestSupport.waitFor(() -> rows(used, R.id.money).contains("¥10.00"));
        assertEquals(2, rows(used, R.id.money).size());
    }

    @Test
    public void rateCouponShowsItsRateAndExpiredTabListsExpired() throws Exception {
        final CouponListActivity activity = open(R.id.jiaxiquan);
        final RecyclerView unused = list(activity, CouponCanUseFragment.class);
        TestSupport.waitFor(() -> rows(unused, R.id.money).size() == 1);
        assertEquals("1.5%", rows(unused, R.id.money).get(0));
        assertEquals("投资金额: ≥5000元", rows(unused, R.id.touzijine).get(0));

        activity.viewPager.setCurrentItem(2);
        final RecyclerView expired = list(activity, CouponOverTimeFragment.class);
        TestSupport.waitFor(() -> rows(expired, R.id.money).size() == 1);
        // The expired tab's rate text has a space before %, unlike the unused tab's 1.5%.
        assertEquals("1.0 %", rows(expired, R.id.money).get(0));
    }

    /** Adds n cash packets of the given status, ids from id on. */
    private void add(int id, int n, int status) {
        // Ids run from id to id + n - 1; add(600, 11, 1) gives 600..610. In these tests status 1
        // packets land in the unused tab and status 3 in the used tab.
        for (int i = id; i < id + n; i++) {
            BusinessHistoryActivityTest.add(server, "redPackets", "{id:" + i + ",userId:1001,type:30,status:" + status
                    + ",overdueDate:'2099-01-01 00:00:00',redPacketVO:{amount:100}}");
        }
    }

    private static void count(final RecyclerView list, final int n) throws Exception {
        // Checks only the adapter count, so rows may not be laid out yet.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == n);
    }

    @Test
    public void claimAndResumeReloadFromTheFirstPage() throws Exception {
        // With 2 seeded unused and 1 seeded used packet, the totals become 13 and 12; the first
        // load stops at 10 rows, and load-more brings in the rest.
        add(600, 11, 1);
        add(700, 11, 3);
        CouponListActivity activity = open(R.id.xianjinhongbao);
        RecyclerView unused = list(activity, CouponCanUseFragment.class);
        RecyclerView used = list(activity, CouponHasUsedFragment.class);
        count(unused, 10);
        count(used, 10);
        ((SpringView) unused.getParent()).callLoadmore();
        ((SpringView) used.getParent()).callLoadmore();
        count(unused, 13);
        count(used, 12);

        // Pausing and resuming drops both lists back to 10, so the resume reloads page 1 instead
        // of keeping the longer list.
        screen.pause().resume();
        count(unused, 10);
        count(used, 10);
        ((SpringView) unused.getParent()).callLoadmore();
        count(unused, 13);
        // Called for its layout idle, so getChildAt(0) is a bound row.
        rows(unused, R.id.money);
        unused.getChildAt(0).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("领取成功，已经存入钱包余额"));
        // After one claim, 12 unused remain: the reload shows page 1 with 10 rows, and load-more
        // reaches 12.
        count(unused, 10);
        ((SpringView) unused.getParent()).callLoadmore();
        count(unused, 12);
    }
}
