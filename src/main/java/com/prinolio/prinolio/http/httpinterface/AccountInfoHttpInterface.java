/*
 * Sets the account endpoint path and parses its response as UserVOAndpPropetryVO; callers still
 * supply both callbacks.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 账户信息：用户和资产
 */
public abstract class AccountInfoHttpInterface extends HttpInterface<UserVOAndpPropetryVO> {
    public AccountInfoHttpInterface() {
        super("/api/user/account", UserVOAndpPropetryVO.class);
    }
}
