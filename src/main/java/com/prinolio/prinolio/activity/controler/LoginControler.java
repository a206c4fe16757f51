/*
 * Posts login credentials and turns a successful reply into a stored user. The login screen sends
 * them with a picture code; the silent login after registering sends them without one. Both
 * requests end in saveUser. saveUser checks the server result, writes phone, user id, tokens and
 * expiry to Table_user through UserUtil, and only then calls back. Network errors are ignored, so
 * the caller hears nothing when a request fails.
 */
package com.prinolio.prinolio.activity.controler;

import android.app.Activity;
import android.content.Context;

import com.prinolio.prinolio.bean.LoginBean;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.db.Table_user;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.LoginHttpInterface;
import com.prinolio.prinolio.http.httpinterface.TokenHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;

import okhttp3.Call;

/**
 * 登录控制：请求登录或令牌，成功后保存用户并回调
 */
public class LoginControler {

    public interface LoginOKInterface {
        void loginOk();
    }

    /**
     * Used for the result check in saveUser; the requests themselves use the activity passed to
     * each call.
     */
    private final Context context;

    public LoginControler(Context context) {
        this.context = context;
    }

    /**
     * 登录页：手机号、密码和图形验证码
     */
    public void requestLogin(Activity activity, final String phone, String password, String pictureCode, final LoginOKInterface ok) {
        HttpParam params = new HttpParam().put("phone", phone).put("password", password).put("imgVcode", pictureCode);
        HttpUtil.post(activity, params, new LoginHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, LoginBean result, int id) {
                // phone comes from the request arguments, not from the reply.
                saveUser(phone, baseResult, result, ok);
            }
        });
    }

    /**
     * 注册后静默登录：手机号和密码
     */
    public void requestToken(Activity activity, final String phone, String password, final LoginOKInterface ok) {
        HttpParam params = new HttpParam().put("phone", phone).put("password", password);
        HttpUtil.post(activity, params, new TokenHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, LoginBean result, int id) {
                saveUser(phone, baseResult, result, ok);
            }
        });
    }

    private void saveUser(String phone, BaseResultBody baseResult, LoginBean result, LoginOKInterface ok) {
        // A failed result check stops here, before result is read, so no user is saved and ok is
        // not called.
        if (!ResultCheckUtil.check(context, baseResult)) {
            return;
        }
        Table_user user = new Table_user();
        user.setPhone(phone);
        user.setUserId(result.getUserId());
        user.setAccess_token(result.getAccess_token());
        user.setRefresh_token(result.getRefresh_token());
        user.setExpires_in(result.getExpires_in());
        // The callback runs only when the save reports success and a callback was given.
        if (UserUtil.SaveAndUpdateUser(user) && ok != null) {
            ok.loginOk();
        }
    }
}
