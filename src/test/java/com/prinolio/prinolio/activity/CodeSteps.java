package com.prinolio.prinolio.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the account tests share: typing, and answering the picture-code popup with the code the
 * server stand-in drew for the phone.
 */
final class CodeSteps {
    private CodeSteps() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Fetches the popup's picture (Fresco does not load it under Robolectric), types the code the
     * server drew and confirms.
     */
    static void answerPictureCode(StubServer s, String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example//image/code/phone?phone=" + phone).openConnection();
        assertEquals("image/png", c.getContentType());
        c.getInputStream().close();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_yanzhengma)).setText(code(s, "pictureCodes", phone));
        popup.findViewById(R.id.queren).performClick();
    }

    /** The code the SMS gateway stand-in logged for the phone, once it is there. */
    static String smsCode(final StubServer s, final String phone) throws Exception {
        TestSupport.waitFor(() -> code(s, "smsCodes", phone) != null);
        return code(s, "smsCodes", phone);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String code(StubServer s, String list, String phone) {
        synchronized (s) {
            JSONObject c = s.store().find(list, "phone", phone);
            return c == null ? null : c.getString("code");
        }
    }
}
