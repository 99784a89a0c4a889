/*
 * Opens MyWalletActivity as the app does and reads the E-coin balance its ECurrencyFragment shows
 * while a recharge order goes from reported to paid. A PaymentService is running for each test, so
 * that report's event on the payment library's LiveEventBus channel has a receiver, and its answer
 * comes back on the result channel. The server is driven directly to add coins and mark the order
 * paid; the balance is only ever read from the screen.
 */
package com.belnetec.week8.logic.wallet;

import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.paymentlibrary.PaymentConstant;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.payment.PaymentService;
import com.belnetec.week8.logic.wallet.ui.ECurrencyFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.StandInServer;

/**
 * Recharging E-coins (job J27) as the app opens it ("我的钱包" from the Mine page): the E-coin page
 * shows the balance the server holds; a recharge the paying app reports but the server has not
 * been paid for leaves it as it was; once the server has the order paid, the page shows the
 * E-coins added.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest {

    private StandInSession session;
    private StandInServer server;
    private String userId;
    /**
     * Created and started in setUp, and destroyed in tearDown after the wallet screen.
     */
    private ServiceController<PaymentService> service;
    /**
     * Null until a test opens the screen, which is why tearDown checks it.
     */
    private ActivityController<MyWalletActivity> wallet;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139003");
        server = session.server;
        userId = session.userId;
        service = Robolectric.buildService(PaymentService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        if (wallet != null) {
            wallet.pause().stop().destroy();
        }
        service.destroy();
        session.close();
    }

    @Test
    public void theECoinPageShowsARechargeOnlyOnceTheServerHasItPaid() {
        server.addECoins(userId, 100);
        // as MineFunctionAdapter opens it
        Application app = ApplicationProvider.getApplicationContext();
        wallet = Robolectric.buildActivity(MyWalletActivity.class, new Intent(app, MyWalletActivity.class)).setup();
        // The 100 added on the server is what the page must show before any recharge.
        await("the screen", () -> "100".equals(balanceShown()));

        // goods 41: 60 E-coins; the paying app says "paid" before the platform has told the server
        WechatOrder order = ApiManager.submitWechatPay("41", null).blockingFirst().getData();
        // Reported before the server has the order paid, so the balance must stay at 100.
        report(order, 2);
        assertEquals("100", balanceShown());

        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        // The same status 2 report again, now that the server holds the order as paid, so the page
        // must reach 100 + 60 = 160.
        report(order, 2);
        await("the screen", () -> "160".equals(balanceShown()));
    }

    private String balanceShown() {
        for (Fragment f : wallet.get().getSupportFragmentManager().getFragments()) {
            // Only an ECurrencyFragment that has a view counts; with none, null is returned and
            // the waiting check keeps polling.
            if (f instanceof ECurrencyFragment && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.my_e_balance)).getText().toString();
            }
        }
        return null;
    }

    /** Posts the paying app's report as the payment library does and waits for the service's answer. */
    private void report(WechatOrder order, int status) {
        // A one-element array lets the lambda store the answer, since a captured local must be
        // effectively final.
        PaymentInfo[] result = new PaymentInfo[1];
        androidx.lifecycle.Observer<PaymentInfo> observer = info -> result[0] = info;
        // The observer is added before the post, so an answer sent at once is not missed.
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).observeForever(observer);
        PaymentInfo info = new PaymentInfo();
        info.setId(order.getOrderInfo().getOrderId());
        info.setOrderNo(order.getOrderInfo().getOrderNo());
        info.setPayPlatform(1);
        info.setPaymentStatus(status);
        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).post(info);
        await("the screen", () -> result[0] != null);
        // Removing the observer keeps it from outliving this call, and the idle that follows runs
        // any work the answer queued.
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).removeObserver(observer);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
