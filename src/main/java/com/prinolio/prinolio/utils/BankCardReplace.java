/*
 * Masks the middle of a string with one asterisk per hidden character, keeping a chosen number of
 * leading and trailing characters.
 */
package com.prinolio.prinolio.utils;

/**
 * 卡号、手机号等打码显示
 */
public class BankCardReplace {

    /**
     * 保留前 front 位和后 end 位，中间换成 *，如 ("13800000001", 3, 4) -> "138****0001"
     */
    public static String getStarString(String content, int front, int end) {
        // Null, or a string whose length is at most front+end, comes back unchanged, so nothing is
        // masked when no character would be hidden.
        if (content == null || front + end >= content.length()) {
            return content;
        }
        StringBuilder sb = new StringBuilder(content.substring(0, front));
        for (int i = front; i < content.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(content.substring(content.length() - end)).toString();
    }
}
