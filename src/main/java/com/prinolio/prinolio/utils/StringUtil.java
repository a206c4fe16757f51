/*
 * Whitespace-only test used by input checks such as LoginCheckUtil.
 */
package com.prinolio.prinolio.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null、空串和只有空白都算空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
