/*
 * Converts between BigDecimal and its string form, passing null through in both directions;
 * toDecimal throws NumberFormatException on a non-numeric string.
 */
package com.belnetec.paymentlibrary.db.converter;

import java.math.BigDecimal;

/**
 * <pre>
 * BigDecimal的转换器
 *
 * </pre>
 */
public class BigDecimalConverter {
    /**
     * bigDecimal转字符串
     */
    public static String toStr(BigDecimal bigDecimal) {
        return bigDecimal == null ? null : bigDecimal.toString();
    }

    /**
     * 字符串转bigDecimal
     */
    public static BigDecimal toDecimal(String decimalStr) {
        return decimalStr == null ? null : new BigDecimal(decimalStr);
    }
}
