/*
 * Adds a user id to the Token fields for the login response.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.Token;

/**
 * 登录返回：用户id和令牌
 */
public class LoginBean extends Token {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
