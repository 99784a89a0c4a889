package com.belnetec.week8.logic.payment;

import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.alipay.sdk.app.PayTask;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreVipChildFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Paying with Alipay picked in the payment-method sheet (J26). The server's getAppH5PayPlatform
 * offers WeChat and Alipay through their SDKs (android_pay_type 1), no H5 cashier, so this is the
 * Alipay branch: in the member centre the user picks VIP goods, opens "other ways to pay", picks
 * 支付宝 and pays; the payment screen orders the goods and hands the order to Alipay (the PayTask
 * stand-in). Alipay saying "paid" is not enough: VIP shows on the card only once the server has the
 * order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipaySheetTest {

    private StandInSession session;
    private StandInServer server;
    private ActivityController<MemberCentreActivity> centre;
    private long lastTap;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139026");
        server = session.server;
        PayTask.orders.clear();
    }

    @After
    public void tearDown() {
        centre.pause().stop().destroy();
        session.close();
    }

    @Test
    public void vipPaidWithAlipayFromTheSheetComesOnlyOnceTheServerHasTheOrderPaid() throws Exception {
        centre = Robolectric.buildActivity(MemberCentreActivity.class).setup();
        await("the screen", () -> vipGoods() != null && vipGoods().getAdapter() != null && vipGoods().getAdapter().getItemCount() == 3);
        vipGoods().findViewHolderForAdapterPosition(1).itemView.performClick();

        // Alipay reports it paid before the platform told the server
        payWithAlipay(false);
        assertEquals("暂未开通会员", vipCardState());
        assertFalse(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));

        payWithAlipay(true);
        await("the screen", () -> vipCardState().startsWith("有效期至"));
        assertTrue(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));
    }

    /**
     * Opens the sheet, picks 支付宝 and pays; Alipay gets the server's order and, while the user is
     * there, the platform may tell the server it is paid; then Alipay answers "paid".
     */
    private void payWithAlipay(boolean platformNotice) throws Exception {
        await("the screen", () -> System.currentTimeMillis() - lastTap > 1100);
        lastTap = System.currentTimeMillis();
        centre.get().findViewById(R.id.switch_other_pay).performClick();
        await("the sheet", () -> sheet() != null && sheet().getView() != null);
        RecyclerView methods = sheet().getView().findViewById(R.id.payment_recycler);
        await("the sheet", () -> methods.getAdapter().getItemCount() == 2);
        // the user scrolls to the second way to pay
        methods.scrollToPosition(1);
        await("the sheet", () -> methods.findViewHolderForAdapterPosition(1) != null);
        View alipay = methods.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("支付宝", ((TextView) alipay.findViewById(R.id.tv_payment_options)).getText().toString());
        alipay.performClick();
        sheet().getView().findViewById(R.id.go_to_pay).performClick();

        Intent started = shadowOf(centre.get()).getNextStartedActivity();
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, started).setup();
        // the system runs the service the payment screen started
        Application app = ApplicationProvider.getApplicationContext();
        await("the payment service", () -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(PaymentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        String order = PayTask.orders.poll(15, TimeUnit.SECONDS);
        String orderNo = server.lastOrderNo(session.userId);
        assertTrue(order, order.startsWith("out_trade_no=" + orderNo + "&total_amount=168.00"));
        if (platformNotice) {
            assertTrue(server.markOrderPaid(orderNo));
        }
        PayTask.answers.add("9000");
        await("the payment screen to close", () -> payment.get().isFinishing());
        payment.pause().stop().destroy();
    }

    private SelectPaymentMethodDialogFragment sheet() {
        for (Fragment f : centre.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectPaymentMethodDialogFragment) {
                return (SelectPaymentMethodDialogFragment) f;
            }
        }
        return null;
    }

    private RecyclerView vipGoods() {
        for (Fragment f : centre.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCentreVipChildFragment && f.getView() != null
                    && !f.getArguments().getBoolean("isSVip")) {
                return f.getView().findViewById(R.id.vip_goods_reycler);
            }
        }
        return null;
    }

    private String vipCardState() {
        RecyclerView cards = centre.get().findViewById(R.id.vip_card_recycler);
        return ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vip_state))
                .getText().toString();
    }
}
