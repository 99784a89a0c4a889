package com.belnetec.week8.logic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.paymentlibrary.PaymentConstant;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.payment.PaymentService;
import com.belnetec.week8.logic.wallet.ui.ECurrencyFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.google.gson.JsonElement;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import retrofit2.http.Body;
import retrofit2.http.POST;

import standin.StandInServer;

/**
 * Recharging E-coins (job J27) as the app opens it ("我的钱包" from the Mine page): the E-coin page
 * shows the balance the server holds; a recharge the paying app reports but the server has not
 * been paid for leaves it as it was; once the server has the order paid, the page shows the
 * E-coins added.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest {

    interface LoginApi {
        @POST("api/sendMessageCode")
        Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> parameter);

        @POST("api/mobileLogin")
        Observable<BaseResponse<JsonElement>> mobileLogin(@Body Map<String, Object> parameter);
    }

    private StandInServer server;
    private String userId;
    private ServiceController<PaymentService> service;
    private ActivityController<MyWalletActivity> wallet;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        String mobile = "13900139003";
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
        ApiManager.getSelfInfo().blockingFirst();
        service = Robolectric.buildService(PaymentService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        if (wallet != null) {
            wallet.pause().stop().destroy();
        }
        service.destroy();
        UserManager.getInstance().clean();
        AppConfigure.setLoginToken("");
        server.stop();
    }

    @Test
    public void theECoinPageShowsARechargeOnlyOnceTheServerHasItPaid() {
        server.addECoins(userId, 100);
        // as MineFunctionAdapter opens it
        Application app = ApplicationProvider.getApplicationContext();
        wallet = Robolectric.buildActivity(MyWalletActivity.class, new Intent(app, MyWalletActivity.class)).setup();
        waitFor(() -> "100".equals(balanceShown()));

        // goods 41: 60 E-coins; the paying app says "paid" before the platform has told the server
        WechatOrder order = ApiManager.submitWechatPay("41", null).blockingFirst().getData();
        report(order, 2);
        assertEquals("100", balanceShown());

        assertTrue(server.markOrderPaid(order.getOrderInfo().getOrderNo()));
        report(order, 2);
        waitFor(() -> "160".equals(balanceShown()));
    }

    private String balanceShown() {
        for (Fragment f : wallet.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ECurrencyFragment && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.my_e_balance)).getText().toString();
            }
        }
        return null;
    }

    /** Posts the paying app's report as the payment library does and waits for the service's answer. */
    private void report(WechatOrder order, int status) {
        PaymentInfo[] result = new PaymentInfo[1];
        androidx.lifecycle.Observer<PaymentInfo> observer = info -> result[0] = info;
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).observeForever(observer);
        PaymentInfo info = new PaymentInfo();
        info.setId(order.getOrderInfo().getOrderId());
        info.setOrderNo(order.getOrderInfo().getOrderNo());
        info.setPayPlatform(1);
        info.setPaymentStatus(status);
        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).post(info);
        waitFor(() -> result[0] != null);
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).removeObserver(observer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Supplier<Boolean> condition) {
        for (int i = 0; i < 500 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the screen did not get there", condition.get());
    }

    private static Map<String, Object> body(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
