package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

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

    public static class InvestmentPageVOBean {
        private List<ContentBean> content;
        private int totalPages;
        private int number;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public static class ContentBean {
            private String blurPhone;
            private long orderAmount;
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
