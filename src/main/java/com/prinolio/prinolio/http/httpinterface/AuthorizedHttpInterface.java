/*
 * Abstract, so callers must subclass it; the constructor fixes the path /api/user/authorized and
 * AuthorizedBean as both type argument and class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.AuthorizedBean;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 提现授权状态
 */
public abstract class AuthorizedHttpInterface extends HttpInterface<AuthorizedBean> {
    public AuthorizedHttpInterface() {
        super("/api/user/authorized", AuthorizedBean.class);
    }
}
