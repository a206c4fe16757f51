/*
 * Holds one page of a product's investment records as plain getters and setters. The outer class
 * wraps an InvestmentPageVOBean, which inherits totalPages and the content list from PageVO and
 * adds its own number field. Each ContentBean in that list is one record.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 产品的投资记录（分页），手机号已打码
 */
public class InvestmentInfoVO {
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() {
        return investmentPageVO;
    }

    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) {
        this.investmentPageVO = investmentPageVO;
    }

    /**
     * Passing ContentBean as PageVO's type argument makes getContent return List<ContentBean>, so
     * list items need no cast.
     */
    public static class InvestmentPageVOBean extends PageVO<InvestmentPageVOBean.ContentBean> {
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public static class ContentBean {
            private String blurPhone;
            private long orderAmount;
            /**
             * Kept as the received string; nothing here parses records by it or orders them by it.
             */
            private String paymentTime;

            public String getBlurPhone() {
                return blurPhone;
            }

            public void setBlurPhone(String blurPhone) {
                this.blurPhone = blurPhone;
            }

            public long getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(long orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

        }
    }
}
