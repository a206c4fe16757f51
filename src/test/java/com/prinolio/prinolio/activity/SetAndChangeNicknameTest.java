/*
 * One Robolectric test checks the nickname screen. A whitespace-only name is refused locally and
 * the screen stays open; a padded name is trimmed, sent, and stored on user 1001 in the
 * StubServer.
 */
package com.prinolio.prinolio.activity;

import android.widget.EditText;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SetAndChangeNicknameTest {

    @Test
    public void emptyNameIsRefusedAndNewNameReachesServer() throws Exception {
        final StubServer server = TestSupport.server();
        SettingActivityTest.login();
        final SetAndChangeNickname a = Robolectric.buildActivity(SetAndChangeNickname.class).setup().get();
        EditText name = (EditText) a.findViewById(R.id.et_nickname);
        // Spaces alone count as empty: the refusal toast appears at once and the screen does not
        // finish.
        name.setText("   ");
        a.findViewById(R.id.assure).performClick();
        assertEquals("请设置昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // The surrounding spaces must be trimmed before sending, since the server is expected to
        // store the bare name.
        name.setText(" 小王 ");
        a.findViewById(R.id.assure).performClick();
        TestSupport.waitFor(() -> a.isFinishing());
        assertEquals("昵称设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小王", server.store().user("1001").getString("nickname"));
    }
}
