/*
 * Opens the asset details and purse screens as user 1001 and checks that the figures the stub
 * server returns appear in their text views. The shown helper waits until a view has text before
 * reading it, because the figures arrive after setup. The two screens format their numbers
 * differently: two decimals on asset details and a plain decimal on the purse.
 */
package com.prinolio.prinolio.activity;

import android.app.Activity;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        MoneyLogin.as("13800000001", "1001");
    }

    private static String shown(final Activity a, final int id) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The view is looked up again on every poll and counts as loaded once it holds any
                // text at all.
                return ((TextView) a.findViewById(id)).length() > 0;
            }
        });
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void assetDetailsShowTheServersFigures() throws Exception {
        Activity a = Robolectric.buildActivity(AssetDetailsActivity.class).setup().get();
        assertEquals("60000.00", shown(a, R.id.qianbaozongzichan));
        assertEquals("50000.00", shown(a, R.id.qianbaoyue));
        assertEquals("10000.00", shown(a, R.id.tv_zaitouzijin));
        assertEquals("2.48", shown(a, R.id.tv_zuorishouyi));
        assertEquals("358.00", shown(a, R.id.leijishouyi));
    }

    @Test
    public void purseShowsBalanceIncomesAndRate() throws Exception {
        Activity a = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        assertEquals("50000.0", shown(a, R.id.totalmoney));
        assertEquals("2.48", shown(a, R.id.yesterday_shouyi));
        assertEquals("358.0", shown(a, R.id.leijishouyi));
        assertEquals("4.50%", shown(a, R.id.nianlihualv));
    }
}
