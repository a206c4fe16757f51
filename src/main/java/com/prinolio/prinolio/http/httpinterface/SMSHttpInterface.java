/*
 * Abstract, so callers must subclass it; the constructor passes /api/sms/code and
 * NewBaseResultBody.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 短信验证码：手机号和图形验证码
 */
public abstract class SMSHttpInterface extends HttpInterface<NewBaseResultBody> {
    public SMSHttpInterface() {
        super("/api/sms/code", NewBaseResultBody.class);
    }
}
