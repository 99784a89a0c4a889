/*
 * Tests the settings screens against a StandInServer started fresh for each test on a free port,
 * with RxUrlManager pointed at it and a sign-in done through an SMS code read back from that
 * server, so every test starts logged in as MOBILE. Screens are built with Robolectric, and work
 * that finishes on background threads is waited for with idle or with bounded polling loops that
 * run the main looper and sleep in between. The account-cancelling tests share confirmCancelling,
 * which walks settings, the SMS code page and the cancel page, and differ only in whether the
 * typed code is right. stored reads the device-side user settings that the message page writes.
 */
package com.belnetec.week8.logic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.belnetec.week8.logic.im.message.MessageSettingActivity;
import com.belnetec.week8.logic.login_or_register.InputSmsVerificationActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ThreadPoolExecutor;

import standin.StandInServer;

/**
 * The settings pages: message reminders switched on the message settings page reach the server
 * and are kept on the device; the notification page shows that state; cancelling the account
 * with an SMS code; logging out; feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * The number every test signs in with; the cancelling tests also ask the server whether it
     * still maps to a user.
     */
    private static final String MOBILE = "13800138987";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port, and url() gives the base that the app and the
        // raw HTTP check use.
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        // The code must be requested first: lastSmsCode can only return a code the server has
        // already sent to this number.
        ApiManager.sendVCode(MOBILE).blockingFirst();
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
    }

    @After
    public void tearDown() {
        // Stops this test's server; the next test starts a new one with its own accounts.
        server.stop();
    }

    @Test
    public void notificationsTurnedOffOnTheMessagePageShowOffOnTheNotificationPage() {
        MessageSettingActivity messages = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        // Twenty rounds of about 20 ms each let the page load the settings before the switch state
        // is read.
        idle(20);
        assertTrue(messages.getBinding().newMessageNotification.getSwitchButton().isChecked());

        messages.getBinding().newMessageNotification.getSwitchButton().performClick();
        // Polls for up to 200 rounds of at least 20 ms, about 4 seconds, until the close time
        // stored on the device turns non-zero after the switch is flipped.
        for (int i = 0; i < 200 && stored().getCloseNotificationTime() == 0; i++) {
            idle(1);
        }
        assertTrue(stored().getCloseNotificationTime() > 0);

        NotificationSettingsActivity notifications = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        idle(20);
        assertFalse(notifications.getBinding().receiveNewMsgNotify.getSwitchButton().isChecked());
    }

    /** The quiet-hours picker is open when the page is recreated (a rotation): the page comes back with it. */
    @Test
    public void theQuietHoursPickerSurvivesRecreatingThePage() {
        ActivityController<MessageSettingActivity> page = Robolectric.buildActivity(MessageSettingActivity.class).setup();
        idle(20);
        page.get().getBinding().chooseTimePeriod.performClick();
        idle(1);
        // Recreation destroys and rebuilds the activity as a rotation would, so the picker is only
        // found afterwards if the fragment manager restores it.
        page.recreate();
        idle(1);
        assertTrue(page.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TimeSlotDialogFragment));
    }

    /** The official account's QR code is saved and the dialog closed before the copy ends: the result is still told. */
    @Test
    public void savingTheQrCodeIsToldAfterTheDialogCloses() throws Exception {
        MessageSettingActivity page = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        WechatPublicAccountDialogFragment dialog = new WechatPublicAccountDialogFragment();
        dialog.show(page.getSupportFragmentManager());
        idle(1);
        TextView description = dialog.requireView().findViewById(com.belnetec.week8.R.id.tv_description);
        // An empty description means the dialog's content has not loaded yet, so the test waits
        // before preparing the image.
        for (int i = 0; i < 200 && description.getText().length() == 0; i++) {
            idle(1);
        }
        File image = File.createTempFile("qr_code", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        View qr = dialog.requireView().findViewById(com.belnetec.week8.R.id.iv_qr);
        // The QR view's tag is set to the temp file's path before the click, so the copy works on
        // a real three-byte file.
        qr.setTag(image.getAbsolutePath());
        ThreadPoolExecutor copies = (ThreadPoolExecutor) PictureThreadUtils.getIoPool();
        // The pool's task count before the click; any rise means the copy has been submitted.
        long before = copies.getTaskCount();
        qr.performClick();
        // the image is ready and its copy starts: the dialog is closed before the copy ends
        for (int i = 0; i < 500 && copies.getTaskCount() == before; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // Closes the dialog at once, before the copy's result comes back to it.
        dialog.dismissNow();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            idle(1);
        }
        // The toast has to appear even though the dialog that started the save is gone.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(page.getString(com.belnetec.week8.R.string.ps_save_success)));
    }

    /** Settings send an SMS code; on the cancel page opened with the typed code, confirming cancels the account and returns to the start. */
    @Test
    public void cancellingTheAccountTakesTheSmsCodeAndReturnsToTheStart() {
        AccountLogoutActivity page = confirmCancelling(true);
        Intent[] next = new Intent[1];
        // A one-slot array holds the intent because the lambda cannot assign a local variable.
        SignedIn.await("the start", () -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(LaunchEntryActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("注销账号成功"));
        // An empty login token shows the device session was cleared along with the cancellation.
        assertTrue(AppConfigure.getLoginToken().isEmpty());
        // the account is cancelled: its number no longer signs it in
        assertNull(server.userIdByMobile(MOBILE));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheAccountStays() {
        // The wrong-code path must leave the page open, the token kept and the account still on
        // the server.
        AccountLogoutActivity page = confirmCancelling(false);
        SignedIn.await("the refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertFalse(page.isFinishing());
        assertFalse(AppConfigure.getLoginToken().isEmpty());
        assertNotNull(server.userIdByMobile(MOBILE));
    }

    /** Settings -> the SMS code page (the code typed right or wrong) -> the cancel page: tick, submit, confirm. */
    private AccountLogoutActivity confirmCancelling(boolean rightCode) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().accountCancellation.performClick();
        Intent[] next = new Intent[1];
        SignedIn.await("the code page", () -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        // The settings page opens the code page with option_type 2; a missing extra would read as
        // 0 and fail.
        assertEquals(2, next[0].getIntExtra("option_type", 0));
        InputSmsVerificationActivity codePage = Robolectric.buildActivity(InputSmsVerificationActivity.class, next[0]).setup().get();
        String code = server.lastSmsCode(MOBILE);
        // Guarantees a wrong code differs from the real one: a real code of 0000 gives 1111, and
        // any other code, say 5821, gives 0000.
        codePage.getBinding().verificationCodeView.getEditText().setText(rightCode ? code : code.equals("0000") ? "1111" : "0000");
        // The cancel page is built from the intent the code page started once the code was typed.
        AccountLogoutActivity page = Robolectric.buildActivity(AccountLogoutActivity.class, shadowOf(codePage).getNextStartedActivity()).setup().get();
        // clBottom is tapped before btSubmit, and only after the submit does the confirm dialog
        // appear under its tag.
        page.getBinding().clBottom.performClick();
        page.getBinding().btSubmit.performClick();
        idle(1);
        CommonDialogFragment confirm = (CommonDialogFragment) page.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        confirm.requireView().findViewById(com.belnetec.week8.R.id.btn_cancel).performClick();
        return page;
    }

    /** This user is not signed in to IM (the profile is not complete): the server session ends all the same. */
    @Test
    public void loggingOutEndsTheSessionOnTheServerAndReturnsToTheStart() throws Exception {
        // The token is kept so that, after logout, the server can be asked directly whether it
        // still accepts it.
        String token = AppConfigure.getLoginToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().btLogout.performClick();
        idle(1);
        CommonDialogFragment confirm = (CommonDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        confirm.requireView().findViewById(com.belnetec.week8.R.id.btn_confirm).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle(1);
            next = shadowOf(settings).getNextStartedActivity();
        }
        assertEquals(LaunchEntryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppConfigure.getLoginToken().isEmpty());
        // Calls getUserInfo with the old token outside the app; a 401 proves the server session
        // ended, not only the local one.
        HttpURLConnection call = (HttpURLConnection) new URL(server.url() + "api/getUserInfo").openConnection();
        call.setRequestProperty("Access-Token", token);
        assertEquals(401, call.getResponseCode());
    }

    @Test
    public void feedbackNeedsTextAndIsSent() throws Exception {
        FeedbackAndSuggestionsActivity page = Robolectric.buildActivity(FeedbackAndSuggestionsActivity.class).setup().get();
        // the first frame: the picture grid is drawn with the grid layout manager the page gives it
        SignedIn.draw(page);
        page.getBinding().titleBar.getBinding().tvRight.performClick();
        assertTrue(ShadowToast.showedToast("请输入意见内容"));

        page.getBinding().feedbackEdit.setText("希望能按城市筛选");
        // taps within a second of the last one are dropped
        Thread.sleep(1100);
        page.getBinding().titleBar.getBinding().tvRight.performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            idle(1);
        }
        assertTrue(page.isFinishing());
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    /**
     * Falls back to a new settings object when the database has none, so getCloseNotificationTime
     * reads a value instead of failing on null.
     */
    private static UserSettings stored() {
        UserSettings settings = UserSettingsManager.getUserSettingsFromDb(null, false);
        return settings != null ? settings : UserSettingsManager.getNewUserSettings(null);
    }

    /**
     * Each round drains the main looper and then sleeps 20 ms so background threads can post their
     * results; an interrupt becomes an AssertionError that fails the test.
     */
    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
