/*
 * Holds one page of a user's red packets. Each entry reuses RedPacket.UserRedPacketVOsBean and
 * compares by id only.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 用户的红包列表（分页），金额以分为单位
 */
public class CouponList {
    private UserRedPacketVOsBean userRedPacketVOs;

    public UserRedPacketVOsBean getUserRedPacketVOs() {
        return userRedPacketVOs;
    }

    public void setUserRedPacketVOs(UserRedPacketVOsBean userRedPacketVOs) {
        this.userRedPacketVOs = userRedPacketVOs;
    }

    public static class UserRedPacketVOsBean extends PageVO<UserRedPacketVOsBean.ContentBean> {
        /** 用户领到的一个红包 */
        public static class ContentBean extends RedPacket.UserRedPacketVOsBean {
            // 同一个红包（id相同）在列表里只出现一次
            @Override
            public boolean equals(Object o) {
                // Two entries with the same id are equal even if every other field differs.
                return o instanceof ContentBean && ((ContentBean) o).getId() == getId();
            }

            @Override
            public int hashCode() {
                // Derived from the id alone, so equal entries always share a hash and work in sets
                // and maps.
                return (int) (getId() ^ (getId() >>> 32));
            }
        }
    }
}
