package com.prinolio.prinolio.bean.valueobject;

/**
 * 钱包收益，金额以分为单位，rate为年化利率（0.045表示4.5%）
 */
public class PurseShouyi {
    private long yesterDayIncome;
    private long totalIncome;
    private double rate;
    private PropertyVOBean propertyVO;

    public long getYesterDayIncome() {
        return yesterDayIncome;
    }

    public void setYesterDayIncome(long yesterDayIncome) {
        this.yesterDayIncome = yesterDayIncome;
    }

    public long getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public PropertyVOBean getPropertyVO() {
        return propertyVO;
    }

    public void setPropertyVO(PropertyVOBean propertyVO) {
        this.propertyVO = propertyVO;
    }

    public static class PropertyVOBean {
        private int poolAmount;
        private int canUseAmount;

        public int getPoolAmount() {
            return poolAmount;
        }

        public void setPoolAmount(int poolAmount) {
            this.poolAmount = poolAmount;
        }

        public int getCanUseAmount() {
            return canUseAmount;
        }

        public void setCanUseAmount(int canUseAmount) {
            this.canUseAmount = canUseAmount;
        }
    }
}
