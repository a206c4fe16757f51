package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

/**
 * 产品列表的一页
 */
public class ProductVOa {
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() {
        return investmentPageVO;
    }

    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) {
        this.investmentPageVO = investmentPageVO;
    }

    public static class InvestmentPageVOBean {
        private List<ContentBean> content;
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /** 列表中的产品；pushAppHome为1时推荐到首页 */
        public static class ContentBean extends ProductVO {
            private int pushAppHome;

            public int getPushAppHome() {
                return pushAppHome;
            }

            public void setPushAppHome(int pushAppHome) {
                this.pushAppHome = pushAppHome;
            }
        }
    }
}
