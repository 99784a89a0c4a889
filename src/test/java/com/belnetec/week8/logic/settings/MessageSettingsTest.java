package com.belnetec.week8.logic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.httputil.manage.RxUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * What the notification and message settings screens send, as the device keeps it once the
 * server has taken it: notifications off as the time they were turned off, and the
 * do-not-disturb period in the "HH:00 - HH:00" form the period picker reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsTest {

    private static final String MOBILE = "13800138321";

    private StandInServer server;

    private Week8ViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        ApiManager.sendVCode(MOBILE).blockingFirst();
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
        viewModel = new Week8ViewModel(ApplicationProvider.<Application>getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void turningNotificationsOffKeepsWhenAndOnClearsIt() {
        UserSettingRequest off = new UserSettingRequest();
        off.setMessagePushStatus(false);
        send(off);
        // Turning notifications off stores a positive off time.
        assertTrue(stored().getCloseNotificationTime() > 0);

        UserSettingRequest on = new UserSettingRequest();
        on.setMessagePushStatus(true);
        send(on);
        // Turning them on sets the time back to 0.
        assertEquals(0, stored().getCloseNotificationTime());
    }

    @Test
    public void theDoNotDisturbPeriodIsReadBackAsChosen() {
        UserSettingRequest period = new UserSettingRequest();
        // UserSettings.spit is the separator that getDisturbTime splits on, so the period goes out
        // in the form it is read back in.
        period.setMuteTimeZone("08:00" + UserSettings.spit + "22:00");
        send(period);

        Pair<String, String> read = UserSettings.getDisturbTime(stored().getDoNotDisturbTime(), false);
        assertEquals("08:00", read.first);
        assertEquals("22:00", read.second);
    }

    private void send(UserSettingRequest request) {
        // Both updates in a test carry the same tag. Clearing the LiveData first keeps the first
        // answer from ending the second wait.
        viewModel.dataWarpLiveData.setValue(null);
        viewModel.updateUserSetting(request, null, false);
        for (int i = 0; i < 200; i++) {
            DataWrap value = viewModel.dataWarpLiveData.getValue();
            if (value != null && value.equalsTag("api/updateUserSetting")) {
                assertTrue(value.isSuccess());
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer to the setting");
    }

    private static UserSettings stored() {
        // Unlike the settings screen test's helper, this has no fallback for a missing row. It
        // relies on send having stored one.
        return UserSettingsManager.getUserSettingsFromDb(null, false);
    }
}
