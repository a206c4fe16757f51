/*
 * Maps a bank name to a logo drawable by substring, testing 工商, 建设, 农业, 招商 and 中国银行 in that order.
 * The first match wins, and null or unmatched names get the default logo.
 */
package com.prinolio.prinolio.utils;

import com.prinolio.prinolio.R;

/**
 * 银行名称对应的图标
 */
public class SettingBankLog {

    public static int bankLog(String bankName) {
        if (bankName == null) {
            return R.mipmap.bank_default;
        }
        // contains rather than equals, so full names such as 中国工商银行 also match.
        if (bankName.contains("工商")) {
            return R.mipmap.bank_gongshang;
        } else if (bankName.contains("建设")) {
            return R.mipmap.bank_jianshe;
        } else if (bankName.contains("农业")) {
            return R.mipmap.bank_nongye;
        } else if (bankName.contains("招商")) {
            return R.mipmap.bank_zhaoshang;
        } else if (bankName.contains("中国银行")) {
            return R.mipmap.bank_zhongguo;
        }
        return R.mipmap.bank_default;
    }
}
