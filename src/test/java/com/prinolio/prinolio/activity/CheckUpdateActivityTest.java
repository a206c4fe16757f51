/*
 * Tests the update screen. It must show installed version 1.0.1 and answer a check with the 已是最新版本
 * toast. After the server's type 1 appConfig row is set to 1.0.10, the next check must open an
 * AlertDialog.
 */
package com.prinolio.prinolio.activity;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateActivityTest {

    @Test
    public void buttonReachesVersionCheckAndTellsTheResult() throws Exception {
        StubServer server = TestSupport.server();
        CheckUpdateActivity activity = Robolectric.buildActivity(CheckUpdateActivity.class).setup().get();
        assertEquals("已有版本1.0.1", ((TextView) activity.findViewById(R.id.account_activity_update_number)).getText().toString());

        activity.findViewById(R.id.update_activity_ok).performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已是最新版本".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // Edits the stored row directly, so the second click's request already sees 1.0.10, which
        // must count as newer than 1.0.1 rather than equal to it.
        server.store().find("appConfig", "type", "1").put("value", "1.0.10");
        activity.findViewById(R.id.update_activity_ok).performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A null latest dialog fails instanceof, so the wait goes on until a dialog exists
                // and is showing.
                return ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }
}
