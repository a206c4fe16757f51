/*
 * Holds a user's bound bank cards. Each card has a bank name, an opening branch name and a card
 * number, all as strings.
 */
package com.prinolio.prinolio.bean.valueobject;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户绑定的银行卡
 */
public class BankList {
    /**
     * Starts as an empty list, so a response without cards still gives an empty, non-null list. A
     * null passed to the setter replaces it.
     */
    private List<UserBankVOsBean> userBankVOs = new ArrayList<>();

    public List<UserBankVOsBean> getUserBankVOs() {
        return userBankVOs;
    }

    public void setUserBankVOs(List<UserBankVOsBean> userBankVOs) {
        this.userBankVOs = userBankVOs;
    }

    public static class UserBankVOsBean {
        private String bankName;
        private String openBankName;
        /**
         * Text rather than a number, so leading zeros and long numbers are kept.
         */
        private String bankNumber;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public void setOpenBankName(String openBankName) {
            this.openBankName = openBankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }
    }
}
