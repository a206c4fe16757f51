/*
 * Wraps one page of the product list. This InvestmentPageVOBean is a separate class from the
 * same-named one in InvestmentInfoVO, and its ContentBean is a whole ProductVO plus one int field.
 */
package com.prinolio.prinolio.bean.valueobject;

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

    public static class InvestmentPageVOBean extends PageVO<InvestmentPageVOBean.ContentBean> {
        /** 列表中的产品；pushAppHome为1时推荐到首页 */
        public static class ContentBean extends ProductVO {
            /**
             * An int, so it reads 0 when never set.
             */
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
