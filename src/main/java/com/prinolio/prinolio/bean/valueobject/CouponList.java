package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

/**
 * 用户的红包列表（分页），金额以分为单位
 */
public class CouponList {
    private UserRedPacketVOsBean userRedPacketVOs;

    public UserRedPacketVOsBean getUserRedPacketVOs() {
        return userRedPacketVOs;
    }

    public void setUserRedPacketVOs(UserRedPacketVOsBean userRedPacketVOs) {
        this.userRedPacketVOs = userRedPacketVOs;
    }

    public static class UserRedPacketVOsBean {
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /** 用户领到的一个红包 */
        public static class ContentBean {
            private long id;
            /** 过期时间 yyyy-MM-dd HH:mm:ss */
            private String overdueDate;
            private RedPacketVOBean redPacketVO;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getOverdueDate() {
                return overdueDate;
            }

            public void setOverdueDate(String overdueDate) {
                this.overdueDate = overdueDate;
            }

            public RedPacketVOBean getRedPacketVO() {
                return redPacketVO;
            }

            public void setRedPacketVO(RedPacketVOBean redPacketVO) {
                this.redPacketVO = redPacketVO;
            }

            // 同一个红包（id相同）在列表里只出现一次
            @Override
            public boolean equals(Object o) {
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                return (int) (id ^ (id >>> 32));
            }
        }
    }

    public static class RedPacketVOBean {
        /** 金额（分） */
        private long amount;
        /** 加息券的利率，0.01即1% */
        private double rate;
        /** 有效天数 */
        private int dayLimit;
        private RedPacketRuleVOBean redPacketRuleVO;

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getDayLimit() {
            return dayLimit;
        }

        public void setDayLimit(int dayLimit) {
            this.dayLimit = dayLimit;
        }

        public RedPacketRuleVOBean getRedPacketRuleVO() {
            return redPacketRuleVO;
        }

        public void setRedPacketRuleVO(RedPacketRuleVOBean redPacketRuleVO) {
            this.redPacketRuleVO = redPacketRuleVO;
        }
    }

    /** 使用规则：最低投资额（分）和产品期限范围（天） */
    public static class RedPacketRuleVOBean {
        private long orderFormAmountMin;
        private int productDeadlineMin;
        private int productDeadlineMax;

        public long getOrderFormAmountMin() {
            return orderFormAmountMin;
        }

        public void setOrderFormAmountMin(long orderFormAmountMin) {
            this.orderFormAmountMin = orderFormAmountMin;
        }

        public int getProductDeadlineMin() {
            return productDeadlineMin;
        }

        public void setProductDeadlineMin(int productDeadlineMin) {
            this.productDeadlineMin = productDeadlineMin;
        }

        public int getProductDeadlineMax() {
            return productDeadlineMax;
        }

        public void setProductDeadlineMax(int productDeadlineMax) {
            this.productDeadlineMax = productDeadlineMax;
        }
    }
}
