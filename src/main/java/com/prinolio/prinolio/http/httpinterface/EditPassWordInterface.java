/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/password and
 * BaseResultBody.class, matching the generic type, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 重置密码：手机号、短信验证码和新密码
 */
public abstract class EditPassWordInterface extends HttpInterface<BaseResultBody> {
    public EditPassWordInterface() {
        super("/api/user/password", BaseResultBody.class);
    }
}
