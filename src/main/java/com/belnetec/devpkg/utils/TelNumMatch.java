/*
 * Checks account input with precompiled regular expressions shared by all calls, and masks phone
 * numbers for display. Every check returns false for null instead of throwing.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of account input: mainland mobile numbers, e-mail addresses and real names.
 */
public class TelNumMatch {

    /**
     * Anchored, so "13812345678" matches, while "12345678901" (second digit 2) or a twelve-digit
     * number do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * Two or more Chinese characters, with "·" between the parts of a transliterated name.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isValidPhoneNumber(CharSequence phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isLegalName(String name) {
        // The pattern alone accepts a single character; the length check requires two, and a "·"
        // counts toward the length.
        return name != null && name.length() >= 2 && NAME.matcher(name).matches();
    }

    /**
     * The number with its middle four digits masked ("138****5678"); null gives "" and numbers
     * shorter than eleven characters are returned as they are.
     */
    public static String desensitization(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from the eighth on, so longer input
        // keeps its whole tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
