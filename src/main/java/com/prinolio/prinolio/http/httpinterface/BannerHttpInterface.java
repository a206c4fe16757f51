/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/banner/page and Banner.class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.Banner;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 发现页的活动图
 */
public abstract class BannerHttpInterface extends HttpInterface<Banner> {
    public BannerHttpInterface() {
        super("/api/banner/page", Banner.class);
    }
}
