/*
 * Holds the home screen response: a list of products and a list of banner images. A banner is an
 * image path plus the page to open on tap. Either list stays null when the response lacks it, so
 * readers check before iterating.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.ProductVO;

import java.util.List;

/**
 * 首页数据：推荐产品（第一个为头部推荐）和轮播图
 */
public class Home {
    private List<ProductVO> productVOs;
    private List<BannerVOsBean> bannerVOs;

    public List<ProductVO> getProductVOs() {
        return productVOs;
    }

    public void setProductVOs(List<ProductVO> productVOs) {
        this.productVOs = productVOs;
    }

    public List<BannerVOsBean> getBannerVOs() {
        return bannerVOs;
    }

    public void setBannerVOs(List<BannerVOsBean> bannerVOs) {
        this.bannerVOs = bannerVOs;
    }

    /** 轮播图：图片地址和点击打开的网页 */
    public static class BannerVOsBean {
        /**
         * Image address shown in the banner.
         */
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
