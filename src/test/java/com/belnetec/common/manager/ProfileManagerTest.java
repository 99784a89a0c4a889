/*
 * Checks ProfileManager and UserManager against the Room database. setUp empties the user table
 * and UserManager's state so the first assertions see no user; the test then stores a user with a
 * token through UserManager and the same token in AppConfigure, reads the user back through
 * ProfileManager, logs out through ProfileManager.clean and checks every store afterwards.
 */
package com.belnetec.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user as every screen reads it: kept in memory, found again in the database after
 * a restart (only while it holds a token), and dropped on logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileManagerTest {

    private MyRoomDatabase db;

    @Before
    public void setUp() {
        // The user rows are deleted and UserManager cleaned before each run, so state left by
        // another test cannot supply a user.
        db = MyRoomDatabase.getInstance(ApplicationProvider.getApplicationContext());
        db.getUserDao().deleteAll();
        UserManager.getInstance().clean();
    }

    @Test
    public void loggedInUserIsRestoredFromTheDatabaseAndClearedOnLogout() {
        assertNull(ProfileManager.getInstance().getUserModel());
        // With no user the id comes back as the empty string, not null.
        assertEquals("", ProfileManager.getInstance().getUserId());

        UserDetailInfo user = new UserDetailInfo("100");
        user.setToken("tk");
        user.setLoginTime(1_000L);
        user.setNickName("Me");
        // The user row is written as logged in and the matching token set; the lookups below must
        // find the user from these stores alone.
        UserManager.getInstance().insertOrReplace(true, user);
        AppConfigure.setLoginToken("tk");

        // as after a restart: nothing in memory, the stored session is taken up again
        assertEquals("100", ProfileManager.getInstance().getUserId());
        assertEquals("Me", ProfileManager.getInstance().getUserModel().getNickName());
        assertTrue(UserManager.getInstance().isLogin());

        List<UserDetailInfo> loggedOut = new ArrayList<>();
        // The callback receives the user being logged out; onError throws so an error fails the
        // test rather than passing unseen.
        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
            @Override
            public void onSuccess(UserDetailInfo userDetailInfo) {
                loggedOut.add(userDetailInfo);
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(msg);
            }
        });

        // Reading the first entry right after clean requires the callback to have run before clean
        // returned.
        assertEquals("100", loggedOut.get(0).getUserId());
        assertEquals("", AppConfigure.getLoginToken());
        // the row stays (for the next login) but without its token, so it is not taken up again
        assertNull(db.getUserDao().getUserDetailInfo("100").getToken());
        assertNull(ProfileManager.getInstance().getUserModel());
        assertEquals("", ProfileManager.getInstance().getUserId());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
