/*
 * Supplies the current time, preferring a value from an injected IDateTime source and falling back
 * to the device clock. It also checks whether that time lies inside a daily window given as hours
 * and minutes or as "HH:mm" strings. Both window forms build Calendars on the current date and
 * pass them to the Calendar overload, which also handles windows that cross midnight. The single
 * instance is created lazily through the holder class on the first getInstance call.
 */
package com.belnetec.devpkg.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间管理类,优先使用服务器时间
 */
public class DateTimeManager {

    private IDateTime mDate;

    public static DateTimeManager getInstance() {
        return DateTimeManagerHolder.DATE_TIME_MANAGER;
    }

    private DateTimeManager(){
    }

    public void setDate(IDateTime date) {
        mDate = date;
    }

    public long getServerTime() {
        // With no source set, or a source returning 0 or a negative value, the local clock is
        // used.
        long time = mDate != null ? mDate.getServerTime() : 0;
        if (time <= 0) {
            //兜底
            return getLocalTime();
        }
        return time;
    }

    public long getLocalTime() {
        return System.currentTimeMillis();
    }


    /**
     * 判断当前是否在某个时间范围内
     *
     * @param startH 开始时间：小时H
     * @param startM 开始时间：分钟M
     * @param endH   结束时间：小时H
     * @param endM   结束时间：分钟M
     * @return 当前时间是否在设置的时间范围内
     */
    public static boolean isCurrentInTimeScope(int startH, int startM, int endH, int endM) {

        long currentTime = DateTimeManager.getInstance().getServerTime();

        Calendar currentTimeCalender = GregorianCalendar.getInstance();
        currentTimeCalender.setTimeInMillis(currentTime);

        Calendar startTimeCalender = GregorianCalendar.getInstance();
        // Seconds and milliseconds are copied from the current time, so start and end differ from
        // now only in hour and minute.
        startTimeCalender.setTimeInMillis(currentTime);
        startTimeCalender.set(Calendar.HOUR_OF_DAY, startH);
        startTimeCalender.set(Calendar.MINUTE, startM);

        Calendar endTimeCalender = GregorianCalendar.getInstance();
        endTimeCalender.setTimeInMillis(currentTime);
        endTimeCalender.set(Calendar.HOUR_OF_DAY, endH);
        endTimeCalender.set(Calendar.MINUTE, endM);

        return isCurrentInTimeScope(startTimeCalender, endTimeCalender, currentTimeCalender);
    }

    /**
     * 判断当前时间是否在某个时间范围内
     *
     * @param startTimeCalender  开始时间
     * @param endTimeCalender    结束时间
     * @param currentTimeCalender 当前时间
     * @return boolean
     */
    public static boolean isCurrentInTimeScope(Calendar startTimeCalender, Calendar endTimeCalender, Calendar currentTimeCalender) {

        //开始时间比结束时间小 { 9:00 ~ 18:00 , 1:00 ~ 3:45}
        if (startTimeCalender.before(endTimeCalender)) {
            // Both bounds are inclusive: a current time equal to start or end counts as inside.
            if (currentTimeCalender.before(startTimeCalender) || currentTimeCalender.after(endTimeCalender)) {
                return false;
            } else {
                return true;
            }
        } else {
            //开始时间不小于结束时间{ 19:00 ~ 18:00， 20:00 ~ 3:00， 03:00 ~ 02:00}
            //开始时间移到前一个24小时（会修改传入的开始时间）
            startTimeCalender.setTimeInMillis(startTimeCalender.getTimeInMillis() - 24 * 60 * 60 * 1000);
            // Example window 20:00~03:00: start becomes yesterday 20:00, so 01:00 today lies
            // inside and returns true. 22:00 is after today's 03:00 but not before today's 20:00,
            // rebuilt below, so it also returns true. 12:00 is before 20:00 and returns false. An
            // equal start and end, such as 09:00~09:00, returns true for every time.
            if (currentTimeCalender.before(startTimeCalender) || currentTimeCalender.after(endTimeCalender)) {
                //原开始时间
                Calendar startTimeAfterCalender = GregorianCalendar.getInstance();
                startTimeAfterCalender.setTimeInMillis(startTimeCalender.getTimeInMillis() + 24 * 60 * 60 * 1000);
                if (currentTimeCalender.before(startTimeAfterCalender)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * 判断当前时间是否在某个时间范围内
     *
     * @param startTime 开始时间 例如： "19:00"
     * @param endTime   结束时间 例如："18:00"
     * @return 是否在时间范围中
     */
    public static boolean isCurrentInTimeScope(String startTime, String endTime) {

        long currentTime = DateTimeManager.getInstance().getServerTime();

        Calendar currentTimeCalender = GregorianCalendar.getInstance();
        currentTimeCalender.setTimeInMillis(currentTime);

        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date startDate;
        try {
            startDate = df.parse(startTime);
            Date endDate = df.parse(endTime);

            Calendar startTimeCalender = GregorianCalendar.getInstance();
            // The parsed Date carries only hour and minute, with seconds and milliseconds zero.
            startTimeCalender.setTime(startDate);
            //解析结果只有时分，日期对齐到当前日期
            startTimeCalender.set(currentTimeCalender.get(Calendar.YEAR), currentTimeCalender.get(Calendar.MONTH), currentTimeCalender.get(Calendar.DAY_OF_MONTH));

            Calendar endTimeCalender = GregorianCalendar.getInstance();
            endTimeCalender.setTime(endDate);
            endTimeCalender.set(currentTimeCalender.get(Calendar.YEAR), currentTimeCalender.get(Calendar.MONTH), currentTimeCalender.get(Calendar.DAY_OF_MONTH));

            return isCurrentInTimeScope(startTimeCalender, endTimeCalender, currentTimeCalender);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface IDateTime {
        /**
         * Returns a time in milliseconds; a value of 0 or less makes getServerTime use the local
         * clock.
         */
        long getServerTime();
    }

    private static class DateTimeManagerHolder{
        private static final DateTimeManager DATE_TIME_MANAGER = new DateTimeManager();
    }

}
