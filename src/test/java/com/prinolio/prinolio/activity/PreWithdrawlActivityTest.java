/*
 * Tests the withdrawal screen as user 1001, opened with 5000000 fen usable and a given number of
 * withdrawals left. The withdraw helper opens it through PreRechargeActivityTest.open, types a
 * yuan amount and presses the button. Outcomes are read from dialogs, toasts and the stub server's
 * stored user and withdrawals list. A valid amount is confirmed and deducted, an amount above the
 * balance is refused before any request, and zero withdrawals left shows a dialog.
 */
package com.prinolio.prinolio.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.app.Application;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreWithdrawlActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        MoneyLogin.as("13800000001", "1001");
    }

    private static PreWithdrawlActivity withdraw(int remaining, String yuan) throws Exception {
        Intent in = new Intent(Application.getInstance(), PreWithdrawlActivity.class);
        // The usable amount and remaining count come from these extras; 5000000 fen shows as
        // 50000.00元.
        in.putExtra("canUseAmount", 5000000).putExtra("remainingWithdrawals", remaining);
        PreWithdrawlActivity a = PreRechargeActivityTest.open(PreWithdrawlActivity.class, in);
        ((EditText) a.findViewById(R.id.precharge_et)).setText(yuan);
        a.findViewById(R.id.prewithdrawl_bt).performClick();
        return a;
    }

    private long balance() {
        // Reads the balance in fen straight from the server's store, so the checks see what the
        // request changed.
        return server.store().user("1001").getLongValue("balance");
    }

    @Test
    public void withdrawingPartOfTheBalanceIsConfirmedAndDeducted() throws Exception {
        final PreWithdrawlActivity a = withdraw(3, "100.5");
        assertEquals("50000.00元", ((TextView) a.findViewById(R.id.prewithdrawl_tv)).getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("本次提现金额:100.5元,提现手续费:0元.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        // 100.5 yuan is 10050 fen, so 5000000 - 10050 = 4989950 must remain, and one withdrawal is
        // used up, going from 3 to 2.
        assertEquals(5000000 - 10050, balance());
        assertEquals(2, server.store().user("1001").getIntValue("remainingWithdrawals"));
    }

    @Test
    public void moreThanTheBalanceIsRefusedWithoutRequest() throws Exception {
        // 50000.01 is one fen over the 50000.00 balance.
        withdraw(3, "50000.01");
        assertEquals("提现金额不能超过现有余额", ShadowToast.getTextOfLatestToast());
        // only the loading dialog of the screen's own requests, no confirm dialog
        assertTrue(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog);
        // The unchanged balance and the empty withdrawals list both show that no withdrawal
        // request reached the server.
        assertTrue(balance() == 5000000 && server.store().list("withdrawals").isEmpty());
    }

    @Test
    public void noWithdrawalsLeftShowsTheDialog() throws Exception {
        withdraw(0, "100");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您今日的提现次数已用尽,无法进行提现操作!", shadowOf(dialog).getMessage().toString());
    }
}
