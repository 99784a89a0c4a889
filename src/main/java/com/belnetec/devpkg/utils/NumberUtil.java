/*
 * Every parser goes through trim or toDecimal, so leading and trailing spaces are accepted.
 * parseInt takes only integers, while the others take any decimal BigDecimal can read, including
 * exponents: "1e3" gives 1000.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Lenient number parsing for values from the server or user input: null, blank or malformed text
 * gives 0 instead of an exception.
 */
public class NumberUtil {

    /**
     * A whole number; "12" gives 12, "1.5" or "abc" give 0.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(trim(value));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Any decimal number cut to its whole part, so numbers that went through a double ("1.0") parse
     * too; "1.0" gives 1, "abc" gives 0.
     */
    public static int parseInteger(String value) {
        BigDecimal decimal = toDecimal(value);
        // intValue drops the fraction toward zero, so "-2.7" gives -2; beyond the int range it
        // keeps only the low 32 bits.
        return decimal == null ? 0 : decimal.intValue();
    }

    public static long parseLong(String value) {
        try {
            // Plain integers take this fast path. Anything else, such as "12.9", falls back to
            // BigDecimal and is cut to 12.
            return Long.parseLong(trim(value));
        } catch (NumberFormatException | NullPointerException e) {
            BigDecimal decimal = toDecimal(value);
            return decimal == null ? 0L : decimal.longValue();
        }
    }

    public static float parseFloat(String value) {
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? 0f : decimal.floatValue();
    }

    public static double parseDouble(String value) {
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? 0d : decimal.doubleValue();
    }

    /**
     * Compares two amounts by value ("10.50" equals "10.5"); a malformed amount counts as 0.
     *
     * @return a negative number, zero or a positive number as a is less than, equal to or greater
     * than b
     */
    public static int compare(String a, String b) {
        BigDecimal left = toDecimal(a);
        BigDecimal right = toDecimal(b);
        // compareTo ignores scale, which is why "10.50" and "10.5" compare equal.
        return (left == null ? BigDecimal.ZERO : left).compareTo(right == null ? BigDecimal.ZERO : right);
    }

    private static BigDecimal toDecimal(String value) {
        // Whitespace-only text passes this check but becomes "" after trim. BigDecimal rejects "",
        // so it also gives null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String trim(String value) {
        return value == null ? null : value.trim();
    }
}
