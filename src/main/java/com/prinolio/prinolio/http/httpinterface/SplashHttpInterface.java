/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/app/splash and Splash.class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.Splash;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 启动页图片
 */
public abstract class SplashHttpInterface extends HttpInterface<Splash> {
    public SplashHttpInterface() {
        super("/api/app/splash", Splash.class);
    }
}
