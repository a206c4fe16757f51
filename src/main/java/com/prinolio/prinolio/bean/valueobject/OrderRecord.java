/*
 * Wraps one page of the user's orders. OrderFormVOsBean gets totalPages and content from PageVO,
 * and each ContentBean is one order with its id, its amount and the full ProductVO it was placed
 * on. Entries compare by id only.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 我的投资：订单分页，金额以分为单位
 */
public class OrderRecord {
    private OrderFormVOsBean orderFormVOs;

    public OrderFormVOsBean getOrderFormVOs() {
        return orderFormVOs;
    }

    public void setOrderFormVOs(OrderFormVOsBean orderFormVOs) {
        this.orderFormVOs = orderFormVOs;
    }

    public static class OrderFormVOsBean extends PageVO<OrderFormVOsBean.ContentBean> {
        public static class ContentBean {
            private long id;
            private long orderAmount;
            private ProductVO productVO;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(long orderAmount) {
                this.orderAmount = orderAmount;
            }

            public ProductVO getProductVO() {
                return productVO;
            }

            public void setProductVO(ProductVO productVO) {
                this.productVO = productVO;
            }

            // 同一订单只算一条，翻页重复取到时不再加入
            @Override
            public boolean equals(Object o) {
                // Ignores orderAmount and productVO, so the same order fetched on two pages
                // compares equal even if those fields differ.
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // Keeps the low 32 bits of id. Ids 1 and 4294967297 both hash to 1, and equals
                // still tells them apart; equal ids always hash alike.
                return (int) id;
            }
        }
    }
}
