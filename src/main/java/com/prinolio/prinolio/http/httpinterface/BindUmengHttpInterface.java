/*
 * Abstract, so callers must subclass it; the constructor passes /api/device/bind and
 * NewBaseResultBody.class, matching the generic type, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 推送设备号绑定到用户
 */
public abstract class BindUmengHttpInterface extends HttpInterface<NewBaseResultBody> {
    public BindUmengHttpInterface() {
        super("/api/device/bind", NewBaseResultBody.class);
    }
}
