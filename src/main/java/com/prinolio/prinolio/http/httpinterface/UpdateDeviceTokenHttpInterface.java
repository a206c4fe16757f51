/*
 * Abstract, so callers must subclass it; the constructor passes /api/device/token and
 * NewBaseResultBody.class, matching the generic type argument, to its HttpInterface superclass.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 上传手机号和推送设备号
 */
public abstract class UpdateDeviceTokenHttpInterface extends HttpInterface<NewBaseResultBody> {
    public UpdateDeviceTokenHttpInterface() {
        super("/api/device/token", NewBaseResultBody.class);
    }
}
