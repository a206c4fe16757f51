/*
 * Formats product rates for display and computes funding progress as a fraction.
 */
package com.prinolio.prinolio.utils;

import com.prinolio.prinolio.bean.valueobject.ProductVO;

import java.text.DecimalFormat;

/**
 * 产品的利率和进度显示
 */
public class ProductUtil {

    /**
     * 利率转成两位小数的百分数，0.085得到"8.50"
     */
    public static String displayRateTwo(double rate) {
        return new DecimalFormat("0.00").format(rate * 100);
    }

    /**
     * 已投比例（0到1）：已募集金额除以目标金额
     */
    public static double formatPercent(ProductVO productVO) {
        // A target of zero or less returns 0 instead of dividing by zero.
        if (productVO.getTargetAmount() <= 0) {
            return 0;
        }
        // 2500 collected of 10000 gives 0.25; rounding to four places turns one third into 0.3333.
        return BigDecimalUtil.div(productVO.getCollectedAmount(), productVO.getTargetAmount(), 4);
    }
}
