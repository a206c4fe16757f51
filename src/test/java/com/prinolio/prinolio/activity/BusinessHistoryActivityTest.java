/*
 * Tests the business-history screen for user 1001 against seeded StubServer data that also holds
 * another user's rows. The trades tab must list only 1001's asset records, and the withdrawals tab
 * only 1001's withdrawal, which opens its detail screen. Pull-to-refresh must end on both tabs. An
 * error answer from the asset-record endpoint must show its message as a toast. The static helpers
 * are reused by other tests.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessHistoryActivityTest {

    /** User 1001 logged in, after one investment and one withdrawal, plus another user's records. */
    static StubServer seed() throws Exception {
        // server() resets the store and clears saved users; the explicit logout then login leaves
        // only user 1001 signed in.
        StubServer s = TestSupport.server();
        UserUtil.exitLoginedUser();
        TestSupport.login("13800000001", "1001");
        String product = "{name:'稳盈30天',deadline:30,rate:0.085,platformAddRate:0.01}";
        // User 1002's rows in each list let the assertions show that other accounts' data is
        // filtered out.
        add(s, "orders", "{id:1,userId:1001,status:4,orderAmount:123456,productVO:" + product + "}");
        add(s, "orders", "{id:2,userId:1001,status:5,orderAmount:100,productVO:{name:'已结清'}}");
        add(s, "orders", "{id:3,userId:1002,status:4,orderAmount:100,productVO:{name:'别人的'}}");
        // Amounts are in cents: -123456 is shown as -1234.56 and -50000 as -500.00.
        add(s, "assetRecords", "{id:11,account:'13800000001',remark:'投资',amount:-123456,createTime:0}");
        add(s, "assetRecords", "{id:12,account:'13800000001',remark:'提现',amount:-50000,createTime:0}");
        add(s, "assetRecords", "{id:13,account:'13800000002',remark:'别人的',amount:100,createTime:0}");
        add(s, "withdrawals", "{id:21,userId:1001,amount:50000,state:1,createTime:0}");
        add(s, "withdrawals", "{id:22,userId:1002,amount:777,state:0,createTime:0}");
        return s;
    }

    static void add(StubServer s, String key, String json) {
        // Adds to the live list that the running server serves from, so the row is visible to the
        // next request.
        s.store().list(key).add(JSON.parseObject(json));
    }

    /** All texts shown under v, joined by '|', times as T. */
    static String texts(View v) {
        if (v instanceof TextView) {
            // Only a whole text of the form yyyy-MM-dd HH:mm becomes T, so assertions do not
            // depend on how createTime 0 renders in the local time zone. Every TextView, even an
            // empty one, adds a trailing '|'.
            return ((TextView) v).getText().toString().replaceAll("^\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d$", "T") + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Waits until the list holds n rows and shows them (as many as fit). */
    static void rows(final RecyclerView list, final int n) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Requiring a child as well as the item count ensures a layout pass has bound rows
                // before they are read.
                return list.getAdapter().getItemCount() == n && list.getChildCount() > 0;
            }
        });
    }

    /** Puts handler on path in the running server; returns the one it replaced. */
    static StubServer.Handler swap(StubServer s, String path, StubServer.Handler handler) throws Exception {
        // Reaches StubServer's private handlers map by reflection; put returns the previous
        // handler for the path, or null if there was none.
        Field f = StubServer.class.getDeclaredField("handlers");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, StubServer.Handler> handlers = (Map<String, StubServer.Handler>) f.get(s);
        return handlers.put(path, handler);
    }

    /** Pulls the list's header down; once page 1 is back with n rows, the header is closed. */
    static void refreshEnds(RecyclerView list, int n) throws Exception {
        // Expects the RecyclerView's direct parent to be the SpringView; anything else throws
        // ClassCastException.
        SpringView spring = (SpringView) list.getParent();
        spring.callRefresh();
        rows(list, n);
        // The header label returning to 下拉刷新 after page 1 reloads shows the refresh was finished
        // and not left open.
        assertEquals("下拉刷新", ((DefaultHeader) spring.getHeader()).getText().toString());
    }

    @Test
    public void tabsListTradesAndWithdrawalsAndOpenTheWithdrawal() throws Exception {
        seed();
        BusinessHistoryActivity a = Robolectric.buildActivity(BusinessHistoryActivity.class).setup().get();
        // Fragments are taken by index, 0 for trades and 1 for withdrawals, in the fragment
        // manager's order.
        RecyclerView trades = (RecyclerView) a.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.sp_recycler1);
        rows(trades, 2);
        // Record 12 (提现, -500.00) comes before record 11 (投资, -1234.56), and 1002's record 13 is
        // absent.
        assertEquals("提现|T|-500.00|投资|T|-1234.56|", texts(trades));

        a.findViewById(R.id.tv_withdrawrecord).performClick();
        // Idling runs the fragment switch so fragment 1 exists and has a view before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView withdrawals = (RecyclerView) a.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.sp_recycler1);
        rows(withdrawals, 1);
        // Withdrawal 21's 50000 cents with state 1 is shown as 500.00元 and 提现成功; 1002's withdrawal
        // 22 is absent.
        assertEquals("500.00元|T|提现成功|", texts(withdrawals));
        assertFalse(a.getSupportFragmentManager().getFragments().get(1).isHidden());
        assertEquals(true, a.getSupportFragmentManager().getFragments().get(0).isHidden());

        // Tapping the first row starts the detail screen, whose fields must match the list row.
        withdrawals.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        WithdrawRecordDetailActivity d = Robolectric.buildActivity(WithdrawRecordDetailActivity.class, next).setup().get();
        assertEquals("500.00元", ((TextView) d.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("提现成功", ((TextView) d.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void pullDownEndsTheRefreshOnBothTabs() throws Exception {
        seed();
        BusinessHistoryActivity a = Robolectric.buildActivity(BusinessHistoryActivity.class).setup().get();
        RecyclerView trades = (RecyclerView) a.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.sp_recycler1);
        rows(trades, 2);
        refreshEnds(trades, 2);
        a.findViewById(R.id.tv_withdrawrecord).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView withdrawals = (RecyclerView) a.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.sp_recycler1);
        rows(withdrawals, 1);
        refreshEnds(withdrawals, 1);
    }

    @Test
    public void anErrorAnswerForTradesShowsItsMessage() throws Exception {
        StubServer s = seed();
        // The replacement handler answers every asset-record request with a failure carrying the
        // message the toast must show.
        StubServer.Handler old = swap(s, "/api/user/assetRecords", r -> StubServer.fail("系统维护中"));
        try {
            Robolectric.buildActivity(BusinessHistoryActivity.class).setup();
            TestSupport.waitFor(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            swap(s, "/api/user/assetRecords", old);
        }
    }
}
