/*
 * Carries a product id as a string in EventBus posts.
 */
package com.prinolio.prinolio.bean;

/**
 * 产品详情页发出的产品id，详情下的各标签据此加载
 */
public class EventBean {
    private String productId;

    public EventBean(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
