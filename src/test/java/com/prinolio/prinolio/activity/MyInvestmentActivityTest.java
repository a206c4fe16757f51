/*
 * Tests the my-investments screen's two tabs, holding and finished orders, each a fragment with a
 * SpringView around a RecyclerView. Data comes from BusinessHistoryActivityTest's seed, rows and
 * texts helpers; tab 0 shows one order and tab 1 shows two. The tests cover the row texts, a
 * load-more that reaches the last page, the empty view when there are no orders, and a pull-down
 * refresh on each tab whose header returns to its pull-down text.
 */
package com.prinolio.prinolio.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInvestmentActivityTest {

    @Test
    public void listsHoldingAndFinishedOrdersAndLoadMoreEndsAtTheLastPage() throws Exception {
        BusinessHistoryActivityTest.seed();
        MyInvestmentActivity a = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler1);
        BusinessHistoryActivityTest.rows(list, 1);
        assertEquals("稳盈30天|投资金额(元) |1234.56|预期年化收益8.5% +1%|投资期限 : 30天|",
                BusinessHistoryActivityTest.texts(list));

        ((SpringView) a.findViewById(R.id.SpringView)).callLoadmore();
        // With every order already on the first page, load-more shows the all-loaded toast and
        // appends nothing, so the count stays 1.
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());

        a.findViewById(R.id.tv_done).performClick();
        // The tab click commits a fragment change; idling the main looper runs it, so fragment
        // index 1 exists and has a view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView done = (RecyclerView) a.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.sp_recycler1);
        BusinessHistoryActivityTest.rows(done, 2);
        assertEquals("已结清|投资金额(元) |1.00|预期年化收益0%|投资期限 : 0天|稳健45天|投资金额(元) |5000.00|预期年化收益10%|投资期限 : 45天|",
                BusinessHistoryActivityTest.texts(done));
    }

    @Test
    public void noOrdersShowsTheEmptyView() throws Exception {
        // Clearing the orders after seeding leaves the user with none, so the screen must show its
        // empty view.
        BusinessHistoryActivityTest.seed().store().list("orders").clear();
        final MyInvestmentActivity a = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.findViewById(R.id.empty).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void pullDownRefreshOfBothTabsEnds() throws Exception {
        BusinessHistoryActivityTest.seed();
        MyInvestmentActivity a = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        refreshEnds(a, 0, 1);
        a.findViewById(R.id.tv_done).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        refreshEnds(a, 1, 2);
    }

    private static void refreshEnds(MyInvestmentActivity a, int tab, int rows) throws Exception {
        // tab is the fragment's index in the manager, and rows is the count expected both before
        // and after the refresh.
        View page = a.getSupportFragmentManager().getFragments().get(tab).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.sp_recycler1);
        BusinessHistoryActivityTest.rows(list, rows);
        SpringView spring = (SpringView) page.findViewById(R.id.SpringView);
        spring.callRefresh();
        BusinessHistoryActivityTest.rows(list, rows);
        // The header text being back at 下拉刷新 shows that the refresh finished rather than staying
        // in its loading state.
        assertEquals("下拉刷新", ((DefaultHeader) spring.getHeader()).getText().toString());
    }
}
