package com.prinolio.prinolio.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
public class MyInvestmentActivityTest {

    @Test
    public void listsTheHoldingOrderAndLoadMoreEndsAtTheLastPage() throws Exception {
        BusinessHistoryActivityTest.seed();
        MyInvestmentActivity a = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler1);
        BusinessHistoryActivityTest.rows(list, 1);
        assertEquals("稳盈30天|投资金额(元) |1234.56|预期年化收益8.5% +1%|投资期限 : 30天|",
                BusinessHistoryActivityTest.texts(list));

        ((SpringView) a.findViewById(R.id.SpringView)).callLoadmore();
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void noOrdersShowsTheEmptyView() throws Exception {
        BusinessHistoryActivityTest.seed().store().list("orders").clear();
        final MyInvestmentActivity a = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.findViewById(R.id.empty).getVisibility() == View.VISIBLE;
            }
        });
    }
}
