/*
 * Wraps one online parameter. The value is looked up by code, and remark holds extra text.
 */
package com.prinolio.prinolio.bean;

/**
 * 在线参数：code对应value，remark为说明或链接
 */
public class OnLineString {
    private SysParamVOBean sysParamVO;

    public SysParamVOBean getSysParamVO() {
        return sysParamVO;
    }

    public void setSysParamVO(SysParamVOBean sysParamVO) {
        this.sysParamVO = sysParamVO;
    }

    /**
     * All three fields are strings, so numeric or flag values need parsing by the reader.
     */
    public static class SysParamVOBean {
        private String code;
        private String value;
        private String remark;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
