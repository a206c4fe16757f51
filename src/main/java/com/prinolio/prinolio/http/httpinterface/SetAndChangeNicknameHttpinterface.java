/*
 * Abstract, so callers must subclass it; the constructor passes /api/user/nickname and
 * BaseResultBody.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 设置昵称
 */
public abstract class SetAndChangeNicknameHttpinterface extends HttpInterface<BaseResultBody> {
    public SetAndChangeNicknameHttpinterface() {
        super("/api/user/nickname", BaseResultBody.class);
    }
}
