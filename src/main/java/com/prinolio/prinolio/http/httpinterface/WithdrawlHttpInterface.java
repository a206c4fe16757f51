/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/withdraw and
 * NewBaseResultBody.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 提现
 */
public abstract class WithdrawlHttpInterface extends HttpInterface<NewBaseResultBody> {
    public WithdrawlHttpInterface() {
        super("/api/user/withdraw", NewBaseResultBody.class);
    }
}
