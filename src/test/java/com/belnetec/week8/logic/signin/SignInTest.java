/*
 * Starts a signed-in session before each test and stops it after. It then drives MainActivity,
 * opened on the saved tab index 3, to check that the daily login card reads "已完成" with "+1". It
 * taps the complete-task view and checks that the resulting Intent targets SignInActivity. Finally
 * it builds that screen from the same Intent and checks that its total reads "累积 +1". The card and
 * the total are filled in asynchronously, so every text check polls through SignedIn.await before
 * it passes.
 */
package com.belnetec.week8.logic.signin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belnetec.week8.R;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Sign-in (issue 11): today's login counts as today's sign-in, one point on the first day; the mine
 * tab's card shows the task done and opens the sign-in screen with the same total.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Held in a field so that tearDown can stop the same session that setUp started.
     */
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137006", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void todaysLoginCountsOnceOnTheCardAndTheSignInScreen() {
        Bundle saved = new Bundle();
        // The restored tab index makes the activity open on tab 3, which carries the card read
        // below, without any click.
        saved.putInt("current_tab", 3);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup(saved)) {
            MainActivity main = controller.get();
            TextView done = main.findViewById(R.id.daily_login_task_btn);
            // The card's text arrives later, so this polls until it reads "已完成". The "+1" is
            // asserted only after that, so it is never read before the card is filled.
            SignedIn.await("the sign-in card", () -> "已完成".contentEquals(done.getText()));
            assertEquals("+1", ((TextView) main.findViewById(R.id.tv_increase_exposure)).getText().toString());

            // SignedIn.tap returns the Intent that the click started, so the next screen is built
            // from that exact Intent with all its extras.
            Intent open = SignedIn.tap(main, main.findViewById(R.id.tv_complete_task));
            assertEquals(SignInActivity.class.getName(), open.getComponent().getClassName());
            // The nested try closes the sign-in screen before the main activity's controller is
            // closed.
            try (ActivityController<SignInActivity> screen = Robolectric.buildActivity(SignInActivity.class, open).setup()) {
                TextView total = screen.get().findViewById(R.id.tv_increase_exposure);
                SignedIn.await("the total", () -> "累积 +1".contentEquals(total.getText()));
            }
        }
    }
}
