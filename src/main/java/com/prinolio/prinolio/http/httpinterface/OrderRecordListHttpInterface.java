/*
 * Abstract, so callers must subclass it; the constructor passes /api/order/list and
 * OrderRecord.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.OrderRecord;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 我的投资：按状态分页的订单
 */
public abstract class OrderRecordListHttpInterface extends HttpInterface<OrderRecord> {
    public OrderRecordListHttpInterface() {
        super("/api/order/list", OrderRecord.class);
    }
}
