/*
 * Holds an invitation summary. It has a top-level reward total and a page of invitees. Each
 * invitee carries its own reward total plus inviter and invitee records with phone and real name.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.PageVO;

/**
 * 邀请记录：奖励总额（分）和被邀请人分页
 */
public class InviteBean {
    /**
     * Sum for the whole account, unlike ContentBean.totalRewardAmount, which is per invitee.
     */
    private double totalRewardAmount;
    private BeInvitedUserPageBean beInvitedUserPage;

    public double getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public void setTotalRewardAmount(double totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    public BeInvitedUserPageBean getBeInvitedUserPage() {
        return beInvitedUserPage;
    }

    public void setBeInvitedUserPage(BeInvitedUserPageBean beInvitedUserPage) {
        this.beInvitedUserPage = beInvitedUserPage;
    }

    /**
     * Adds a total count to the page type; each page's entries are ContentBean.
     */
    public static class BeInvitedUserPageBean extends PageVO<BeInvitedUserPageBean.ContentBean> {
        /**
         * Stays 0 when the response lacks it, the same as an empty result.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /** 一个被邀请人：userVO 是邀请人，beInvitedUserVO 是被邀请人 */
        public static class ContentBean {
            private int beInvitedUserId;
            /**
             * Reward earned from this one invitee.
             */
            private double totalRewardAmount;
            /**
             * Unset nested objects stay null, so reading the phone or name needs a null check at
             * each level.
             */
            private UserBean userVO;
            private UserBean beInvitedUserVO;

            public int getBeInvitedUserId() {
                return beInvitedUserId;
            }

            public void setBeInvitedUserId(int beInvitedUserId) {
                this.beInvitedUserId = beInvitedUserId;
            }

            public double getTotalRewardAmount() {
                return totalRewardAmount;
            }

            public void setTotalRewardAmount(double totalRewardAmount) {
                this.totalRewardAmount = totalRewardAmount;
            }

            public UserBean getUserVO() {
                return userVO;
            }

            public void setUserVO(UserBean userVO) {
                this.userVO = userVO;
            }

            public UserBean getBeInvitedUserVO() {
                return beInvitedUserVO;
            }

            public void setBeInvitedUserVO(UserBean beInvitedUserVO) {
                this.beInvitedUserVO = beInvitedUserVO;
            }

            /**
             * Shared shape for the inviter and invitee records.
             */
            public static class UserBean {
                private String phone;
                private String realname;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }
            }
        }
    }
}
