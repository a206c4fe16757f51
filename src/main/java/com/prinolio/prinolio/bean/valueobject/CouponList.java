package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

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

    public static class UserRedPacketVOsBean {
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /** 用户领到的一个红包 */
        public static class ContentBean {
            private long id;
            /** 过期时间 yyyy-MM-dd HH:mm:ss */
            private String overdueDate;
            private RedPacket.UserRedPacketVOsBean.RedPacketVOBean redPacketVO;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getOverdueDate() {
                return overdueDate;
            }

            public void setOverdueDate(String overdueDate) {
                this.overdueDate = overdueDate;
            }

            public RedPacket.UserRedPacketVOsBean.RedPacketVOBean getRedPacketVO() {
                return redPacketVO;
            }

            public void setRedPacketVO(RedPacket.UserRedPacketVOsBean.RedPacketVOBean redPacketVO) {
                this.redPacketVO = redPacketVO;
            }

            // 同一个红包（id相同）在列表里只出现一次
            @Override
            public boolean equals(Object o) {
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                return (int) (id ^ (id >>> 32));
            }
        }
    }
}
