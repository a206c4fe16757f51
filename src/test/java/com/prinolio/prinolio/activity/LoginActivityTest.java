/*
 * Runs the login screen against the stub server. The helper types phone and password and presses
 * OK, and each outcome is judged by the toast text, the stored login state and whether the screen
 * finishes. A correct password plus the answered picture code logs in user 1001 and closes the
 * screen; a wrong one keeps the user logged out on the screen with the server's message.
 */
package com.prinolio.prinolio.activity;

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
import static com.prinolio.prinolio.activity.CodeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Logging out before the activity is built makes each test start from the logged-out
        // state, whatever an earlier test stored.
        UserUtil.exitLoginedUser();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String phone, String password) {
        type(activity, R.id.accountlogonactivity_phone, phone);
        type(activity, R.id.accountlogonactivity_password, password);
        click(activity, R.id.accountloginactivity_ok);
    }

    @Test
    public void logsInWithPictureCode() throws Exception {
        login("13800000001", "abc12345");
        answerPictureCode(server, "13800000001");
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("1001", UserUtil.getLoginedUserId());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordStaysLoggedOutWithServerMessage() throws Exception {
        login("13800000001", "abc99999");
        answerPictureCode(server, "13800000001");
        TestSupport.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtil.isLogined());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tenDigitPhoneGetsFormatToastAndNoRequest() {
        // The phone has ten digits, one short, so the screen rejects it with a format toast before
        // any picture-code step.
        login("1380000000", "abc12345");
        assertEquals("手机号输入的格式有误,请重新输入!", ShadowToast.getTextOfLatestToast());
        assertNull(CodeSteps.latestPopup());
    }
}
