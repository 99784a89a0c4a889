/*
 * Runs the login screens against a local StandInServer whose address replaces both the HTTP
 * client's and UrlUtil's, starting from LoginTransitionActivity. Each step taps a control. Then
 * next polls the main looper until the activity has started the expected screen, and open builds
 * that screen from the captured intent, so every screen in the chain is created from the intent
 * the previous one really sent. SMS codes are read back from the server with lastSmsCode. signUp
 * registers a number through ApiManager directly for tests that start part-way through the flow.
 */
package com.belnetec.week8.logic.login_or_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.AppInitManager;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.main.MainActivity;
import com.contrarywind.view.WheelView;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Logging in with a phone number and an SMS code, as the app opens it: the carrier's one-key page
 * is not available, so the app's own login page comes up; the user agrees to the terms, enters the
 * number and the code, and a new user is taken on to complete the profile; a registered user
 * lands on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Used by the new-user test and the profile test; setUp starts a fresh server for each.
     */
    private static final String MOBILE = "13800138789";

    /**
     * A separate number, so the registered-user test's sign-up and profile completion never touch
     * MOBILE's account.
     */
    private static final String REGISTERED = "13800138790";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the address it got.
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        // UrlUtil is given url() minus its last character, while the HTTP client keeps the full
        // address that paths are appended to.
        UrlUtil.init(server.url().substring(0, server.url().length() - 1));
        // the user has accepted the privacy policy, so the outside SDKs start (the one-key login)
        AppConfigure.setUserAgreePrivacy(true);
        AppInitManager.initOtherPartySDK(ApplicationProvider.getApplicationContext());
        // Clearing the token leaves the app signed out, so the landing screen goes to the login
        // pages; the new-user test later asserts the token became non-empty.
        AppConfigure.setLoginToken("");
    }

    @After
    public void tearDown() {
        // Shuts the server so the next test's start(0) gets a fresh one.
        server.stop();
    }

    @Test
    public void aNewUserLogsInWithAnSmsCodeAndIsAskedToCompleteTheProfile() throws IOException {
        // With no one-key login available, the landing screen starts OneKeyLoginFailActivity,
        // which next asserts.
        LoginTransitionActivity landing = Robolectric.buildActivity(LoginTransitionActivity.class).setup().get();
        OneKeyLoginFailActivity loginPage = open(next(landing, OneKeyLoginFailActivity.class), OneKeyLoginFailActivity.class);

        // the terms' 《用户协议》 opens its page, which the server answers
        ((Spanned) loginPage.getBinding().tvProtocol.getText()).getSpans(8, 8, ClickableSpan.class)[0].onClick(loginPage.getBinding().tvProtocol);
        // The span's click starts MyWebViewActivity with the page address in the "URL" extra; the
        // test fetches that address itself instead of rendering the web view.
        HttpURLConnection policy = (HttpURLConnection) new URL(next(loginPage, MyWebViewActivity.class).getStringExtra("URL")).openConnection();
        assertEquals(200, policy.getResponseCode());
        // The body is read as UTF-8 and must carry the agreement's title, which ties the address
        // to the terms page.
        assertTrue(new String(policy.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));

        // the terms are not ticked: agreeing in the prompt goes on to the SMS login
        loginPage.getBinding().btLoginByMobile.performClick();
        // Flushes the click so the prompt fragment is attached before find searches for it.
        idle();
        // find throws an AssertionError when no fragment of the class is attached.
        UserAgreementTipDialogFragment tip = find(loginPage, UserAgreementTipDialogFragment.class);
        tip.requireView().findViewById(com.belnetec.week8.R.id.bt_agree).performClick();
        // Agreeing in the prompt is what starts the SMS page; next fails if the login page started
        // anything else.
        SendSMSVerificationActivity phonePage = open(next(loginPage, SendSMSVerificationActivity.class), SendSMSVerificationActivity.class);

        phonePage.getBinding().mobilePhoneNumber.setText(MOBILE);
        phonePage.getBinding().btSendVerification.performClick();
        // The send-code click asks the server first; next keeps polling until the answer starts
        // the code page.
        Intent codeIntent = next(phonePage, InputSmsVerificationActivity.class);
        assertEquals(MOBILE, codeIntent.getStringExtra("mobile_num"));
        InputSmsVerificationActivity codePage = open(codeIntent, InputSmsVerificationActivity.class);

        // Filling in the full code triggers the check with no button press; lastSmsCode returns
        // what the server sent to that number.
        codePage.getBinding().verificationCodeView.getEditText().setText(server.lastSmsCode(MOBILE));
        next(codePage, CompleteInformationActivity.class);
        // The token is stored by the successful login, so a non-empty value shows the session was
        // saved.
        assertFalse(AppConfigure.getLoginToken().isEmpty());
    }

    @Test
    public void theLoginPagesBackArrowLeavesIt() {
        LoginTransitionActivity landing = Robolectric.buildActivity(LoginTransitionActivity.class).setup().get();
        OneKeyLoginFailActivity loginPage = open(next(landing, OneKeyLoginFailActivity.class), OneKeyLoginFailActivity.class);
        // Tapping the back arrow must call finish on the page.
        loginPage.findViewById(com.belnetec.week8.R.id.iv_back).performClick();
        assertTrue(loginPage.isFinishing());
    }

    @Test
    public void aRegisteredUserLogsInWithAnSmsCodeAndLandsOnTheMainScreen() {
        // signed up and completed the profile earlier, then signed out
        signUp(REGISTERED);
        // the app's login chain then signs in to IM, whose answer comes on the main thread
        TestObserver<?> completed = ApiManager.completeUserInfo("oss/static/avatar_man_1.png", "阿杰", "28", "北京", "", 1)
                .subscribeOn(Schedulers.io()).test();
        // Polls up to 300 rounds of idle plus a 20 ms sleep, about 6 seconds, because the call
        // runs on an io thread while its IM step answers on the main looper, which only advances
        // when idled.
        for (int i = 0; i < 300 && completed.values().isEmpty(); i++) {
            idle();
            sleep();
        }
        // Exactly one value and no error means the profile is complete on the server before the
        // login pages are used.
        completed.assertNoErrors().assertValueCount(1);
        // Signs out locally, leaving the account registered and complete on the server.
        AppConfigure.setLoginToken("");

        // Starts directly at the SMS page, skipping the landing and terms screens that the first
        // test covers.
        SendSMSVerificationActivity phonePage = open(new Intent(ApplicationProvider.getApplicationContext(), SendSMSVerificationActivity.class), SendSMSVerificationActivity.class);
        phonePage.getBinding().mobilePhoneNumber.setText(REGISTERED);
        phonePage.getBinding().btSendVerification.performClick();
        InputSmsVerificationActivity codePage = open(next(phonePage, InputSmsVerificationActivity.class), InputSmsVerificationActivity.class);
        codePage.getBinding().verificationCodeView.getEditText().setText(server.lastSmsCode(REGISTERED));
        // With the profile already complete, the login routes to MainActivity instead of
        // CompleteInformationActivity.
        next(codePage, MainActivity.class);
    }

    /** Completing the profile: she picks woman (a woman's avatar is offered), a name, an age and a city. */
    @Test
    public void aNewUserCompletesTheProfileAsAWomanAndEntersTheApp() {
        // Only registers: the profile is still incomplete, so the page has fields to fill.
        signUp(MOBILE);
        CompleteInformationActivity page = open(new Intent(ApplicationProvider.getApplicationContext(), CompleteInformationActivity.class), CompleteInformationActivity.class);
        // the tap lands on the box in the woman's row: the row takes it
        SignedIn.touch(page, page.getBinding().femaleCheckbox);
        page.getBinding().tvShowName.setText("小雨");
        // Opens the age picker; the touch that follows presses its confirm button without turning
        // a wheel.
        page.getBinding().clSelectAge.performClick();
        // each picker is confirmed by a finger on its own 确定, where it shows
        SignedIn.touch(page, page.findViewById(com.belnetec.week8.R.id.btnSubmit));
        page.getBinding().clSelectCity.performClick();
        // the cities and the avatar come from the server; the picker's wheels fill when the cities come
        WheelView provinces = page.findViewById(com.belnetec.week8.R.id.options1);
        // Waits up to about 6 seconds for both the city list (the province wheel gets an adapter)
        // and the avatar text, since both are loaded from the server.
        for (int i = 0; i < 300 && (provinces.getAdapter() == null || page.getBinding().tvAvatar.length() == 0); i++) {
            idle();
            sleep();
        }
        // the server's cities (it names no provinces) all on the city wheel, none its own province
        WheelView cities = page.findViewById(com.belnetec.week8.R.id.options2);
        // All 16 of the server's cities sit on the second wheel.
        assertEquals(16, cities.getAdapter().getItemsCount());
        SignedIn.touch(page, page.findViewById(com.belnetec.week8.R.id.btnSubmit));
        // Confirming the age picker at its starting position gives 18岁.
        assertEquals("18岁", page.getBinding().tvSelectAge.getText().toString());
        // With gender, name, age and city all set, the submit button is enabled.
        assertTrue(page.getBinding().btSubmit.isEnabled());

        page.getBinding().btSubmit.performClick();
        next(page, MainActivity.class);
        // Gender 2 is the woman's choice ticked earlier; a registration status of 1 is expected
        // after submit.
        assertEquals(2, ProfileManager.getInstance().getUserModel().getGender());
        assertEquals(1, ProfileManager.getInstance().getUserModel().getRegCompleteStatus());
    }

    /**
     * Registers through the API with no screens: it requests a code, then logs in with the code
     * the server recorded, and blockingFirst waits for each answer.
     */
    private void signUp(String mobile) {
        ApiManager.sendVCode(mobile).blockingFirst();
        ApiManager.mobileLogin(mobile, server.lastSmsCode(mobile), null).blockingFirst();
    }

    /**
     * Builds the activity through resume with the given intent, then drains the main looper once
     * so work posted during setup runs before the caller touches the views.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits (network answers arrive on the main thread) for the activity to start the next screen. */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        // 300 tries with a 20 ms sleep each give the network about 6 seconds; the idle in each
        // round delivers answers posted to the main thread.
        for (int i = 0; i < 300; i++) {
            idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            // system pages (the permission prompt) are passed over
            if (intent != null && intent.getComponent() != null) {
                // The first intent with a component must be the expected screen; an unexpected one
                // fails at once instead of being skipped.
                assertEquals(expected.getName(), intent.getComponent().getClassName());
                return intent;
            }
            sleep();
        }
        // Reached only when no intent with a component came within the 300 rounds.
        throw new AssertionError(from.getClass().getSimpleName() + " opened nothing");
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        // Searches only the fragments attached to the activity's own manager, not child fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void idle() {
        // Robolectric's main looper runs posted tasks only when idled, so every wait in this class
        // calls this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure, so callers need not declare it.
            throw new AssertionError(e);
        }
    }
}
