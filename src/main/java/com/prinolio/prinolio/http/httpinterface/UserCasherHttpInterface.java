/*
 * Abstract, so callers must subclass it; the constructor passes /api/redpacket/cash and
 * NewBaseResultBody.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 领取现金红包到余额
 */
public abstract class UserCasherHttpInterface extends HttpInterface<NewBaseResultBody> {
    public UserCasherHttpInterface() {
        super("/api/redpacket/cash", NewBaseResultBody.class);
    }
}
