/*
 * Checks DateUtils on server times that may arrive in seconds or in milliseconds, on day counts
 * measured from DateTimeManager's server time, and on the countdown text formats.
 */
package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server times in seconds or milliseconds, remaining days and countdown texts. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void secondsAndMillisecondsGiveTheSameTime() {
        // A time in seconds is expected to be multiplied by 1000. A time already in milliseconds,
        // such as the one ending in 123, passes through unchanged.
        assertEquals(1_700_000_000_000L, DateUtils.getTimeMillis(1_700_000_000L));
        assertEquals(1_700_000_000_123L, DateUtils.getTimeMillis(1_700_000_000_123L));
        assertEquals(DateUtils.formatUnixTime(1_700_000_000L, "yyyy-MM-dd HH:mm"),
                DateUtils.formatUnixTime(1_700_000_000_000L, "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void remainingDaysRoundUpAndStopAtZero() {
        long now = DateTimeManager.getInstance().getServerTime();
        long day = 24 * 60 * 60 * 1000L;
        // One day and one minute ahead gives 2, so partial days round up. One minute ahead, given
        // in seconds, gives 1. One day ago gives 0, not a negative number.
        assertEquals(2, DateUtils.getExpireTimeDays(now + day + 60_000));
        assertEquals(1, DateUtils.getExpireTimeDays((now + 60_000) / 1000));
        assertEquals(0, DateUtils.getExpireTimeDays(now - day));
    }

    @Test
    public void countdownTexts() {
        // 26 hours, 3 minutes and 4 seconds become one day plus 02:03:04.
        assertEquals("1天02:03:04", DateUtils.formatHoursDayMinSec((26 * 3600 + 3 * 60 + 4) * 1000L));
        assertEquals("02:05:09", DateUtils.formatHourToSecondCountDown(2 * 3600 + 5 * 60 + 9, false, false, null, null, null));
        // Here the 26 hours are not folded into days, and the 59 seconds are dropped rather than
        // rounded up to 04 minutes.
        assertEquals("26小时03分", DateUtils.formatHourToMinuteCountDown(26 * 3600 + 3 * 60 + 59, false, false, "小时", "分"));
    }
}
