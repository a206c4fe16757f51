/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/bindcard and
 * NewBaseResultBody.class, matching the generic type, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 实名认证并绑定银行卡
 */
public abstract class BindCardHttpInterface extends HttpInterface<NewBaseResultBody> {
    public BindCardHttpInterface() {
        super("/api/user/bindcard", NewBaseResultBody.class);
    }
}
