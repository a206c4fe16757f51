/*
 * Robolectric tests list the account's trade records using helpers from
 * BusinessHistoryActivityTest: seed() fills the StubServer, rows(list, n) serves as the check that
 * n rows are shown, and texts joins the row texts with "|". Paging is driven through SpringView's
 * load-more and refresh calls.
 */
package com.prinolio.prinolio.activity;

import android.support.v7.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prinolio.prinolio.R;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TradeDetailActivityTest {

    @Test
    public void listsTheAccountsTradeRecords() throws Exception {
        BusinessHistoryActivityTest.seed();
        TradeDetailActivity a = Robolectric.buildActivity(TradeDetailActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler1);
        BusinessHistoryActivityTest.rows(list, 2);
        // The two seeded records appear with their remark, a T field and a signed amount with two
        // decimals.
        assertEquals("提现|T|-500.00|投资|T|-1234.56|",
                BusinessHistoryActivityTest.texts(list));
    }

    @Test
    public void loadMoreKeepsEarlierPagesAndRefreshClosesItsHeader() throws Exception {
        StubServer s = BusinessHistoryActivityTest.seed();
        // Ten more records (ids 100 to 109) on top of the two seeded ones make twelve: ten on the
        // first page, twelve after one load-more.
        for (int i = 100; i < 110; i++) {
            BusinessHistoryActivityTest.add(s, "assetRecords", "{id:" + i + ",account:'13800000001',remark:'充值',amount:" + i + ",createTime:0}");
        }
        TradeDetailActivity a = Robolectric.buildActivity(TradeDetailActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler1);
        SpringView spring = (SpringView) a.findViewById(R.id.SpringView);
        BusinessHistoryActivityTest.rows(list, 10);

        spring.callLoadmore();
        BusinessHistoryActivityTest.rows(list, 12);

        // A refresh drops back to the first page of ten, and the header text must return to its
        // pull-to-refresh label, showing the header has closed.
        spring.callRefresh();
        BusinessHistoryActivityTest.rows(list, 10);
        assertEquals("下拉刷新", ((DefaultHeader) spring.getHeader()).getText().toString());
    }
}
