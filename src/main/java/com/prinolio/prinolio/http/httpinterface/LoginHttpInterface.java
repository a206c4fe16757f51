/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/user/login and LoginBean.class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.LoginBean;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 登录：手机号、密码和图形验证码
 */
public abstract class LoginHttpInterface extends HttpInterface<LoginBean> {
    public LoginHttpInterface() {
        super("/api/user/login", LoginBean.class);
    }
}
