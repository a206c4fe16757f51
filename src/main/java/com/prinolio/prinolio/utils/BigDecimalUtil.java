/*
 * Money and rate arithmetic done through BigDecimal built from decimal strings, with half-up
 * rounding at a fixed scale, returning doubles or plain strings.
 */
package com.prinolio.prinolio.utils;

import java.math.BigDecimal;

/**
 * 金额和利率的计算
 */
public class BigDecimalUtil {

    /**
     * v1除以v2，保留scale位小数，四舍五入
     */
    public static double div(double v1, double v2, int scale) {
        // Double.toString gives the shortest decimal text, so 0.1 divides as exactly 0.1 rather
        // than its binary expansion; a v2 of zero throws ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 小数利率转成百分数，0.085得到"8.5"
     */
    public static String CalculationRate(double rate) {
        // Example: 0.1 becomes 10.0, then 10.00 at scale 2, then 1E+1 after stripping, and
        // toPlainString prints "10".
        BigDecimal percent = new BigDecimal(Double.toString(rate)).multiply(new BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // Zero is caught by compareTo and returned as "0" directly, whatever scale the stripped
        // zero keeps.
        return percent.compareTo(BigDecimal.ZERO) == 0 ? "0" : percent.toPlainString();
    }

    /**
     * 分转成元，保留两位小数
     */
    public static String CalculationMoney(double fen) {
        // 12345 fen gives 123.45; 5 gives 0.05, because the scale stays fixed at two.
        return new BigDecimal(Double.toString(fen)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
    }
}
