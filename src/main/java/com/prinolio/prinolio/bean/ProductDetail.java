/*
 * Wraps the ProductVO object of a product detail response.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.ProductVO;

/**
 * 产品详情
 */
public class ProductDetail {
    /**
     * Null when absent; readers such as ProjectDetailFragment dereference it only after the result
     * check passes.
     */
    private ProductVO productVO;

    public ProductVO getProductVO() {
        return productVO;
    }

    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }
}
