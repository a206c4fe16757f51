/*
 * Holds the system parameter list. SysParamVOsBean is an empty subclass of
 * OnLineString.SysParamVOBean, so each entry has exactly that class's fields under a name local to
 * this response.
 */
package com.prinolio.prinolio.bean.valueobject;

import com.prinolio.prinolio.bean.OnLineString;

import java.util.List;

/**
 * 系统参数：分享文案、邀请注册地址等
 */
public class SystemSetting {
    private List<SysParamVOsBean> sysParamVOs;

    public List<SysParamVOsBean> getSysParamVOs() {
        return sysParamVOs;
    }

    public void setSysParamVOs(List<SysParamVOsBean> sysParamVOs) {
        this.sysParamVOs = sysParamVOs;
    }

    /** 一个参数：code 和 value */
    public static class SysParamVOsBean extends OnLineString.SysParamVOBean {
    }
}
