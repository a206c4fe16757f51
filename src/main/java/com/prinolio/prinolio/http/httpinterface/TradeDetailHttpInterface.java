/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/assetRecords and
 * TradeDetail.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.TradeDetail;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 交易明细：按账户手机号分页
 */
public abstract class TradeDetailHttpInterface extends HttpInterface<TradeDetail> {
    public TradeDetailHttpInterface() {
        super("/api/user/assetRecords", TradeDetail.class);
    }
}
