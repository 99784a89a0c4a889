/*
 * Signs in through SignedIn before each test and stops the session after. The tests call
 * UnlockManager and ApiManager directly, unwrap each answer with SignedIn.first, and then check
 * the wallet and UnlockRecordListActivity. The "type" extra picks the page: 0 lists those the user
 * unlocked, 1 lists those who unlocked the user. The second test changes the signed-in account
 * with session.another, so the order of those calls decides whose account each request acts for.
 */
package com.belnetec.week8.logic.unlock;

import static com.belnetec.week8.logic.SignedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.unlock.ui.UnlockRecordListActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Unlock records (issue 11): an unlock paid with E-coins (30 each) takes them from the balance and
 * shows under "我解锁"; with too few E-coins the server refuses with code 2, the code the app
 * answers with its recharge offer, and takes nothing. An album costs the price the unlock sheet
 * shows; "解锁我" lists who unlocked the user, and when.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockRecordsTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137004", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void anECoinUnlockIsDebitedListedAndRefusedWhenShort() {
        // 40 E-coins pay for one 30-coin unlock and leave 10, which is too few for a second one.
        session.server.addECoins(session.userId, 40);
        SignedIn.first(UnlockManager.unlockUser(4, "1001"));
        assertEquals("10", SignedIn.first(WalletManager.getUserWalletFromNet(2, false)).getEbNum());

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UnlockRecordListActivity.class).putExtra("type", 0);
        try (ActivityController<UnlockRecordListActivity> records = Robolectric.buildActivity(UnlockRecordListActivity.class, open).setup()) {
            RecyclerView rows = records.get().findViewById(R.id.recycler);
            // The list is measured and laid out on every poll because nothing else lays it out.
            // Without a layout the RecyclerView has no child rows, and texts would find nothing.
            SignedIn.await("the unlocked user", () -> {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return texts(rows).contains("小鹿");
            });
        }

        // If the unlock wrongly succeeds, the AssertionError from fail is also caught here. Its
        // cause is null, so the getCode call throws and the test still fails.
        try {
            SignedIn.first(UnlockManager.unlockUser(4, "1002"));
            fail("ten E-coins do not pay for an unlock");
        } catch (AssertionError e) {
            // SignedIn.first is expected to wrap the server's refusal as the cause of its
            // AssertionError; code 2 is the refusal checked for.
            assertEquals(2, ((ServerException) e.getCause()).getCode());
        }
        // Reading the balance again proves the refused unlock took nothing: it is still "10".
        assertEquals("10", SignedIn.first(WalletManager.getUserWalletFromNet(2, false)).getEbNum());

        // her album costs what the unlock sheet shows (the app config's unlock_eb_num, 30)
        session.server.addECoins(session.userId, 30);
        // 10 + 30 = 40, and the album costs 30, which leaves "10" again.
        SignedIn.first(ApiManager.unlockAlbum("1001"));
        assertEquals("10", SignedIn.first(WalletManager.getUserWalletFromNet(2, false)).getEbNum());
    }

    @Test
    public void theUnlockedMeTabCountsWhoUnlockedTheUser() {
        // The first switch creates her account so that her id is known. The next switch returns to
        // the paying user. The one after the unlock signs her back in, so the type 1 page lists
        // who unlocked her.
        String her = session.another("13700137014", "小雨", 2).userId;
        session.another("13700137004", "远山", 1);
        session.server.addECoins(session.userId, 40);
        SignedIn.first(UnlockManager.unlockUser(4, her));
        session.another("13700137014", "小雨", 2);

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UnlockRecordListActivity.class).putExtra("type", 1);
        try (ActivityController<UnlockRecordListActivity> records = Robolectric.buildActivity(UnlockRecordListActivity.class, open).setup()) {
            // laid out as a phone screen: the tab's question layer once spanned no views and threw
            View screen = records.get().getWindow().getDecorView();
            // SignedIn.layOut lays the whole activity out before texts reads it, so the header
            // count is present to match.
            SignedIn.await("the count of those who unlocked her", () -> texts(SignedIn.layOut(records.get())).contains("解锁我的（1人）"));
            // her row tells when he unlocked her: today
            Calendar today = Calendar.getInstance();
            // Calendar months start at 0, hence the + 1. Day numbers have no padding, so the
            // trailing space keeps day 1 from matching a row for day 10 to 19.
            String when = "解锁时间：" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE) + " ";
            // This poll does no layout of its own and reads the decor view as the previous wait
            // left it.
            SignedIn.await("the time he unlocked her", () -> texts(screen).stream().anyMatch(t -> t.startsWith(when)));
        }
    }
}
