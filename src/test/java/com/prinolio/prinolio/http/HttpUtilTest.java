/*
 * Calls HttpUtil.post directly with HttpParam form fields and typed HttpInterface callbacks. It
 * checks the parsed envelope and result, that onResponse runs on the main looper, the failure
 * envelope for an unknown user, and that an unknown path reaches onError. The callbacks store what
 * they get in fields, and waitForAnswer polls those fields.
 */
package com.prinolio.prinolio.http;

import android.os.Looper;

import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.httpinterface.AccountInfoHttpInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private BaseResultBody body;
    private UserVOAndpPropetryVO result;
    private Exception error;
    /**
     * Records which looper onResponse ran on.
     */
    private Looper calledOn;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @Test
    public void postsFormAndHandsBackEnvelopeAndResultOnMainThread() throws Exception {
        AccountInfoHttpInterface i = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                error = e;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO r, int id) {
                body = baseResult;
                result = r;
                calledOn = Looper.myLooper();
            }
        };
        HttpUtil.post(Application.getInstance(), new HttpParam().put("userId", "1001"), i);
        waitForAnswer();
        // Uses -1 when no body arrived, and puts the exception text in the failure message, so a
        // transport error shows its cause.
        assertEquals(String.valueOf(error), 1, body == null ? -1 : body.getCode());
        assertEquals("13800000001", result.getUserVO().getPhone());
        // A delta of 0 demands an exact match.
        assertEquals(6000000, result.getPropertyVO().getTotalAmount(), 0);
        assertSame(Looper.getMainLooper(), calledOn);

        HttpUtil.post(Application.getInstance(), new HttpParam().put("userId", "999"), i);
        // Cleared after the post but before waiting, because body still holds the first answer and
        // would end the wait at once. The answer is delivered on the main looper, which does not
        // run again until the test waits.
        body = null;
        waitForAnswer();
        // Code 0 carries the server's message for a user id that does not exist.
        assertEquals(0, body.getCode());
        assertEquals("用户不存在", body.getMsg());
    }

    @Test
    public void missingEndpointReachesOnError() throws Exception {
        // Params may be null; the path and result type come from the HttpInterface constructor.
        HttpUtil.post(Application.getInstance(), null, new HttpInterface<BaseResultBody>("/api/none", BaseResultBody.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                error = e;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BaseResultBody r, int id) {
                body = baseResult;
            }
        });
        waitForAnswer();
        assertNotNull(error);
    }

    private void waitForAnswer() throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either callback ends the wait; the asserts then tell which one ran.
                return body != null || error != null;
            }
        });
    }
}
