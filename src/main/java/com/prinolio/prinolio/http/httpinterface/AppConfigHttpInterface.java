/*
 * Posts to /api/app/config and parses the reply as OnLineString; callers supply both callbacks.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.OnLineString;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 在线参数，参数type选择哪一项
 */
public abstract class AppConfigHttpInterface extends HttpInterface<OnLineString> {
    public AppConfigHttpInterface() {
        super("/api/app/config", OnLineString.class);
    }
}
