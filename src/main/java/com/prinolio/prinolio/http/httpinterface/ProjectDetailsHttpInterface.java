/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/product/detail and ProductDetail.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.ProductDetail;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 产品详情
 */
public abstract class ProjectDetailsHttpInterface extends HttpInterface<ProductDetail> {
    public ProjectDetailsHttpInterface() {
        super("/api/product/detail", ProductDetail.class);
    }
}
