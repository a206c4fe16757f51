/*
 * One Robolectric test pages through withdrawal records seeded into the StubServer, using helpers
 * from BusinessHistoryActivityTest. Load-more grows the list from ten to twelve rows, and a
 * further load-more only reports that everything is loaded. A refresh then puts a newly added
 * record first and closes the header.
 */
package com.prinolio.prinolio.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prinolio.prinolio.R;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {

    @Test
    public void pagesThroughTwelveWithdrawalsThenSaysAllLoaded() throws Exception {
        StubServer s = BusinessHistoryActivityTest.seed();
        // Eleven withdrawals (ids and amounts 100 to 110) are added; together with the seeded data
        // the list totals twelve, as the counts below assert.
        for (int i = 100; i < 111; i++) {
            BusinessHistoryActivityTest.add(s, "withdrawals", "{id:" + i + ",userId:1001,amount:" + i + ",state:0}");
        }
        WithdrawRecordActivity a = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.sp_recycler1);
        SpringView spring = (SpringView) a.findViewById(R.id.SpringView);
        BusinessHistoryActivityTest.rows(list, 10);
        // The newest record, id 110 with amount 110 in hundredths, shows first as "1.10元", with
        // state 0 shown as in progress.
        assertTrue(BusinessHistoryActivityTest.texts(list).startsWith("1.10元|T|处理中|"));

        spring.callLoadmore();
        BusinessHistoryActivityTest.rows(list, 12);
        // Scrolls to position 11 so the last row is bound before its text is read; that row is the
        // seeded 500.00 withdrawal.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BusinessHistoryActivityTest.texts(list).endsWith("500.00元|T|提现成功|"));

        // A third load-more finds nothing more: it shows the all-loaded toast, and the count stays
        // at twelve.
        spring.callLoadmore();
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list.getAdapter().getItemCount());

        // 刷新：新记录在最前，头部收起
        BusinessHistoryActivityTest.add(s, "withdrawals", "{id:111,userId:1001,amount:999,state:0}");
        spring.callRefresh();
        BusinessHistoryActivityTest.rows(list, 10);
        // The added amount of 999 hundredths must head the list as "9.99元".
        assertTrue(BusinessHistoryActivityTest.texts(list).startsWith("9.99元|T|处理中|"));
        assertEquals("下拉刷新", ((DefaultHeader) spring.getHeader()).getText().toString());
    }
}
