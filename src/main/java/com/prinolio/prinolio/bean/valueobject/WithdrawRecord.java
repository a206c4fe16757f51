/*
 * Wraps one page of withdrawals. UserWithdrawalVOPageBean takes totalPages and content from
 * PageVO, and each ContentBean holds an id, an amount, a state code and a creation time. Records
 * compare by id only.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 提现记录分页，金额以分为单位
 */
public class WithdrawRecord {
    private UserWithdrawalVOPageBean userWithdrawalVOPage;

    public UserWithdrawalVOPageBean getUserWithdrawalVOPage() {
        return userWithdrawalVOPage;
    }

    public void setUserWithdrawalVOPage(UserWithdrawalVOPageBean userWithdrawalVOPage) {
        this.userWithdrawalVOPage = userWithdrawalVOPage;
    }

    public static class UserWithdrawalVOPageBean extends PageVO<UserWithdrawalVOPageBean.ContentBean> {
        public static class ContentBean {
            private long id;
            private long amount;
            /** 0处理中，1提现成功，2提现失败 */
            private int state;
            /**
             * A long, with its unit not set by this class.
             */
            private long createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            // 同一记录只算一条，翻页重复取到时不再加入
            @Override
            public boolean equals(Object o) {
                // state is ignored, so a record refetched after moving from 0 to 1 equals the
                // stale copy. A set keeps whichever copy was added first.
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // Low 32 bits of id; equal ids always hash alike, as equals requires.
                return (int) id;
            }
        }
    }
}
