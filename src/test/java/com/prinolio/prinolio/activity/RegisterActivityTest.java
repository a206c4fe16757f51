/*
 * Robolectric tests register through the screen opened from the login screen's link, going through
 * the picture code and the SMS code from the StubServer. A fresh phone ends logged in with the id
 * the server gave it, and both screens close. A phone the server already holds gets the server's
 * message, and the user stays logged out. setUp resets the stub and logs out, so a logged-in state
 * can only come from registration.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.prinolio.prinolio.activity.CodeSteps.answerPictureCode;
import static com.prinolio.prinolio.activity.CodeSteps.click;
import static com.prinolio.prinolio.activity.CodeSteps.smsCode;
import static com.prinolio.prinolio.activity.CodeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        UserUtil.exitLoginedUser();
    }

    /** Opens the register screen from the login screen's link with the phone typed there. */
    private RegisterActivity openFromLogin(LoginActivity login, String phone) {
        type(login, R.id.accountlogonactivity_phone, phone);
        click(login, R.id.textView_register_pwd);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /**
     * Steps follow the screen's order: asking for a code brings up the picture challenge, which
     * CodeSteps answers through the server. The SMS code the stub stored for this phone is typed
     * next, then the password, then the confirm button.
     */
    private void register(RegisterActivity a, String phone, String password) throws Exception {
        click(a, R.id.restactivity_get_code);
        answerPictureCode(server, phone);
        type(a, R.id.restactivity_yanzengma, smsCode(server, phone));
        type(a, R.id.restactivity_password, password);
        click(a, R.id.restactivity_ok);
    }

    @Test
    public void registersThroughPictureAndSmsCodeAndEndsLoggedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity a = openFromLogin(login, "13900000002");
        register(a, "13900000002", "pass1234");
        TestSupport.waitFor(() -> a.isFinishing());
        // A resend countdown label on the get-code button shows that the code request went
        // through.
        assertTrue(((TextView) a.findViewById(R.id.restactivity_get_code)).getText().toString().startsWith("重发("));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The logged-in id must be the id the stub server stored for the new phone.
        assertEquals(server.store().userByPhone("13900000002").getString("id"), UserUtil.getLoginedUserId());
        // The login screen closes as well, so the user does not land back on it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void takenPhoneGetsServerMessageAndStaysLoggedOut() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 13800000001 is the phone of demo user 1001 that other tests log in with, so it is
        // already taken.
        RegisterActivity a = openFromLogin(login, "13800000001");
        register(a, "13800000001", "pass1234");
        // Waits for the server's message as a toast; registration must then leave the user logged
        // out and the screen open.
        TestSupport.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtil.isLogined());
        assertFalse(a.isFinishing());
    }
}
