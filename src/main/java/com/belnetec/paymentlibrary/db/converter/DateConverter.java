package com.belnetec.paymentlibrary.db.converter;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 * Date类型转换器
 *
 * </pre>
 */
public class DateConverter {

    /**
     * One shared SimpleDateFormat instance. SimpleDateFormat is not thread-safe, so toDate and
     * fromDate are synchronized to keep concurrent calls from sharing its state.
     */
    private static DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 时间字符串转日期
     */
    public static synchronized Date toDate(String dateStr) {
        // Null and "" both map to null without attempting a parse.
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        Date convertedCurrentDate = null;
        try {
            // A string that does not match the pattern is logged and gives null, so callers cannot
            // tell bad input from empty input.
            convertedCurrentDate = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedCurrentDate;
    }


    /**
     * 将日期转换成时间字符串
     */
    public static synchronized String fromDate(Date datetime) {
        if (datetime == null) {
            return null;
        }
        return format.format(datetime);
    }


}
