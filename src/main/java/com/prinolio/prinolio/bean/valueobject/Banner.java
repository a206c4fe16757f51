/*
 * Holds one page of Discover-page images. Each item reuses the home banner shape, with an image
 * path and a redirect address.
 */
package com.prinolio.prinolio.bean.valueobject;

import com.prinolio.prinolio.bean.Home;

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

    /**
     * The page wrapper comes from PageVO, typed to ContentBean entries.
     */
    public static class BasicImageVOPageBean extends PageVO<BasicImageVOPageBean.ContentBean> {
        /** 图片地址和点击打开的网页 */
        public static class ContentBean extends Home.BannerVOsBean {
        }
    }
}
