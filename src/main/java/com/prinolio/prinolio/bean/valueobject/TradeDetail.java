/*
 * Wraps one page of asset records. UserAssetsRecordVOPageBean takes totalPages and content from
 * PageVO, and each ContentBean is one record with an id, a remark, a signed amount and a creation
 * time. Records compare by id only, so a record seen on two pages counts once in a set.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 交易明细：资金记录分页，金额以分为单位
 */
public class TradeDetail {
    private UserAssetsRecordVOPageBean userAssetsRecordVOPage;

    public UserAssetsRecordVOPageBean getUserAssetsRecordVOPage() {
        return userAssetsRecordVOPage;
    }

    public void setUserAssetsRecordVOPage(UserAssetsRecordVOPageBean userAssetsRecordVOPage) {
        this.userAssetsRecordVOPage = userAssetsRecordVOPage;
    }

    public static class UserAssetsRecordVOPageBean extends PageVO<UserAssetsRecordVOPageBean.ContentBean> {
        public static class ContentBean {
            private long id;
            /** 交易说明，如"充值""投资" */
            private String remark;
            /** 金额，支出为负 */
            private long amount;
            /**
             * A long here, unlike the string createTime in Messages; its unit is not set by this
             * class.
             */
            private long createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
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
                // Ignores remark, amount and createTime, so differing copies with one id are still
                // equal.
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // Low 32 bits of id: ids 7 and 4294967303 both give 7, and equals still tells them
                // apart.
                return (int) id;
            }
        }
    }
}
