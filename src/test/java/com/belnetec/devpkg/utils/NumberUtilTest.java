/*
 * Checks NumberUtil parsing, where unreadable text gives 0, and comparison of amount strings by
 * their numeric value.
 */
package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Numbers from the server or from input: malformed text counts as 0. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilTest {

    @Test
    public void parsing() {
        // Surrounding spaces are ignored. A decimal like "1.0" is not an int for parseInt and
        // gives 0.
        assertEquals(12, NumberUtil.parseInt(" 12 "));
        assertEquals(0, NumberUtil.parseInt("1.0"));
        // parseInteger also takes numbers that went through a double, as map values from JSON.
        assertEquals(1, NumberUtil.parseInteger("1.0"));
        assertEquals(0, NumberUtil.parseInteger(null));
        assertEquals(0, NumberUtil.parseInteger("abc"));
    }

    @Test
    public void amountsCompareByValue() {
        // "10.50" and "10.5" compare equal, so trailing zeros do not matter. "abc" sorts below
        // 0.01, as if it were 0.
        assertEquals(0, NumberUtil.compare("10.50", "10.5"));
        assertEquals(1, Integer.signum(NumberUtil.compare("100", "99.99")));
        assertEquals(-1, Integer.signum(NumberUtil.compare("abc", "0.01")));
    }
}
