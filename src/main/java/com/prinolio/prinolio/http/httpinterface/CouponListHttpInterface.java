/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/redpacket/list and CouponList.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.CouponList;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 用户的红包列表
 */
public abstract class CouponListHttpInterface extends HttpInterface<CouponList> {
    public CouponListHttpInterface() {
        super("/api/redpacket/list", CouponList.class);
    }
}
