/*
 * Checks that the invite screen's share button opens a system chooser whose send intent carries a
 * fixed subject and a text built from the server's registration-link setting, with the user's
 * invite code filled in. It also checks that the title's right area opens the invite records
 * screen. The test seeds the setting, logs in, then clicks share repeatedly until the link has
 * arrived.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    /**
     * Holds the chooser intent caught inside the waitFor lambda, which cannot assign a local
     * variable; the asserts after the wait read the last one caught.
     */
    private Intent chooser;

    @Test
    public void shareOpensChooserWithInviteLinkAndTitleOpensRecords() throws Exception {
        StubServer s = TestSupport.server();
        // 链接取自服务器的注册地址设置
        s.store().find("settings", "code", "InvateUserRegisterURL").put("value", "http://static.example/reg.html?c={invateCode}&f=app");
        SettingActivityTest.login();
        final InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // 链接在两次请求都回来后才有
        TestSupport.waitFor(() -> {
            a.findViewById(R.id.btn_share).performClick();
            chooser = shadowOf(a).getNextStartedActivity();
            // Each poll clicks again and takes the newest started intent; the {invateCode}
            // placeholder becomes INV1001, so its presence shows the finished link is in the text.
            return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("INV1001");
        });
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请好友一起投资", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("注册即送红包，收益稳定%，快来加入吧\nhttp://static.example/reg.html?c=INV1001&f=app",
                send.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.title_right_area).performClick();
        assertEquals(InviteRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
