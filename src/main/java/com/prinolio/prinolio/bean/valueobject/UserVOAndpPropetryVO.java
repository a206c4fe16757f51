/*
 * Combines the user profile (UserVOBean), the asset figures (PropertyVOBean) and three income
 * totals in one holder. The income fields are long fen amounts stored alongside the assets rather
 * than computed from them. PropertyVOBean is also the asset type in PurseShouyi, so its fields
 * serve both responses. Every nested object is null until set, while primitive fields read 0.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 用户信息和资产，金额以分为单位
 */
public class UserVOAndpPropetryVO {
    /**
     * Null until set; reading phone or id goes through getUserVO first.
     */
    private UserVOBean userVO;
    private PropertyVOBean propertyVO;
    /**
     * Today's, yesterday's and total income are three independent values; nothing here checks that
     * totalIncome covers the other two.
     */
    private long todayIncome;
    private long yesterDayIncome;
    private long totalIncome;

    public UserVOBean getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVOBean userVO) {
        this.userVO = userVO;
    }

    public PropertyVOBean getPropertyVO() {
        return propertyVO;
    }

    public void setPropertyVO(PropertyVOBean propertyVO) {
        this.propertyVO = propertyVO;
    }

    public long getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(long todayIncome) {
        this.todayIncome = todayIncome;
    }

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

    /**
     * Profile fields as strings and ints. None is validated, so an empty nickname or avatarPath is
     * stored as is.
     */
    public static class UserVOBean {
        private long id;
        private String phone;
        private String nickname;
        private String realname;
        /**
         * Held as a plain string next to realname; this class never masks it or checks it.
         */
        private String identification;
        /** 实名认证：0未认证，1已认证 */
        private int attestation;
        private String avatarPath;
        private String uuid;
        /**
         * An int count that reads 0 when never set, which cannot be told apart from a real 0.
         */
        private int remainingWithdrawals;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public int getAttestation() {
            return attestation;
        }

        public void setAttestation(int attestation) {
            this.attestation = attestation;
        }

        public String getAvatarPath() {
            return avatarPath;
        }

        public void setAvatarPath(String avatarPath) {
            this.avatarPath = avatarPath;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getRemainingWithdrawals() {
            return remainingWithdrawals;
        }

        public void setRemainingWithdrawals(int remainingWithdrawals) {
            this.remainingWithdrawals = remainingWithdrawals;
        }
    }

    /**
     * Mixes doubles and ints: totalAmount, accumulationProfit and poolFreeze are doubles, while
     * poolAmount and canUseAmount are ints. An int tops out at 2147483647 fen, about 21.47 million
     * yuan. Adding an int field to a double field gives a double result.
     */
    public static class PropertyVOBean {
        private double totalAmount;
        private double accumulationProfit;
        private int poolAmount;
        private double poolFreeze;
        /**
         * Stored, not computed: it is not derived from poolAmount and poolFreeze here.
         */
        private int canUseAmount;

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getAccumulationProfit() {
            return accumulationProfit;
        }

        public void setAccumulationProfit(double accumulationProfit) {
            this.accumulationProfit = accumulationProfit;
        }

        public int getPoolAmount() {
            return poolAmount;
        }

        public void setPoolAmount(int poolAmount) {
            this.poolAmount = poolAmount;
        }

        public double getPoolFreeze() {
            return poolFreeze;
        }

        public void setPoolFreeze(double poolFreeze) {
            this.poolFreeze = poolFreeze;
        }

        public int getCanUseAmount() {
            return canUseAmount;
        }

        public void setCanUseAmount(int canUseAmount) {
            this.canUseAmount = canUseAmount;
        }
    }
}
