/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path /api/home
 * and Home.class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.Home;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 首页：推荐产品和轮播图
 */
public abstract class HomeHttpInterface extends HttpInterface<Home> {
    public HomeHttpInterface() {
        super("/api/home", Home.class);
    }
}
