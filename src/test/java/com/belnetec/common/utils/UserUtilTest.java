/*
 * Checks UserUtil's membership rules with DateTimeManager's clock replaced by a fixed serverNow
 * ten days ahead of the device. Each check builds a user with the VIP flag set and an expiry
 * converted from milliseconds to seconds; the after hook passes null to put the clock back so
 * other tests see the device time.
 */
package com.belnetec.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateTimeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Membership as the gates read it: the VIP/SVIP flag holds only until its expiry (seconds from
 * the server), judged by the server's clock rather than the device's.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    /**
     * 86,400,000 ms; the long suffix makes later multiples like 10 days stay in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** The device clock runs ten days behind the server. */
    private final long serverNow = System.currentTimeMillis() + 10 * DAY;

    @Before
    public void serverClock() {
        // The supplier returns the fixed serverNow, so every check in the test sees the same
        // server time.
        DateTimeManager.getInstance().setDate(() -> serverNow);
    }

    @After
    public void localClock() {
        DateTimeManager.getInstance().setDate(null);
    }

    /**
     * Expiry is stored in seconds, e.g. 1,000,000,000,500 ms becomes 1,000,000,000.
     */
    private static UserDetailInfo vip(int gender, long expireMillis) {
        UserDetailInfo user = new UserDetailInfo("200");
        user.setGender(gender);
        user.setVipStatus(1);
        user.setVipExpireTime(expireMillis / 1000);
        return user;
    }

    @Test
    public void vipCountsUntilItsExpiryOnTheServersClock() {
        // still ahead of the device, already past on the server
        UserDetailInfo lapsed = vip(1, System.currentTimeMillis() + 5 * DAY);
        // Five days ahead of the device is five days behind serverNow: expired when the flag is
        // true, valid when false, so the flag chooses which clock decides.
        assertFalse(UserUtil.isVip(lapsed, true));
        assertTrue(UserUtil.isVip(lapsed, false));

        UserDetailInfo valid = vip(1, serverNow + DAY + 60 * 60 * 1000L);
        assertTrue(UserUtil.isVip(valid, true));
        // One day and one hour left counts as 2 days, so partial days round up; an expiry already
        // past gives 0, not a negative count.
        assertEquals(2, UserUtil.getExpireTimeDays(valid.getVipExpireTime()));
        assertEquals(0, UserUtil.getExpireTimeDays(lapsed.getVipExpireTime()));

        // another user's record is judged by the profile it carries
        OtherUserInfo other = new OtherUserInfo("100", "200");
        other.setUser(valid);
        // hasVipPrivate judges the OtherUserInfo by the UserDetailInfo attached with setUser.
        assertTrue(UserUtil.hasVipPrivate(other, true));
        // for a woman the VIP is the top tier; a man needs the SVIP itself
        assertTrue(UserUtil.hasSVipPrivate(vip(2, serverNow + DAY), true));
        assertFalse(UserUtil.hasSVipPrivate(vip(1, serverNow + DAY), true));
    }
}
