package com.prinolio.prinolio.utils;

/**
 * 银行卡号、身份证号、手机号等打码
 */
public class BankCardReplace {

    /**
     * 保留前front位和后back位，中间换成*，如("13800000001",3,4) -> "138****0001"
     */
    public static String getStarString(String text, int front, int back) {
        if (text == null || text.length() <= front + back) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, front));
        for (int i = front; i < text.length() - back; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - back)).toString();
    }
}
