/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/withdrawals and
 * WithdrawRecord.class, matching the generic type argument, to its HttpInterface superclass.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.WithdrawRecord;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 提现记录：按用户分页
 */
public abstract class WithdrawRecordHttpInterface extends HttpInterface<WithdrawRecord> {
    public WithdrawRecordHttpInterface() {
        super("/api/user/withdrawals", WithdrawRecord.class);
    }
}
