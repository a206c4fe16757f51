/*
 * A single int count with a getter and setter; it reads 0 until setNewMessageCount is called.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 更多页信息：新消息数
 */
public class MoreInfoVO {
    private int newMessageCount;

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }
}
