/*
 * Holds one invitee's investment records as a page. Each entry has an order amount, a reward and
 * the product name. The name is nested three levels deep, under the order form and its product.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.PageVO;

/**
 * 被邀请人的投资明细：订单金额（分）、奖励（分）、产品名
 */
public class InviteDetailListBean {
    /**
     * Stays 0 when the response lacks it.
     */
    private int totalNum;
    private InvestListBean investList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public InvestListBean getInvestList() {
        return investList;
    }

    public void setInvestList(InvestListBean investList) {
        this.investList = investList;
    }

    /**
     * Each page entry is one investment, as ContentBean.
     */
    public static class InvestListBean extends PageVO<InvestListBean.ContentBean> {
        public static class ContentBean {
            /**
             * A numeric value, while rewardAmount is text, so the two need different handling
             * before any sum.
             */
            private double orderAmount;
            /**
             * Kept as the server's text; any arithmetic needs parsing first.
             */
            private String rewardAmount;
            /**
             * Null when absent, so getOrderFormVO().getProductVO().getName() needs a check at each
             * step.
             */
            private OrderFormVOBean orderFormVO;

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public OrderFormVOBean getOrderFormVO() {
                return orderFormVO;
            }

            public void setOrderFormVO(OrderFormVOBean orderFormVO) {
                this.orderFormVO = orderFormVO;
            }

            public static class OrderFormVOBean {
                private ProductVOBean productVO;

                public ProductVOBean getProductVO() {
                    return productVO;
                }

                public void setProductVO(ProductVOBean productVO) {
                    this.productVO = productVO;
                }

                public static class ProductVOBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
