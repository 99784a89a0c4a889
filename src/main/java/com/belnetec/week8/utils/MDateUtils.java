/*
 * Converts a seconds timestamp string into milliseconds and returns 0 for anything it cannot treat
 * as one.
 */
package com.belnetec.week8.utils;

import android.text.TextUtils;

public class MDateUtils {
    // 只转换 10 位的秒级时间戳，其余情况返回 0
    public static long getMillisTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        long millisTime = 0;
        try {
            long time = Long.parseLong(date);
            // Length is checked after parsing. "1000000000" gives 1000000000000, while a 13-digit
            // millisecond value, or text that fails to parse (its exception is swallowed), gives
            // 0.
            if (date.length() == 10) {
                millisTime = time * 1000;
            }
        } catch (Throwable throwable) {

        }
        return millisTime;
    }
}
