package com.belnetec.week8.logic.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.manage.RxUrlManager;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.Body;
import retrofit2.http.POST;

import standin.StandInServer;

/**
 * Paying for VIP and E-coins (jobs J26/J27) against the server stand-in, through the calls the
 * payment screens make (ApiManager.submitAlipay / submitWechatPay, then checkAliPay /
 * checkWechatPay): an order counts only when the server says it is paid. Unpaid or cancelled, the
 * check is refused and the user's VIP and E-coins stay as they were; once the platform's notice
 * has marked it paid, the check brings back the user with the VIP days, and the wallet with the
 * E-coins.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderTest {

    /** The login calls, as the app's ApiServer declares them. */
    interface LoginApi {
        @POST("api/sendMessageCode")
        Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> parameter);

        @POST("api/mobileLogin")
        Observable<BaseResponse<JsonElement>> mobileLogin(@Body Map<String, Object> parameter);
    }

    private StandInServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        String mobile = "13900139001";
        LoginApi login = ApiFactory.getInstance().createApi(LoginApi.class);
        login.sendVCode(body("mobile", mobile)).blockingFirst();
        String token = login.mobileLogin(body("mobile", mobile, "code", server.lastSmsCode(mobile)))
                .blockingFirst().getData().getAsJsonObject().get("token").getAsString();
        userId = server.userIdByMobile(mobile);

        AppConfigure.setLoginToken(token);
        MyRoomDatabase db = MyRoomDatabase.getInstance(ApplicationProvider.getApplicationContext());
        db.getUserDao().deleteAll();
        db.walletDao().deleteAll();
        UserDetailInfo me = new UserDetailInfo(userId);
        me.setToken(token);
        UserManager.getInstance().insertOrReplace(true, me);
        UserManager.getInstance().setLoginUser(me);
        // the profile as the app holds it after login
        ApiManager.getSelfInfo().blockingFirst();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clean();
        AppConfigure.setLoginToken("");
        server.stop();
    }

    @Test
    public void aVipOrderCountsOnlyWhenTheServerSaysItIsPaid() {
        // goods 11: one month of VIP
        AliPayOrder order = ApiManager.submitAlipay("11", null).blockingFirst().getData();
        String orderId = order.getOrderInfo().getOrderId();

        // the user came back from the payment app, but the platform has not confirmed
        assertRefused(ApiManager.checkAliPay(orderId), "订单未支付");
        UserDetailInfo unpaid = ApiManager.getSelfInfo().blockingFirst().getData();
        assertFalse(UserUtil.isVip(unpaid, true));
        assertFalse(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));

        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        UserDetailInfo paid = ApiManager.checkAliPay(orderId).blockingFirst().getData();
        assertTrue(UserUtil.isVip(paid, true));
        assertEquals(30, UserUtil.getExpireTimeDays(paid.getVipExpireTime()));
        // the profile the app shows (ProfileManager) is the one the server confirmed
        assertTrue(UserUtil.isVip(UserManager.getInstance().getLoginUser(), true));
    }

    @Test
    public void anECoinOrderLeftUnpaidOrCancelledDeliversNothing() {
        // goods 41: 60 E-coins
        WechatOrder cancelled = ApiManager.submitWechatPay("41", null).blockingFirst().getData();
        String cancelledId = String.valueOf(cancelled.getOrderInfo().getOrderId());
        assertRefused(ApiManager.checkWechatPay(cancelledId), "订单未支付");
        assertEquals("0", WalletManager.getUserWalletFromNet(2, false).blockingFirst().getEbNum());

        assertTrue(ApiManager.cancelPayOrder(cancelledId).blockingFirst().isSuccessful());
        // a late notice for a cancelled order delivers nothing
        assertFalse(server.markOrderPaid(cancelled.getOrderInfo().getOrderNo()));
        assertRefused(ApiManager.checkWechatPay(cancelledId), "订单已取消");
        assertEquals("0", WalletManager.getUserWalletFromNet(2, false).blockingFirst().getEbNum());

        WechatOrder order = ApiManager.submitWechatPay("41", null).blockingFirst().getData();
        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        assertNotNull(ApiManager.checkWechatPay(String.valueOf(order.getOrderInfo().getOrderId())).blockingFirst().getData());
        // checking the paid order refreshed the wallet the app keeps
        assertEquals("60", WalletManager.getUserWalletFormDb(userId).blockingFirst().get(0).getEbNum());
    }

    private static void assertRefused(Observable<?> check, String message) {
        try {
            check.blockingFirst();
            fail("the check passed for an order that is not paid");
        } catch (RuntimeException e) {
            String text = String.valueOf(e.getMessage()) + " " + (e.getCause() == null ? "" : e.getCause().getMessage());
            assertTrue(text, text.contains(message));
        }
    }

    private static Map<String, Object> body(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
