/*
 * Exercises WalletViewModel and RecordViewModel directly, without their screens, against the
 * server of a fresh session. After each step the test checks the wallet the server reports, then
 * the record pages and finally the wallet screen's list. A call on a view model publishes a
 * DataWrap on that model's dataWarpLiveData, and await runs the main looper until the answer with
 * the matching tag appears. wallet() reads the balances back over the network. The steps depend on
 * their order: the first withdrawal runs before an account is bound, and the refusal comes after
 * the withdrawal has been held.
 */
package com.belnetec.week8.logic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.wallet.ui.CommissionFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

import standin.StandInServer;

/**
 * Withdrawing earnings (job J28) through the view model WithdrawActivity and BindAlipayActivity
 * use: no withdrawal without a bound Alipay account; a withdrawal takes the amount from the
 * earnings and holds it for review; one the earnings do not cover is refused and takes nothing;
 * a refused review gives the money back; the earnings and withdrawal records list them.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsWithdrawalTest {

    /**
     * Signed in anew before each test; server and userId are taken from it so the test can set
     * balances and reviews directly.
     */
    private StandInSession session;
    private StandInServer server;
    private String userId;
    private WalletViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139004");
        server = session.server;
        userId = session.userId;
        // Built on the test application; the screens that use this model are not started for these
        // steps.
        viewModel = new WalletViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aWithdrawalNeedsAlipayAndIsHeldForReview() {
        // 10000 added here reads back as "100.00" below, so the server's amounts are in
        // hundredths.
        server.addEarnings(userId, 10000);

        viewModel.applyWithdrawal("50");
        // Refused because no Alipay account is bound yet.
        assertFalse(await("api/submitWdrawAudit").isSuccess());

        viewModel.bindUserAliAccount("user@example.com", "张三");
        assertTrue(await("api/bindUserAlipay").isSuccess());

        // more than the earnings: refused, nothing taken
        viewModel.applyWithdrawal("200");
        assertFalse(await("api/submitWdrawAudit").isSuccess());
        // 200 exceeds the 100.00 held, and the earnings still read 100.00, so the refused call
        // took nothing.
        assertEquals("100.00", wallet().getEarnNum());

        viewModel.applyWithdrawal("50");
        assertTrue(await("api/submitWdrawAudit").isSuccess());
        UserWallet held = wallet();
        assertEquals("50.00", held.getEarnNum());
        // Of the 100.00, 50 moves out of the earnings into the amount under review, leaving 50.00
        // in each.
        assertEquals("50.00", held.getAuditEarnNum());

        // the reviewer refuses it: the money goes back
        assertTrue(server.review(userId, "withdraw", false));
        UserWallet back = wallet();
        // The refusal returns the 50.00: the earnings are back at 100.00 and nothing is left under
        // review.
        assertEquals("100.00", back.getEarnNum());
        assertEquals("0.00", back.getAuditEarnNum());

        // the earnings page (all, this month, as CommissionFragment asks) lists the settlement and
        // the refund; the withdrawals page (all) the refused withdrawal
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        // start is the first of this month at 00:00:00, in seconds; dividing by 1000 drops the
        // milliseconds that were never cleared.
        long start = month.getTimeInMillis() / 1000;
        month.add(Calendar.MONTH, 1);
        // end is one second before the first of next month, so both bounds fall in the current
        // month; Calendar rolls December over into January of the next year.
        long end = month.getTimeInMillis() / 1000 - 1;
        RecordViewModel records = new RecordViewModel((Application) ApplicationProvider.getApplicationContext());
        records.getUserEarnAddLog(1, 20, 0, start, end);
        // RecordViewModel publishes on its own dataWarpLiveData, so the two-argument await is
        // given that model rather than viewModel.
        assertEquals(2, ((PageData<?>) await(records, "api/getUserEarnAddLog").getData()).getList().size());
        viewModel.getWithdrawalsRecord(1, 20, 0, start, end);
        PageData<?> withdrawals = (PageData<?>) await("api/getUserWdrawOrderLog").getData();
        // The first withdrawal record must carry order status 3 after the refusal.
        assertEquals(3, ((WithdrawalsRecord) withdrawals.getList().get(0)).getOrderStatus());

        // the wallet's 佣金 page switched to 消耗 lists the withdrawal as spent
        MyWalletActivity screen = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        ArrayList<View> tab = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(tab, "佣金", View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text contains "佣金" is taken as the tab and clicked to show
        // CommissionFragment.
        tab.get(0).performClick();
        SignedIn.await("the page", () -> SignedIn.shown(screen.getSupportFragmentManager(), CommissionFragment.class) != null);
        View page = SignedIn.shown(screen.getSupportFragmentManager(), CommissionFragment.class).getView();
        page.findViewById(R.id.tv_type).performClick();
        // The type choices open in a popup, so they are reached through Robolectric's latest popup
        // window rather than the activity's views.
        RecyclerView options = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        SignedIn.await("the options", () -> options.findViewHolderForAdapterPosition(1) != null);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView list = page.findViewById(R.id.recycler);
        // The withdrawn 50.00 appears as a negative entry, "-50.00元", in the first row.
        SignedIn.await("the list", () -> list.findViewHolderForAdapterPosition(0) != null
                && SignedIn.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("-50.00元"));
    }

    private static UserWallet wallet() {
        // blockingFirst waits on the calling thread, so reading the wallet needs no looper
        // pumping.
        return WalletManager.getUserWalletFromNet(2, false).blockingFirst();
    }

    private DataWrap await(String tag) {
        return await(viewModel, tag);
    }

    /** Runs the main looper until the view model publishes the answer to the given call. */
    private static DataWrap await(WalletViewModel model, String tag) {
        // Clearing the value first stops an earlier answer with the same tag, such as the previous
        // applyWithdrawal, from being returned.
        model.dataWarpLiveData.setValue(null);
        // Up to 500 rounds with a 10 ms sleep each, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            DataWrap wrap = model.dataWarpLiveData.getValue();
            if (wrap != null && tag.equals(wrap.getTag())) {
                return wrap;
            }
            // Each round runs the queued main-thread work, then sleeps so that background calls
            // can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer to " + tag);
    }
}
