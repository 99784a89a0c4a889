package com.belnetec.week8.logic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Withdrawing earnings (job J28) through the view model WithdrawActivity and BindAlipayActivity
 * use: no withdrawal without a bound Alipay account; a withdrawal takes the amount from the
 * earnings and holds it for review; one the earnings do not cover is refused and takes nothing;
 * a refused review gives the money back.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsWithdrawalTest {

    private StandInSession session;
    private StandInServer server;
    private String userId;
    private WalletViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139004");
        server = session.server;
        userId = session.userId;
        viewModel = new WalletViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aWithdrawalNeedsAlipayAndIsHeldForReview() {
        server.addEarnings(userId, 10000);

        viewModel.applyWithdrawal("50");
        assertFalse(await("api/submitWdrawAudit").isSuccess());

        viewModel.bindUserAliAccount("user@example.com", "张三");
        assertTrue(await("api/bindUserAlipay").isSuccess());

        // more than the earnings: refused, nothing taken
        viewModel.applyWithdrawal("200");
        assertFalse(await("api/submitWdrawAudit").isSuccess());
        assertEquals("100.00", wallet().getEarnNum());

        viewModel.applyWithdrawal("50");
        assertTrue(await("api/submitWdrawAudit").isSuccess());
        UserWallet held = wallet();
        assertEquals("50.00", held.getEarnNum());
        assertEquals("50.00", held.getAuditEarnNum());

        // the reviewer refuses it: the money goes back
        assertTrue(server.review(userId, "withdraw", false));
        UserWallet back = wallet();
        assertEquals("100.00", back.getEarnNum());
        assertEquals("0.00", back.getAuditEarnNum());
    }

    private static UserWallet wallet() {
        return WalletManager.getUserWalletFromNet(2, false).blockingFirst();
    }

    /** Runs the main looper until the view model publishes the answer to the given call. */
    private DataWrap await(String tag) {
        viewModel.dataWarpLiveData.setValue(null);
        for (int i = 0; i < 500; i++) {
            DataWrap wrap = viewModel.dataWarpLiveData.getValue();
            if (wrap != null && tag.equals(wrap.getTag())) {
                return wrap;
            }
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
