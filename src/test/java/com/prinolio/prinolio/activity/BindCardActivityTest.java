/*
 * Tests bank-card binding after MoneyLogin.asUnverified. A first submit with a short ID number
 * must show the format toast. A corrected submit must finish the screen, start
 * BankCardBindedActivity and set attestation to 1 for user 1002, and that screen must show the
 * name, ID and card masked. A second test recreates the form screen and expects exactly one
 * fragment.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void bindingVerifiesTheUserAndShowsTheMaskedCard() throws Exception {
        StubServer s = TestSupport.server();
        MoneyLogin.asUnverified(s);
        final BindCardActivity a = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        String[] values = {"王小明", "110101199202023456", "招商银行", "6214001234567890"};
        int[] ids = {R.id.et_realname, R.id.et_idnumber, R.id.et_bankname, R.id.et_banknumber};
        // At index 1 the four-digit "1101" replaces the full ID number, so the first submit fails
        // format checking.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(i == 1 ? "1101" : values[i]);
        }
        a.findViewById(R.id.bt_bindcard).performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        ((EditText) a.findViewById(R.id.et_idnumber)).setText(values[1]);
        a.findViewById(R.id.bt_bindcard).performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BankCardBindedActivity.class.getName(), next.getComponent().getClassName());
        // Reads the server's stored record directly, so this checks the saved state rather than
        // what the screen shows.
        assertEquals(1, s.store().user("1002").getIntValue("attestation"));

        final BankCardBindedActivity b = Robolectric.buildActivity(BankCardBindedActivity.class, next).setup().get();
        // Waits until name and card number are non-empty before comparing any of the four fields.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(b, R.id.name).length() > 0 && text(b, R.id.bankcardnumber).length() > 0;
            }
        });
        // 王小明 keeps its first and last character. The 18-character ID keeps 4 + 4 digits around 10
        // stars, and the 16-digit card keeps 4 + 4 around 8 stars.
        assertEquals("王*明", text(b, R.id.name));
        assertEquals("1101**********3456", text(b, R.id.idnumber));
        assertEquals("招商银行", text(b, R.id.bankname));
        assertEquals("6214********7890", text(b, R.id.bankcardnumber));
    }

    @Test
    public void recreatedScreenKeepsOneForm() throws Exception {
        MoneyLogin.asUnverified(TestSupport.server());
        ActivityController<BindCardActivity> c = Robolectric.buildActivity(BindCardActivity.class).setup();
        // recreate destroys the activity and builds it again from saved state; a count of 1 means
        // the restored fragment is not joined by a second one.
        c.recreate();
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().size());
    }
}
