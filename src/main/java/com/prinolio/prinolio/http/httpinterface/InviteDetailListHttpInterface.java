/*
 * Abstract, so callers must subclass it; the constructor passes /api/invite/detail and
 * InviteDetailListBean.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.InviteDetailListBean;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 被邀请人的投资明细
 */
public abstract class InviteDetailListHttpInterface extends HttpInterface<InviteDetailListBean> {
    public InviteDetailListHttpInterface() {
        super("/api/invite/detail", InviteDetailListBean.class);
    }
}
