/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/user/register and RegisterBean.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.RegisterBean;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 手机号注册
 */
public abstract class RegisterHttpInterface extends HttpInterface<RegisterBean> {
    public RegisterHttpInterface() {
        super("/api/user/register", RegisterBean.class);
    }
}
