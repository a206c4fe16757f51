/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/user/token and LoginBean.class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.LoginBean;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 静默登录：手机号和密码换取令牌
 */
public abstract class TokenHttpInterface extends HttpInterface<LoginBean> {
    public TokenHttpInterface() {
        super("/api/user/token", LoginBean.class);
    }
}
