/*
 * One Robolectric test walks the forgot-password path from the login screen. The phone typed there
 * carries over, and the picture and SMS codes come from the StubServer. A new password is set, and
 * then the same login screen logs in with it as user 1001.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.prinolio.prinolio.activity.CodeSteps.answerPictureCode;
import static com.prinolio.prinolio.activity.CodeSteps.click;
import static com.prinolio.prinolio.activity.CodeSteps.smsCode;
import static com.prinolio.prinolio.activity.CodeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResetPassWordActivityTest {

    @Test
    public void resetsPasswordThenLogsInWithTheNewOne() throws Exception {
        StubServer server = TestSupport.server();
        // Starting logged out means the final logged-in id can only come from the login with the
        // new password.
        UserUtil.exitLoginedUser();
        String phone = "13800000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.accountlogonactivity_phone, phone);
        click(login, R.id.textView_forgetpwd);
        Intent intent = shadowOf(login).getNextStartedActivity();
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class, intent).setup().get();
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());

        click(reset, R.id.restactivity_get_code);
        answerPictureCode(server, phone);
        type(reset, R.id.restactivity_yanzengma, smsCode(server, phone));
        type(reset, R.id.setpwdactivity_password, "newpass66");
        click(reset, R.id.restactivity_ok);
        TestSupport.waitFor(() -> reset.isFinishing());

        // The login screen still holds the phone typed at the start, so only the new password is
        // typed.
        type(login, R.id.accountlogonactivity_password, "newpass66");
        click(login, R.id.accountloginactivity_ok);
        // Logging in also raises a picture code challenge, answered after the login button is
        // pressed.
        answerPictureCode(server, phone);
        TestSupport.waitFor(() -> login.isFinishing());
        assertEquals("1001", UserUtil.getLoginedUserId());
    }
}
