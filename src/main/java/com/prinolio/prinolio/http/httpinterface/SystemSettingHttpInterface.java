/*
 * Abstract, so callers must subclass it; the constructor passes /api/system/settings and
 * SystemSetting.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.SystemSetting;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 系统参数
 */
public abstract class SystemSettingHttpInterface extends HttpInterface<SystemSetting> {
    public SystemSettingHttpInterface() {
        super("/api/system/settings", SystemSetting.class);
    }
}
