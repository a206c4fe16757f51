/*
 * Carries a new nickname in an event post.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 昵称修改事件：新的昵称
 */
public class EventBean1 {
    private String nickName;

    public EventBean1(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
