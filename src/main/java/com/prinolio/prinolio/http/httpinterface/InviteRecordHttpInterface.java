/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/invite/record and InviteBean.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.InviteBean;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 邀请记录（按邀请人手机号）
 */
public abstract class InviteRecordHttpInterface extends HttpInterface<InviteBean> {
    public InviteRecordHttpInterface() {
        super("/api/invite/record", InviteBean.class);
    }
}
