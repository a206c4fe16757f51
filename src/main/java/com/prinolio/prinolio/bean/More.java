/*
 * Wraps the MoreInfoVO object that the More screen response carries.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.MoreInfoVO;

/**
 * 更多页数据
 */
public class More {
    /**
     * Null when the response lacks this object.
     */
    private MoreInfoVO moreInfoVO;

    public MoreInfoVO getMoreInfoVO() {
        return moreInfoVO;
    }

    public void setMoreInfoVO(MoreInfoVO moreInfoVO) {
        this.moreInfoVO = moreInfoVO;
    }
}
