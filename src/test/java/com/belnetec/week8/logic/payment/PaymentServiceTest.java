/*
 * Starts PaymentService under Robolectric and feeds it payment reports over LiveEventBus, then
 * reads its verdict. Reports go in on the PAYMENT_LOADING channel and results come back on
 * PAYMENT_RESULT. report() posts a report and spins the main looper until the observer registered
 * in setUp has a result. A report with status 2 comes back as 3 until the server has the order
 * paid, and as 2 after that. A report of 4 comes back as 4. The observer is registered before the
 * service starts and removed before it is destroyed.
 */
package com.belnetec.week8.logic.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.paymentlibrary.PaymentConstant;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.logic.StandInSession;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.StandInServer;

/**
 * The paying app's word is not enough: PaymentService turns a "paid" report for an order the
 * server has not confirmed into a failure and the user stays without VIP; once the server has the
 * order paid, the same report becomes a success and the user is a VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentServiceTest {

    private StandInSession session;
    private StandInServer server;
    private ServiceController<PaymentService> service;
    /**
     * The observer writes this and report() polls it; it holds only the latest result.
     */
    private final AtomicReference<PaymentInfo> result = new AtomicReference<>();
    /**
     * Kept in a field so tearDown can remove the very same observer instance.
     */
    private final Observer<PaymentInfo> resultObserver = result::set;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139002");
        server = session.server;

        // observeForever has no lifecycle owner, so the observer stays until tearDown removes it.
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).observeForever(resultObserver);
        // The service is created and given one start command, with flags 0 and start id 1, so it
        // listens before any report is posted.
        service = Robolectric.buildService(PaymentService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).removeObserver(resultObserver);
        service.destroy();
        session.close();
    }

    @Test
    public void aPaidReportCountsOnlyWhenTheServerHasTheOrderPaid() {
        AliPayOrder order = ApiManager.submitAlipay("11", null).blockingFirst().getData();

        // the paying app says "paid", the platform has not told the server
        assertEquals(3, report(order, 2).getPaymentStatus());
        assertFalse(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));

        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        // Once the order is marked paid, the same report comes back as 2, and the user UserManager
        // holds is a VIP.
        assertEquals(2, report(order, 2).getPaymentStatus());
        assertTrue(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));
    }

    @Test
    public void aCancelledPaymentIsPassedOnAndDeliversNothing() {
        AliPayOrder order = ApiManager.submitAlipay("11", null).blockingFirst().getData();
        assertEquals(4, report(order, 4).getPaymentStatus());
        // The profile is fetched fresh from the server, so the check does not rest on a cached
        // user.
        assertFalse(UserUtil.isVip(ApiManager.getSelfInfo().blockingFirst().getData(), true));
    }

    /** Posts the paying app's report as the payment library does and waits for the service's result. */
    private PaymentInfo report(AliPayOrder order, int status) {
        // Cleared so the loop waits for this report's result, not the one left by an earlier call.
        result.set(null);
        PaymentInfo info = new PaymentInfo();
        // The order id string is parsed to an int; this throws if the server's id is not numeric.
        info.setId(Integer.parseInt(order.getOrderInfo().getOrderId()));
        info.setOrderNo(order.getOrderInfo().getOrderNo());
        info.setPayPlatform(2);
        info.setPaymentStatus(status);
        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).post(info);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, at least about five
        // seconds, since the result may come only after a server call off the main thread.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A missing result fails here with a message, rather than as a null in the caller's
        // assertEquals.
        assertNotNull("no payment result arrived", result.get());
        return result.get();
    }
}
