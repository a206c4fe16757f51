/*
 * Tests the recharge screen and provides the open helper that the withdrawal test also uses.
 * Amounts are typed in yuan and sent to the payment page in fen: below 5 yuan a toast blocks the
 * recharge, while 12.5 yuan becomes amount=1250 with the user's mobile and the screen finishes. A
 * click before the mobile has loaded starts nothing, and an unverified user gets a dialog whose
 * positive button opens BindCardActivity.
 */
package com.prinolio.prinolio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreRechargeActivityTest {

    /** Opens the screen and waits for the user's mobile and the card line. */
    static <A extends android.app.Activity> A open(Class<A> type, Intent intent) throws Exception {
        // Generic over the activity type and taking an optional intent, so
        // PreWithdrawlActivityTest can open its screen with extras; null passes none.
        final A a = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // mobile is a private field read by reflection; both it and the card tail must be
                // filled before typing, or a click could meet the screen before its data has
                // loaded.
                return ReflectionHelpers.getField(a, "mobile") != null
                        && ((TextView) a.findViewById(R.id.bankcardweihao)).length() > 0;
            }
        });
        return a;
    }

    private static void recharge(PreRechargeActivity a, String yuan) {
        ((EditText) a.findViewById(R.id.precharge_et)).setText(yuan);
        a.findViewById(R.id.precharge_bt).performClick();
    }

    @Test
    public void rechargeInYuanOpensGatewayInFenWithMobile() throws Exception {
        TestSupport.server();
        MoneyLogin.as("13800000001", "1001");
        PreRechargeActivity a = open(PreRechargeActivity.class, null);
        // The card number is shown with only its first six and last four digits.
        assertEquals("622202************0123", ((TextView) a.findViewById(R.id.bankcardweihao)).getText().toString());

        recharge(a, "4");
        assertEquals("单笔充值金额5元以上", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // 12.5 yuan × 100 = 1250 fen, the amount the URL must end with.
        recharge(a, "12.5");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("amount=1250&mobile=13800000001"));
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("https://"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rechargeBeforeTheMobileArrivesWaitsForIt() throws Exception {
        StubServer s = TestSupport.server();
        MoneyLogin.as("13800000001", "1001");
        final PreRechargeActivity a;
        synchronized (s) { // the server answers nothing yet
            a = Robolectric.buildActivity(PreRechargeActivity.class).setup().get();
            // This click happens while mobile is still null, so no activity may start.
            recharge(a, "12");
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        TestSupport.waitFor(() -> ReflectionHelpers.getField(a, "mobile") != null);
        // The same 12 yuan, clicked again once mobile is set, now goes through as 1200 fen.
        recharge(a, "12");
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("amount=1200&mobile=13800000001"));
    }

    @Test
    public void unverifiedUserIsSentToRealNameVerification() throws Exception {
        MoneyLogin.asUnverified(TestSupport.server());
        final PreRechargeActivity a = open(PreRechargeActivity.class, null);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // attestation is read by reflection; the user added by asUnverified has 0, and the
                // click must wait until that value has loaded.
                return (Integer) ReflectionHelpers.getField(a, "attestation") == 0;
            }
        });
        recharge(a, "100");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the dialog button before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BindCardActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
