/*
 * Runs the real purchase screens under Robolectric: the member centre and the E-coin recharge
 * sheet. Each purchase goes from a tap through PaymentActivity and PaymentService to a WeChat or
 * Alipay answer. The test checks that the VIP card and the wallet change only after the server
 * marks the order paid. Since nothing starts activities or services here, the helpers chain those
 * steps by hand. They take the intent a tap started and build PaymentActivity from it, then build
 * PaymentService from the service intent that screen started. wechatReportsPaid, or the answer
 * queued for PayTask, then closes the payment screen. lastTap spaces every tap more than 1.1 s
 * apart across all helpers.
 */
package com.belnetec.week8.logic.payment;

import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.alipay.sdk.app.PayTask;
import com.belnetec.common.manager.UserManager;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.paymentlibrary.PaymentUtil;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreVipChildFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Buying as the user does it (jobs J26/J27): the screen lists the goods, the user picks one and
 * taps the pay button, the payment screen orders it and hands it to WeChat (or, picked in the
 * payment-method sheet, to Alipay: the PayTask stand-in). WeChat or Alipay saying "paid" is not
 * enough: nothing is delivered until the server has the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    private StandInSession session;
    private StandInServer server;
    private String userId;
    /**
     * Built only by the member-centre tests and torn down in tearDown; it stays null for the
     * recharge-sheet test.
     */
    private ActivityController<MemberCentreActivity> centre;
    /**
     * Set by payWithWechat and used by wechatReportsPaid, so every WeChat payment must be followed
     * by its report before the next one.
     */
    private ActivityController<PaymentActivity> paymentScreen;
    /**
     * Time of the last pay tap in milliseconds, starting at zero so the first tap never waits.
     */
    private long lastTap;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139005");
        server = session.server;
        userId = session.userId;
    }

    @After
    public void tearDown() {
        // Only the member-centre tests build the centre, so it is torn down only when set.
        if (centre != null) {
            centre.pause().stop().destroy();
        }
        session.close();
    }

    /**
     * The member centre (J26): the shown VIP page's goods are the ones paid for (the SVIP page's list
     * arriving later does not take over); VIP shows on its card only once the server has the order paid.
     */
    @Test
    public void vipFromTheMemberCentreComesOnlyOnceTheServerHasTheOrderPaid() {
        // setup() takes the centre through create, start and resume, so its pages and their goods
        // requests start here.
        centre = Robolectric.buildActivity(MemberCentreActivity.class).setup();
        // Waits for both the VIP page (three goods) and the SVIP page, so the later list has
        // already arrived before anything is paid.
        await("the screen", () -> goods(false) != null && goods(false).getAdapter() != null && goods(false).getAdapter().getItemCount() == 3
                && goods(true) != null && goods(true).getAdapter() != null && goods(true).getAdapter().getItemCount() > 0);
        // The card shows the no-membership text before any purchase.
        assertEquals("暂未开通会员", vipCardState());

        // the user pays for the page's default "1个月会员"; WeChat reports it paid before the platform told the server
        PaymentInfo unpaid = payWithWechat(centre.get(), centre.get().findViewById(R.id.pay_button));
        // The recorded amount ties the order to the page's default goods: 68.00.
        assertEquals("68.00", unpaid.getPayAmount());
        wechatReportsPaid(unpaid);
        // The report came before markOrderPaid, so the card text and the user held by UserManager
        // are unchanged.
        assertEquals("暂未开通会员", vipCardState());
        assertFalse(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));

        // then picks "3个月会员"
        goods(false).findViewHolderForAdapterPosition(1).itemView.performClick();
        PaymentInfo paid = payWithWechat(centre.get(), centre.get().findViewById(R.id.pay_button));
        // The new amount, 168.00, shows that the picked goods and not the default one was ordered.
        assertEquals("168.00", paid.getPayAmount());
        // The order is marked paid before WeChat's report, so the service finds it paid when it
        // checks.
        assertTrue(server.markOrderPaid(paid.getOrderNo()));
        wechatReportsPaid(paid);
        // The card's text changes asynchronously after the result, hence the wait for its expiry
        // text.
        await("the screen", () -> vipCardState().startsWith("有效期至"));
        assertTrue(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));
    }

    /** The E-coin recharge sheet the unlock screens open when the E-coins are short (J27). */
    @Test
    public void eCoinsFromTheRechargeSheetComeOnlyOnceTheServerHasTheOrderPaid() {
        // A bare FragmentActivity hosts the sheet, so the test does not depend on any unlock
        // screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ECurrencyRechargeDialogFragment sheet = new ECurrencyRechargeDialogFragment();
        // The sheet is shown from the host, so the payment screen's intent is read later from the
        // host's shadow.
        sheet.show(host);
        await("the screen", () -> sheet.getView() != null);
        RecyclerView goods = sheet.getView().findViewById(R.id.recycler);
        TextView balance = sheet.getView().findViewById(R.id.e_balance);
        View pay = sheet.getView().findViewById(R.id.bt_wechat_pay);
        // The sheet must list three goods and show a balance of "0" before the pick.
        await("the screen", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3 && "0".equals(balance.getText().toString()));

        // "300 E币" (30 more given); WeChat reports it paid before the platform told the server
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The host is passed as the screen because it is the activity the sheet starts the payment
        // screen from.
        PaymentInfo unpaid = payWithWechat(host, pay);
        assertEquals("30.00", unpaid.getPayAmount());
        wechatReportsPaid(unpaid);
        // An unconfirmed report leaves both the sheet's balance and the sheet itself as they were.
        assertEquals("0", balance.getText().toString());
        assertTrue(sheet.isAdded());

        // The second payment reuses the goods already picked, so no new tap on the list is needed.
        PaymentInfo paid = payWithWechat(host, pay);
        assertTrue(server.markOrderPaid(paid.getOrderNo()));
        wechatReportsPaid(paid);
        // the sheet closes; its own balance refresh races its 200 ms close and may be dropped with it,
        // so the wallet is read as the unlock screens that open it read it again on the result
        await("the screen", () -> !sheet.isAdded());
        // The server must have delivered 300 plus 30, a balance of 330, read here with NO_CACHE.
        assertEquals("330", WalletManager.getUserWallet(null, CacheMode.NO_CACHE, 2, false).blockingFirst().getEbNum());
    }

    /**
     * Alipay picked in the payment-method sheet (J26; the server offers no H5 cashier): VIP likewise
     * only once the server has the order paid.
     */
    @Test
    public void vipPaidWithAlipayFromTheSheetComesOnlyOnceTheServerHasTheOrderPaid() throws Exception {
        // PayTask.orders is a static queue, so it is emptied first to keep an earlier test's order
        // from reaching poll.
        PayTask.orders.clear();
        centre = Robolectric.buildActivity(MemberCentreActivity.class).setup();
        await("the screen", () -> goods(false) != null && goods(false).getAdapter() != null && goods(false).getAdapter().getItemCount() == 3);
        // The second goods is picked; payWithAlipay later expects its amount, 168.00, in the order
        // string.
        goods(false).findViewHolderForAdapterPosition(1).itemView.performClick();

        // Alipay reports it paid before the platform told the server
        payWithAlipay(false);
        // The unnotified Alipay answer leaves the card and the signed-in user without VIP.
        assertEquals("暂未开通会员", vipCardState());
        assertFalse(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));

        // This time the notice reaches the server between the order and Alipay's answer.
        payWithAlipay(true);
        await("the screen", () -> vipCardState().startsWith("有效期至"));
        assertTrue(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));
    }

    /**
     * Opens the sheet, picks 支付宝 and pays; Alipay gets the server's order and, while the user is
     * there, the platform may tell the server it is paid; then Alipay answers "paid".
     */
    private void payWithAlipay(boolean platformNotice) throws Exception {
        // The same one-tap-a-second spacing as payWithWechat, shared through lastTap.
        await("the screen", () -> System.currentTimeMillis() - lastTap > 1100);
        lastTap = System.currentTimeMillis();
        centre.get().findViewById(R.id.switch_other_pay).performClick();
        // The payment-method sheet is added by a fragment transaction, so its view is awaited.
        await("the sheet", () -> sheet() != null && sheet().getView() != null);
        RecyclerView methods = sheet().getView().findViewById(R.id.payment_recycler);
        await("the sheet", () -> methods.getAdapter().getItemCount() == 2);
        // the user scrolls to the second way to pay
        methods.scrollToPosition(1);
        await("the sheet", () -> methods.findViewHolderForAdapterPosition(1) != null);
        View alipay = methods.findViewHolderForAdapterPosition(1).itemView;
        // The row's label is checked before the tap, so a reordered list fails here and not later.
        assertEquals("支付宝", ((TextView) alipay.findViewById(R.id.tv_payment_options)).getText().toString());
        alipay.performClick();
        sheet().getView().findViewById(R.id.go_to_pay).performClick();

        // The go-to-pay tap started the payment screen from the centre, and its intent is taken
        // from the centre's shadow.
        Intent started = shadowOf(centre.get()).getNextStartedActivity();
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, started).setup();
        // the system runs the service the payment screen started
        Application app = ApplicationProvider.getApplicationContext();
        await("the payment service", () -> shadowOf(app).peekNextStartedService() != null);
        // The service is built from the intent the payment screen started, as the system would run
        // it.
        Robolectric.buildService(PaymentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // poll waits up to 15 s for the order string Alipay received.
        String order = PayTask.orders.poll(15, TimeUnit.SECONDS);
        String orderNo = server.lastOrderNo(userId);
        // The string must begin with the server's latest order number and amount 168.00, which
        // ties it to this order.
        assertTrue(order, order.startsWith("out_trade_no=" + orderNo + "&total_amount=168.00"));
        if (platformNotice) {
            assertTrue(server.markOrderPaid(orderNo));
        }
        // The answer is queued only after any notice, so when platformNotice is true the server
        // already has the order paid when the answer arrives.
        PayTask.answers.add("9000");
        // The payment screen closes on the result, and is then torn down here.
        await("the payment screen to close", () -> payment.get().isFinishing());
        payment.pause().stop().destroy();
    }

    /**
     * Scans the centre's fragments; null while the payment-method sheet is not added.
     */
    private SelectPaymentMethodDialogFragment sheet() {
        for (Fragment f : centre.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectPaymentMethodDialogFragment) {
                return (SelectPaymentMethodDialogFragment) f;
            }
        }
        return null;
    }

    /** Taps the pay button; the payment screen it opens orders the goods and starts WeChat pay. */
    private PaymentInfo payWithWechat(Activity screen, View payButton) {
        // The server's last order number before the tap, to tell when a new order exists.
        String before = server.lastOrderNo(userId);
        // the button takes one tap a second
        await("the screen", () -> System.currentTimeMillis() - lastTap > 1100);
        lastTap = System.currentTimeMillis();
        payButton.performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The tap must have started PaymentActivity from the given screen; its intent is taken
        // from that screen's shadow.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, started).setup();
        // Waits until the server records an order number different from the one before the tap.
        await("the screen", () -> server.lastOrderNo(userId) != null && !server.lastOrderNo(userId).equals(before));
        // the system runs the service the payment screen started
        await("the screen", () -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PaymentService.class, service).create().startCommand(0, 1);
        // Kept so wechatReportsPaid can wait for this payment screen to close and then tear it
        // down.
        paymentScreen = payment;
        // the order as the app recorded it and handed it to WeChat
        for (PaymentInfo order : PaymentDatabase.getInstance(null).paymentInfoDao().findAll()) {
            if (order.getOrderNo().equals(server.lastOrderNo(userId))) {
                return order;
            }
        }
        throw new AssertionError("the app kept no record of the order");
    }

    /** WeChat's answer, as WXPayEntryActivity hands it on; the payment screen closes on the result. */
    private void wechatReportsPaid(PaymentInfo order) {
        // Hands on WeChat's answer with the record's prepay id, its id as a string, platform 2 and
        // an empty string.
        PaymentUtil.payResult(order.getPrepayId(), String.valueOf(order.getId()), 2, "");
        await("the screen", () -> paymentScreen.get().isFinishing());
        paymentScreen.pause().stop().destroy();
        // Idling the main looper delivers what the closing screen posted before the next step
        // reads the screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the child page by its isSVip argument; null until that page is added and has a view.
     */
    private RecyclerView goods(boolean superVip) {
        for (Fragment f : centre.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCentreVipChildFragment && f.getView() != null
                    && f.getArguments().getBoolean("isSVip") == superVip) {
                return f.getView().findViewById(R.id.vip_goods_reycler);
            }
        }
        return null;
    }

    private String vipCardState() {
        // The card's state is read from the first row of the card list, which must already be laid
        // out.
        RecyclerView cards = centre.get().findViewById(R.id.vip_card_recycler);
        return ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vip_state))
                .getText().toString();
    }
}
