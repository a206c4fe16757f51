/*
 * Wraps the new user's record, reusing UserVOAndpPropetryVO.UserVOBean, for the registration
 * response.
 */
package com.prinolio.prinolio.bean;

import com.prinolio.prinolio.bean.valueobject.UserVOAndpPropetryVO;

/**
 * 注册返回：新用户
 */
public class RegisterBean {
    private UserVOAndpPropetryVO.UserVOBean userVO;

    public UserVOAndpPropetryVO.UserVOBean getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVOAndpPropetryVO.UserVOBean userVO) {
        this.userVO = userVO;
    }
}
