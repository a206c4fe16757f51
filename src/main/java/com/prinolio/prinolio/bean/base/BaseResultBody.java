/*
 * Holds the outer part of every API response, a code and a message.
 */
package com.prinolio.prinolio.bean.base;

/**
 * 接口返回的外层：code为1表示成功，msg为服务器的提示
 */
public class BaseResultBody {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Only code 1 counts as success; an absent code stays 0 and fails.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    @Override
    public String toString() {
        // Used for logging and debugging text only.
        return "BaseResultBody{code=" + code + ", msg='" + msg + "'}";
    }
}
