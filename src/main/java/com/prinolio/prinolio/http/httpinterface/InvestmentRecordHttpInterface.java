/*
 * Abstract, so callers must subclass it; the constructor passes /api/product/investments and
 * InvestmentInfoVO.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.InvestmentInfoVO;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 产品的投资记录，分页
 */
public abstract class InvestmentRecordHttpInterface extends HttpInterface<InvestmentInfoVO> {
    public InvestmentRecordHttpInterface() {
        super("/api/product/investments", InvestmentInfoVO.class);
    }
}
