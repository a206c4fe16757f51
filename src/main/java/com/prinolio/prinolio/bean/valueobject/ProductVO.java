/*
 * Describes one product as a flat bean. Amounts are long fen, rates are doubles, and dates are
 * plain strings that this class neither parses nor checks. No field is derived from another, so
 * remainAmount is stored as given rather than computed from targetAmount and collectedAmount.
 * OrderRecord orders hold one of these, and ProductVOa list items extend it with one extra field,
 * so changes here reach both.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 产品：金额单位分，利率为小数（0.085即8.5%）
 */
public class ProductVO {
    private long id;
    private String name;
    /** 1普通，2新手专享 */
    private int type;
    private double rate;
    /**
     * Kept apart from rate. Nothing in this class adds the two, so any combined figure is worked
     * out by whoever reads both fields.
     */
    private double platformAddRate;
    /**
     * Public as well as wrapped by getStatus and setStatus, so it can also be read or written
     * directly. Its codes are not defined here.
     */
    public int status;
    private int deadline;
    /**
     * Long counts of fen, exact as integers: 1000 yuan is stored as 100000.
     */
    private long targetAmount;
    private long collectedAmount;
    private long minQuota;
    private long remainAmount;
    private int interestModeType;
    /**
     * The three dates are strings as received; comparing or formatting them needs parsing first.
     */
    private String shelveDate;
    private String unshelveDate;
    private String payBackDate;
    private String description;
    /**
     * Public like status, and null until set, so reading productId through it needs a null check.
     */
    public ProductShowVOBean productShowVO;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public double getPlatformAddRate() {
        return platformAddRate;
    }

    public void setPlatformAddRate(double platformAddRate) {
        this.platformAddRate = platformAddRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public long getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(long targetAmount) {
        this.targetAmount = targetAmount;
    }

    public long getCollectedAmount() {
        return collectedAmount;
    }

    public void setCollectedAmount(long collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public long getMinQuota() {
        return minQuota;
    }

    public void setMinQuota(long minQuota) {
        this.minQuota = minQuota;
    }

    public long getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(long remainAmount) {
        this.remainAmount = remainAmount;
    }

    public int getInterestModeType() {
        return interestModeType;
    }

    public void setInterestModeType(int interestModeType) {
        this.interestModeType = interestModeType;
    }

    public String getShelveDate() {
        return shelveDate;
    }

    public void setShelveDate(String shelveDate) {
        this.shelveDate = shelveDate;
    }

    public String getUnshelveDate() {
        return unshelveDate;
    }

    public void setUnshelveDate(String unshelveDate) {
        this.unshelveDate = unshelveDate;
    }

    public String getPayBackDate() {
        return payBackDate;
    }

    public void setPayBackDate(String payBackDate) {
        this.payBackDate = payBackDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ProductShowVOBean getProductShowVO() {
        return productShowVO;
    }

    public void setProductShowVO(ProductShowVOBean productShowVO) {
        this.productShowVO = productShowVO;
    }

    public static class ProductShowVOBean {
        /**
         * Nothing ties this to the outer id; the two are set separately.
         */
        private long productId;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

    }
}
