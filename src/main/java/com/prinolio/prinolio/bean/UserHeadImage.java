/*
 * Holds the avatar address returned after an upload.
 */
package com.prinolio.prinolio.bean;

/**
 * 上传头像返回：头像地址
 */
public class UserHeadImage {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
