/*
 * Abstract, so callers must subclass it; the constructor passes /api/order/create and
 * NewBaseResultBody.class, matching the generic type, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 投资下单
 */
public abstract class PlaceOrderHttpInterface extends HttpInterface<NewBaseResultBody> {
    public PlaceOrderHttpInterface() {
        super("/api/order/create", NewBaseResultBody.class);
    }
}
