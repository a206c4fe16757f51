/*
 * Wraps one page of messages. MsgPageVOBean takes totalPages and content from PageVO, and each
 * ContentBean holds an id, a title, a body and a creation time stored as a string. Entries compare
 * by id alone.
 */
package com.prinolio.prinolio.bean.valueobject;

/**
 * 消息列表（分页）
 */
public class Messages {
    private MsgPageVOBean msgPageVO;

    public MsgPageVOBean getMsgPageVO() {
        return msgPageVO;
    }

    public void setMsgPageVO(MsgPageVOBean msgPageVO) {
        this.msgPageVO = msgPageVO;
    }

    public static class MsgPageVOBean extends PageVO<MsgPageVOBean.ContentBean> {
        /** 一条消息 */
        public static class ContentBean {
            private long id;
            private String title;
            private String content;
            private String createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            // 同一条消息（id相同）在列表里只出现一次
            @Override
            public boolean equals(Object o) {
                // Other fields are ignored, so two entries with the same id but different titles
                // are equal. A null or non-ContentBean argument fails instanceof and gives false.
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // Folds the 64-bit id by XOR of its high and low halves. For example, id
                // 4294967297 (high 1, low 1) hashes to 0. Equal ids always hash alike, which
                // matches equals.
                return (int) (id ^ (id >>> 32));
            }
        }
    }
}
