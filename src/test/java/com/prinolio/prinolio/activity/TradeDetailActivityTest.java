package com.prinolio.prinolio.activity;

import android.support.v7.widget.RecyclerView;

import com.prinolio.prinolio.R;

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
        assertEquals("提现|T|-500.00|投资|T|-1234.56|",
                BusinessHistoryActivityTest.texts(list));
    }
}
