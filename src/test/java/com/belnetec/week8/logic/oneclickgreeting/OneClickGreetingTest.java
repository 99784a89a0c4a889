/*
 * Drives the one-click greeting screen under Robolectric for a user signed in on a fresh session.
 * The test types a greeting and taps send. It then checks three results: the remaining-times
 * label, the success activity the screen starts with its list of greeted users, and the send
 * button going disabled. Last, it adds E-coins on the server and buys more times through the
 * bottom sheet. Every check polls with SignedIn.await, because the screen's updates arrive after
 * server replies rather than within the tap.
 */
package com.belnetec.week8.logic.oneclickgreeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.oneclickgreeting.ui.BuyOneClickTimesBottomFragment;
import com.belnetec.week8.logic.oneclickgreeting.ui.OneClickGreetSuccessfullyActivity;
import com.belnetec.week8.logic.oneclickgreeting.ui.OneClickGreetingNewActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * One-click greeting (issue 11): the greeting typed is sent by the server to a batch of users of
 * the other sex, the success screen gets them, the day's free greeting is used and the button
 * waits out the cooldown; times bought with E-coins show on the open screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickGreetingTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own session, stopped in tearDown, so times left and E-coins never
        // carry over from one test to the next.
        session = SignedIn.start("13700137007", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aGreetingGoesToABatchAndUsesTheDaysFreeTime() {
        // The controller is opened by try-with-resources and closed when the block ends, even if
        // an await or assertion fails.
        try (ActivityController<OneClickGreetingNewActivity> screen = Robolectric.buildActivity(OneClickGreetingNewActivity.class).setup()) {
            OneClickGreetingNewActivity activity = screen.get();
            TextView remaining = activity.findViewById(R.id.tv_remaining_times);
            // The label is filled only after the screen hears back from the server, so sending
            // waits until it reads one time left.
            SignedIn.await("the times", () -> "剩余次数：1次".contentEquals(remaining.getText()));

            ((EditText) activity.findViewById(R.id.et_greeting_text)).setText("你好呀");
            activity.findViewById(R.id.bt_say_hello).performClick();
            SignedIn.await("the times used", () -> "剩余次数：0次".contentEquals(remaining.getText()));
            // getNextStartedActivity hands back the activity the send started, which must be the
            // success screen.
            Intent success = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(OneClickGreetSuccessfullyActivity.class.getName(), success.getComponent().getClassName());
            // The greeted users travel as a Serializable list extra, and only the batch size is
            // checked: at least one, at most ten.
            List<?> greeted = (List<?>) success.getSerializableExtra(OneClickGreetSuccessfullyActivity.DATA);
            assertFalse(greeted.isEmpty());
            assertTrue(greeted.size() <= 10);
            // The cooldown disables the button some time after the send, so this is awaited, not
            // asserted at once.
            SignedIn.await("the cooldown", () -> !activity.findViewById(R.id.bt_say_hello).isEnabled());

            // three more times bought with E-coins show at once
            session.server.addECoins(session.userId, 100);
            // The coins were added first so the purchase the sheet makes can succeed; the sheet's
            // fragment is committed later, hence the wait.
            activity.findViewById(R.id.bt_buy_times).performClick();
            SignedIn.await("the sheet", () -> SignedIn.shown(activity.getSupportFragmentManager(), BuyOneClickTimesBottomFragment.class) != null);
            View sheet = SignedIn.shown(activity.getSupportFragmentManager(), BuyOneClickTimesBottomFragment.class).getView();
            RecyclerView goods = sheet.findViewById(R.id.recycler);
            // The goods come from the server; buy is tapped only once the list has items.
            SignedIn.await("the goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
            sheet.findViewById(R.id.bt_buy).performClick();
            // Starting from zero after the free greeting, the three bought times bring the label
            // to three.
            SignedIn.await("the times bought", () -> "剩余次数：3次".contentEquals(remaining.getText()));
        }
    }
}
