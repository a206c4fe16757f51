/*
 * Robolectric tests for the settings screen. setUp resets the StubServer, logs in demo user 1001
 * through login() and opens SettingActivity, then waits for the phone row to fill so each test
 * sees a loaded account. popup() reads the screen's private popup field by reflection, so a test
 * must click a row that shows the popup before using it. The login() helper is shared with the
 * other screen tests of this package.
 */
package com.prinolio.prinolio.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lling.photopicker.PhotoPickerActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.activity.fragment.HomeFragment;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okio.Okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SettingActivity is looked up by name: it compiles once the account and card screens do. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        login();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A filled phone row is the sign that the account request has answered.
        TestSupport.waitFor(() -> text(R.id.phonenumber).length() > 0);
    }

    @Test
    public void showsMaskedNameAndVersionAndSignsOut() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rl_mine).performClick();
        // Clicking the mine tab is expected to switch MainActivity to index 3.
        assertEquals(3, main.get().getIndex());
        // Pausing main now lets its resume after sign-out run the screen's resume logic again.
        main.pause();
        assertEquals("张*丰", text(R.id.textView_account_name));
        // Only the middle four digits of 13800000001 are masked.
        assertEquals("138****0001", text(R.id.phonenumber));
        assertEquals("V1.0.1", text(R.id.tv_version_code));
        activity.findViewById(R.id.account_setting_activity_sign_out).performClick();
        assertFalse(UserUtil.isLogined());
        assertEquals("退出账号成功", ShadowToast.getTextOfLatestToast());
        // Signing out also closes the settings screen.
        assertTrue(activity.isFinishing());

        // The hidden mine tab asks for the account without a user; the refusal leaves it blank.
        main.resume();
        final OkHttpClient http = OkHttpUtils.getInstance().getOkHttpClient();
        // Waits until OkHttp has no running calls, so the mine tab's request has answered before
        // the shown fragment is checked.
        TestSupport.waitFor(() -> http.dispatcher().runningCallsCount() == 0);
        assertTrue(MainActivityTest.shown(main.get()) instanceof HomeFragment);
        main.get().findViewById(R.id.rl_mine).performClick();
        // With no user, tapping the mine tab must open the login screen instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedImageIsUploadedAndServed() throws Exception {
        activity.findViewById(R.id.account_photos).performClick();
        // The avatar row opens a popup; its shezhitouxiang item starts the photo picker for
        // result.
        popup().getContentView().findViewById(R.id.shezhitouxiang).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        File png = new File(activity.getCacheDir(), "me.png");
        // Arbitrary bytes are written to a cache file and passed back under "picker_result", the
        // way the picker returns its choice.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(png.toPath(), bytes);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", paths));
        // A head URL appearing in UserUtil marks the upload as finished, and it must equal the
        // avatarPath the server stored.
        TestSupport.waitFor(() -> UserUtil.getLoginedUserHeadUrl() != null);
        String path = server.store().user("1001").getString("avatarPath");
        assertEquals(path, UserUtil.getLoginedUserHeadUrl());
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        // Reads the served file back and compares it byte for byte with what was written.
        try (InputStream in = new URL("http://api-app.example" + path).openStream()) {
            assertArrayEquals(bytes, Okio.buffer(Okio.source(in)).readByteArray());
        }
    }

    @Test
    public void photoReturnedToARecreatedScreenIsUploaded() throws Exception {
        // Uses its own controller so the screen can be recreated; the activity from setUp is
        // replaced.
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        activity = c.get();
        activity.findViewById(R.id.account_photos).performClick();
        popup().getContentView().findViewById(R.id.shezhitouxiang).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker intent comes from the first instance while the result goes to the recreated
        // one, so the upload cannot rely on fields lost by recreation.
        activity = c.recreate().get();
        File png = new File(activity.getCacheDir(), "me.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", paths));
        TestSupport.waitFor(() -> UserUtil.getLoginedUserHeadUrl() != null);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameVersionAndQrCodeRowsOpenTheirScreens() {
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent from its own click.
        activity.findViewById(R.id.rl_change_name).performClick();
        assertEquals(SetAndChangeNickname.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.rl_version).performClick();
        assertEquals(CheckUpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.rl_qr_code).performClick();
        assertEquals(QyCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceHotlineCallsAndOnlineChatOpens() throws Exception {
        activity.findViewById(R.id.rl_call_service).performClick();
        // The hotline item must start ACTION_CALL with the service number as a tel URI.
        popup().getContentView().findViewById(R.id.kefurexian).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:4000000000"), call.getData());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // The popup is opened again for the second choice; choosing online chat shows a toast and
        // leaves the popup closed.
        activity.findViewById(R.id.rl_call_service).performClick();
        popup().getContentView().findViewById(R.id.zaixiankefu).performClick();
        assertEquals("客服小秘书：正在为您打开在线客服", ShadowToast.getTextOfLatestToast());
        assertFalse(popup().isShowing());
    }

    /** Logs the demo user in, as the screens of this package expect. */
    static void login() {
        TestSupport.login("13800000001", "1001");
    }

    private PopupWindow popup() throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, and renaming
        // mPopWindow makes this throw NoSuchFieldException.
        Field f = activity.getClass().getDeclaredField("mPopWindow");
        f.setAccessible(true);
        return (PopupWindow) f.get(activity);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
