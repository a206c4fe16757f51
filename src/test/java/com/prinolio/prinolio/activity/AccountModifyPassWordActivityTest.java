/*
 * Drives a password change through the UI against StubServer. ChangePasswordActivity's button
 * intent opens AccountModifyPassWordActivity, where the test enters the phone, answers the picture
 * code, reads the SMS code back from the server and submits a new password. It then requires the
 * success toast, a logged-out user, LoginActivity as the next screen and the new password stored
 * for that phone.
 */
package com.prinolio.prinolio.activity;

import android.app.Activity;
import android.content.Intent;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountModifyPassWordActivityTest {

    @Test
    public void changePasswordEndsLoggedOutOnLoginScreen() throws Exception {
        StubServer server = TestSupport.server();
        String phone = "13800000001";
        TestSupport.login(phone, "1001");

        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent().putExtra("phone", phone)).setup().get();
        click(change, R.id.changepassword);
        Intent next = shadowOf(change).getNextStartedActivity();
        Activity modify = Robolectric.buildActivity(AccountModifyPassWordActivity.class, next).setup().get();
        type(modify, R.id.restactivity_phone, phone);
        click(modify, R.id.modifiy_activity_get_code);
        // Must follow the get-code click, because answerPictureCode reads the latest popup window
        // that the click opened.
        answerPictureCode(server, phone);
        // smsCode waits on the looper until the server has logged a code for this phone.
        type(modify, R.id.modifiy_activity_input_code, smsCode(server, phone));
        type(modify, R.id.modifiy_activity_password, "changed88");
        click(modify, R.id.modifiy_activity_ok);
        TestSupport.waitFor(() -> modify.isFinishing());

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtil.isLogined());
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertEquals("changed88", server.store().userByPhone(phone).getString("password"));
    }
}
