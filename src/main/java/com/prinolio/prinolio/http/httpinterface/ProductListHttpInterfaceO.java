/*
 * Abstract, so callers must subclass it; the constructor passes /api/product/list and
 * ProductVOa.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.ProductVOa;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 产品列表：按类型、状态、期限、利率筛选，分页
 */
public abstract class ProductListHttpInterfaceO extends HttpInterface<ProductVOa> {
    public ProductListHttpInterfaceO() {
        super("/api/product/list", ProductVOa.class);
    }
}
