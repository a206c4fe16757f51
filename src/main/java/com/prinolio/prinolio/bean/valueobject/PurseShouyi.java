/*
 * Holds wallet income as long fen amounts and a double rate. It reuses UserVOAndpPropetryVO's
 * PropertyVOBean type for the asset fields.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 钱包收益，金额以分为单位，rate为年化利率（0.045表示4.5%）
 */
public class PurseShouyi {
    private long yesterDayIncome;
    /**
     * Stored as given; it is not summed from yesterDayIncome or any other field here.
     */
    private long totalIncome;
    private double rate;
    /**
     * Null until set, unlike the primitive fields, which read 0.
     */
    private UserVOAndpPropetryVO.PropertyVOBean propertyVO;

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

    public UserVOAndpPropetryVO.PropertyVOBean getPropertyVO() {
        return propertyVO;
    }

    public void setPropertyVO(UserVOAndpPropetryVO.PropertyVOBean propertyVO) {
        this.propertyVO = propertyVO;
    }
}
