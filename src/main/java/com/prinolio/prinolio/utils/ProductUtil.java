package com.prinolio.prinolio.utils;

import com.prinolio.prinolio.bean.valueobject.ProductVO;

/**
 * 产品数字的换算
 */
public class ProductUtil {

    /** 已募集占目标金额的比例（0到1），目标为0时为0 */
    public static double formatPercent(ProductVO productVO) {
        if (productVO.getTargetAmount() == 0) {
            return 0;
        }
        return (double) productVO.getCollectedAmount() / productVO.getTargetAmount();
    }
}
