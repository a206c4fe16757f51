package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

/**
 * 发现页的活动图一页
 */
public class Banner {
    private BasicImageVOPageBean basicImageVOPage;

    public BasicImageVOPageBean getBasicImageVOPage() {
        return basicImageVOPage;
    }

    public void setBasicImageVOPage(BasicImageVOPageBean basicImageVOPage) {
        this.basicImageVOPage = basicImageVOPage;
    }

    public static class BasicImageVOPageBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /** 图片地址和点击打开的网页 */
        public static class ContentBean {
            private String path;
            private String redirectUrl;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }
        }
    }
}
