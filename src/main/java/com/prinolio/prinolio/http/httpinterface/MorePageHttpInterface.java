/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/more/page and More.class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.More;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 更多页数据：新消息数
 */
public abstract class MorePageHttpInterface extends HttpInterface<More> {
    public MorePageHttpInterface() {
        super("/api/more/page", More.class);
    }
}
