/*
 * Trims blank characters from both ends by moving two indices inward and returning a single
 * subSequence, so a Spanned input keeps its styles. isBlank also counts Unicode space characters
 * such as the no-break space.
 */
package com.belnetec.week8.utils;

/**
 * 字符工具
 */
public class CharUtil {

    /**
     * 去掉首尾的空白字符（含换行、全角空格），保留中间文字的样式
     */
    public static CharSequence trimFrom(CharSequence text) {
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        while (start < end && isBlank(text.charAt(start))) {
            start++;
        }
        // The end > start test stops at an all-blank input, which yields an empty result.
        while (end > start && isBlank(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    private static boolean isBlank(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
