/*
 * Holds the withdrawal authorisation flag as a string.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 提现授权状态："1"已授权，"2"未授权
 */
public class AuthorizedBean {
    /**
     * Compared as text, so the numeric codes must be matched as strings.
     */
    private String isAuthorized;

    public String getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(String isAuthorized) {
        this.isAuthorized = isAuthorized;
    }
}
