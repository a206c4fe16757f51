/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/bankcards and
 * BankList.class to HttpInterface, matching its type argument.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.BankList;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 已绑定的银行卡
 */
public abstract class BankCardListHttpInterface extends HttpInterface<BankList> {
    public BankCardListHttpInterface() {
        super("/api/user/bankcards", BankList.class);
    }
}
