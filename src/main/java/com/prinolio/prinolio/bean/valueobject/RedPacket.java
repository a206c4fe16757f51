/*
 * Lists the user's red packets. Each UserRedPacketVOsBean pairs the user's own record (id and
 * overdueDate) with a RedPacketVOBean describing the packet. That bean in turn holds a
 * RedPacketRuleVOBean with an order-amount minimum and a product-deadline range. Every level is a
 * plain holder: nothing here checks expiry, picks between rate and amount by type, or tests an
 * order against the rules.
 */
package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

/**
 * 用户的红包：type 10红包、20加息券、30现金红包、40生日红包；金额单位分
 */
public class RedPacket {
    /**
     * Null until set; an empty list and a null list are different states to anyone iterating it.
     */
    private List<UserRedPacketVOsBean> userRedPacketVOs;

    public List<UserRedPacketVOsBean> getUserRedPacketVOs() {
        return userRedPacketVOs;
    }

    public void setUserRedPacketVOs(List<UserRedPacketVOsBean> userRedPacketVOs) {
        this.userRedPacketVOs = userRedPacketVOs;
    }

    public static class UserRedPacketVOsBean {
        private long id;
        /**
         * A string as received. It is not compared with the current time here, so an expired
         * packet stays in the list.
         */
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

        public static class RedPacketVOBean {
            private int type;
            /**
             * Both rate and amount exist on every packet, whatever its type; either reads 0 when
             * not set.
             */
            private double rate;
            private long amount;
            /**
             * An int kept separately from overdueDate; nothing here derives one from the other.
             */
            private int dayLimit;
            private RedPacketRuleVOBean redPacketRuleVO;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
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

            public static class RedPacketRuleVOBean {
                /**
                 * Same fen unit as the other amounts: 10000 means 100 yuan.
                 */
                private long orderFormAmountMin;
                /**
                 * Only stored: no ordering between min and max is checked, and no product is
                 * tested against them in this class.
                 */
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
    }
}
