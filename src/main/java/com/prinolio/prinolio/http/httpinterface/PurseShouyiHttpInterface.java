/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/user/purse and PurseShouyi.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.PurseShouyi;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 钱包收益
 */
public abstract class PurseShouyiHttpInterface extends HttpInterface<PurseShouyi> {
    public PurseShouyiHttpInterface() {
        super("/api/user/purse", PurseShouyi.class);
    }
}
