/*
 * Signs in through StandInSession before each test and closes it after, then drives
 * SuperExposureViewModel directly. Each request method puts its answer on a LiveData, which the
 * local await pumps out of the main looper. The wallet is then read back with WalletManager to
 * check the E-coin balance and the remaining times. One test buys goods 51 out of 100 E-coins and
 * spends the bought time by opening exposure. The other buys goods 52, which costs more than 100,
 * and checks that nothing changed.
 */
package com.belnetec.week8.logic.superexposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.superexposure.viewmodel.SuperExposureViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Boosting visibility (job J29) against the server stand-in: popularity times are bought with
 * E-coins, the wallet read back shows the debit and the times, and opening the exposure uses one;
 * a purchase the E-coins do not cover is refused and takes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperExposureTest {

    private StandInSession session;
    private StandInServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139000");
        // The server and user id are cached so that each test can credit E-coins to the signed-in
        // user.
        server = session.server;
        userId = session.userId;
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void timesBoughtWithECoinsAreDebitedAndOpeningUsesOne() {
        server.addECoins(userId, 100);
        // A fresh view model per test means its LiveData start out null, so await returns only
        // this test's answer.
        SuperExposureViewModel viewModel = new SuperExposureViewModel((Application) ApplicationProvider.getApplicationContext());

        // goods 51: one time for 30 E-coins
        viewModel.ebBuyMinusGoods("51");
        assertTrue(await(viewModel.ebBuyResultData).isSuccess());
        // blockingFirst holds the test thread until the wallet answer arrives. 100 − 30 leaves
        // "70", which getEbNum gives back as a string.
        UserWallet wallet = WalletManager.getUserWalletFromNet(2, false).blockingFirst();
        assertEquals("70", wallet.getEbNum());
        assertEquals(1, wallet.getSuperExposureRemainingTimes());

        viewModel.openSuperExposure();
        assertTrue(await(viewModel.openExposureLiveData));
        // Opening uses the only time bought, so 1 − 1 = 0.
        assertEquals(0, WalletManager.getUserWalletFromNet(2, false).blockingFirst().getSuperExposureRemainingTimes());
        viewModel.getSuperExposureData();
        assertNotNull(await(viewModel.superExposureStatusLiveData));
    }

    @Test
    public void aPurchaseTheECoinsDoNotCoverIsRefusedAndTakesNothing() {
        server.addECoins(userId, 100);
        SuperExposureViewModel viewModel = new SuperExposureViewModel((Application) ApplicationProvider.getApplicationContext());

        // goods 52: five times for 120 E-coins
        viewModel.ebBuyMinusGoods("52");
        assertFalse(await(viewModel.ebBuyResultData).isSuccess());
        UserWallet wallet = WalletManager.getUserWalletFromNet(2, false).blockingFirst();
        // 120 > 100, so the purchase is refused: the balance stays "100" and the times stay 0.
        assertEquals("100", wallet.getEbNum());
        assertEquals(0, wallet.getSuperExposureRemainingTimes());
    }

    /** Runs the main looper until the request's answer reaches the live data. */
    private static <T> T await(LiveData<T> data) {
        // Up to 500 rounds of idling plus a 10 ms sleep give about five seconds before giving up.
        // The loop stops as soon as the value is non-null, so a LiveData that already holds a
        // value returns at once.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            // Idling runs everything queued on the main looper; the sleep lets background work
            // move on between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // When time runs out, a still-null value fails with this message instead of handing null
        // to the caller.
        assertNotNull("no answer arrived", data.getValue());
        return data.getValue();
    }
}
