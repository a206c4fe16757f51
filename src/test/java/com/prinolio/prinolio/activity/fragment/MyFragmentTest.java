/*
 * Signs in, shows MyFragment in a plain FragmentActivity, waits for the assets figure, then checks
 * the formatted amounts and the masked user name. It then starts EarningsDetailsActivity from the
 * Intent the yesterday-income tap fired and checks that screen's figures. Finally it checks that
 * tapping total income opens the same activity titled accordingly.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.activity.EarningsDetailsActivity;
import com.prinolio.prinolio.activity.MoneyLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Reads a TextView's text by id from any activity, so one helper serves both screens.
     */
    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheUsersAssetsAndIncomes() throws Exception {
        Fragment my = new MyFragment();
        TestSupport.server();
        // Sign-in happens before the fragment is added, so its first load already has a user.
        MoneyLogin.as("13800000001", "1001");
        final FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Non-empty text means the account data has arrived and been shown.
                return text(a, R.id.textView_total_assets).length() > 0;
            }
        });
        assertEquals("60000.00", text(a, R.id.textView_total_assets));
        assertEquals("可用余额 (元) 50000.00", text(a, R.id.textView_total_income));
        assertEquals("昨日收益 (元) 2.48", text(a, R.id.tv_yesterday_income));
        assertEquals("累计收益 (元) 358.00", text(a, R.id.tv_total_income));
        // The phone 13800000001 is shown with its middle four digits masked as 138****0001.
        assertEquals("138****0001,欢迎您", text(a, R.id.tv_user_name));

        a.findViewById(R.id.tv_yesterday_income).performClick();
        Intent earnings = shadowOf(a).getNextStartedActivity();
        // The fired Intent is used to build the real details screen, which loads and shows its own
        // figures.
        FragmentActivity e = Robolectric.buildActivity(EarningsDetailsActivity.class, earnings).setup().get();
        assertEquals("358.00", text(e, R.id.leijishouyi));
        assertEquals("2.56", text(e, R.id.dangrishouyi));
        assertEquals("2.48", text(e, R.id.zuorishouyi));

        // Advances the main looper two seconds before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        a.findViewById(R.id.tv_total_income).performClick();
        Intent total = shadowOf(a).getNextStartedActivity();
        assertEquals(EarningsDetailsActivity.class.getName(), total.getComponent().getClassName());
        // The title extra tells which total the details screen was opened for.
        assertEquals("累计收益", total.getStringExtra("title"));
    }
}
