package com.prinolio.prinolio.bean.valueobject;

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

    public static class SysParamVOsBean {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
