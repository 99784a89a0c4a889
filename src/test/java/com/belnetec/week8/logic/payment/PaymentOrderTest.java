/*
 * Tests the payment order calls straight through ApiManager against the StandInServer behind a
 * StandInSession, with no screens involved. Each call is an Observable read with blockingFirst, so
 * every step finishes on the test thread before the next begins. The tests submit an order, check
 * it before and after StandInServer.markOrderPaid, cancel it, and read the profile and wallet
 * back. assertRefused turns a failing check into a match on the error text. The last test goes
 * through WalletViewModel and its HttpRxObserver callback, then fetches the cashier address it
 * returns.
 */
package com.belnetec.week8.logic.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Paying for VIP and E-coins (jobs J26/J27) against the server stand-in, through the calls the
 * payment screens make (ApiManager.submitAlipay / submitWechatPay, then checkAliPay /
 * checkWechatPay): an order counts only when the server says it is paid. Unpaid or cancelled, the
 * check is refused and the user's VIP and E-coins stay as they were; once the platform's notice
 * has marked it paid, the check brings back the user with the VIP days, and the wallet with the
 * E-coins. The H5 cashier opens on its order.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderTest {

    private StandInSession session;
    private StandInServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139001");
        server = session.server;
        // userId is the key the server uses for this user's wallet and last order number.
        userId = session.userId;
        // the profile as the app holds it after login
        ApiManager.getSelfInfo().blockingFirst();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aVipOrderCountsOnlyWhenTheServerSaysItIsPaid() {
        // goods 11: one month of VIP
        AliPayOrder order = ApiManager.submitAlipay("11", null).blockingFirst().getData();
        // The check calls take the order id, while markOrderPaid takes the order number; the two
        // are separate keys of the same order.
        String orderId = order.getOrderInfo().getOrderId();

        // the user came back from the payment app, but the platform has not confirmed
        assertRefused(ApiManager.checkAliPay(orderId), "订单未支付");
        // Both the profile fetched now and the one UserManager holds must still lack VIP after the
        // refused check.
        UserDetailInfo unpaid = ApiManager.getSelfInfo().blockingFirst().getData();
        assertFalse(UserUtil.isVip(unpaid, true));
        assertFalse(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));

        // markOrderPaid returns true when the server accepts the notice for an order it can still
        // mark paid.
        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        UserDetailInfo paid = ApiManager.checkAliPay(orderId).blockingFirst().getData();
        assertTrue(UserUtil.isVip(paid, true));
        // One month of VIP shows as 30 days left once the paid check returns the profile.
        assertEquals(30, UserUtil.getExpireTimeDays(paid.getVipExpireTime()));
        // the profile the app shows (ProfileManager) is the one the server confirmed
        assertTrue(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));
    }

    @Test
    public void anECoinOrderLeftUnpaidOrCancelledDeliversNothing() {
        // goods 41: 60 E-coins
        WechatOrder cancelled = ApiManager.submitWechatPay("41", null).blockingFirst().getData();
        // The WeChat order's id goes through String.valueOf because the check and cancel calls
        // take a String.
        String cancelledId = String.valueOf(cancelled.getOrderInfo().getOrderId());
        assertRefused(ApiManager.checkWechatPay(cancelledId), "订单未支付");
        // The wallet read straight from the server must still show a balance of "0" after the
        // refused check.
        assertEquals("0", WalletManager.getUserWalletFromNet(2, false).blockingFirst().getEbNum());

        assertTrue(ApiManager.cancelPayOrder(cancelledId).blockingFirst().isSuccessful());
        // a late notice for a cancelled order delivers nothing
        assertFalse(server.markOrderPaid(cancelled.getOrderInfo().getOrderNo()));
        assertRefused(ApiManager.checkWechatPay(cancelledId), "订单已取消");
        assertEquals("0", WalletManager.getUserWalletFromNet(2, false).blockingFirst().getEbNum());

        // A second order for the same goods is separate from the cancelled one and is delivered
        // once it is marked paid.
        WechatOrder order = ApiManager.submitWechatPay("41", null).blockingFirst().getData();
        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        // The check itself is what stores the new wallet locally, so the database read below sees
        // 60 only because this call ran first.
        assertNotNull(ApiManager.checkWechatPay(String.valueOf(order.getOrderInfo().getOrderId())).blockingFirst().getData());
        // checking the paid order refreshed the wallet the app keeps
        assertEquals("60", WalletManager.getUserWalletFormDb(userId).blockingFirst().get(0).getEbNum());
    }

    /** The H5 cashier the app opens for an order (<base>/api/submitAppH5Pay, its base ending in "/") shows the order. */
    @Test
    public void theH5CashierOpensOnTheOrder() throws Exception {
        // The view model is built directly on the application context, with no screen around it.
        WalletViewModel wallet = new WalletViewModel(ApplicationProvider.<Application>getApplicationContext());
        AtomicReference<String> cashier = new AtomicReference<>();
        // onSuccess gets the cashier address; it goes into an AtomicReference because the callback
        // may run on another thread than the test.
        wallet.submitH5PayOrder(null, "11", "0", null, null, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String url) {
                cashier.set(url);
            }
        });
        // The address arrives asynchronously, so the test polls until the callback has set it.
        SignedIn.await("the cashier's address", () -> cashier.get() != null);
        try (InputStream page = new URL(cashier.get()).openStream()) {
            // The page is fetched from the server and must name the order number the server
            // recorded last for this user.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("订单 " + server.lastOrderNo(userId)));
        }
    }

    /**
     * blockingFirst rethrows an Observable's error as a RuntimeException; fail throws an
     * AssertionError, which this catch does not take, so a passing check still fails the test.
     */
    private static void assertRefused(Observable<?> check, String message) {
        try {
            check.blockingFirst();
            fail("the check passed for an order that is not paid");
        } catch (RuntimeException e) {
            // The refusal text may sit on the exception or on its cause, so both are joined; a
            // null message becomes the text "null" rather than an error.
            String text = String.valueOf(e.getMessage()) + " " + (e.getCause() == null ? "" : e.getCause().getMessage());
            // The joined text is also the failure message, so a mismatch shows what was actually
            // received.
            assertTrue(text, text.contains(message));
        }
    }
}
