/*
 * Starts listening on the payment-loading bus channel in onCreate and stops in onDestroy. Each
 * report either goes straight to the result channel or first through PaymentServers.checkOrderPay.
 * mPendingChecks counts checks in flight, and postResult stops the service only once that count is
 * zero, so a running check keeps the service alive. The check subscriptions are collected in
 * mDisposables and disposed when the service is destroyed.
 */
package com.belnetec.week8.logic.payment;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.paymentlibrary.PaymentConstant;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.logic.wallet.viewmodel.PaymentException;
import com.belnetec.week8.logic.wallet.viewmodel.PaymentServers;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Runs while the user pays in another app (WeChat, Alipay or an H5 cashier) and turns each
 * "payment_loading" report into a "payment_result". A report of success, or of an unknown outcome,
 * counts only when the server's order check says the order is paid; that check also refreshes the
 * wallet and the user (VIP state). A failure or a cancel is passed on as it is, and so is a check
 * the server refuses, as a failure.
 */
public class PaymentService extends Service {

    private static final String TAG = "PaymentService";

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Order checks still waiting for the server; the service stops itself when none is left.
     */
    private int mPendingChecks;

    /**
     * Kept in a field so the same observer instance can be removed in onDestroy; a fresh method
     * reference there would not match it.
     */
    private final Observer<PaymentInfo> mPaymentLoadingObserver = this::onPaymentLoading;

    public static void startService(Context context) {
        if (context == null) {
            return;
        }
        try {
            context.startService(new Intent(context, PaymentService.class));
        } catch (Exception e) {
            // Starting is refused while the app is in the background on newer systems.
            LogUtil.e(TAG, "startService: " + e.getMessage());
        }
    }

    public static void stopService(Context context) {
        if (context != null) {
            // Stopping leads to onDestroy, which disposes any check still running, so that check's
            // result is never posted.
            context.stopService(new Intent(context, PaymentService.class));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // observeForever has no lifecycle owner, so only the removal in onDestroy stops delivery.
        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).observeForever(mPaymentLoadingObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted by the system after being killed, so reports sent while it is gone are not
        // handled.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }

    private void onPaymentLoading(PaymentInfo paymentInfo) {
        if (paymentInfo == null) {
            return;
        }
        int status = paymentInfo.getPaymentStatus();
        // 3 failed, 4 cancelled: nothing to confirm.
        if (status == 3 || status == 4) {
            postResult(paymentInfo);
            return;
        }
        // 0 unknown, 2 reported paid by the paying app: the server decides. Pay type 0 makes the
        // check refresh the wallet and the user after a paid order.
        mPendingChecks++;
        // The count rises before the request and falls in both handlers before postResult, so the
        // stop check sees only other checks still waiting; the report's id is sent as a string.
        mDisposables.add(PaymentServers.checkOrderPay(String.valueOf(paymentInfo.getId()), null, 0)
                .compose(RxHelper.flowableIO2Main())
                .subscribe(paid -> {
                    mPendingChecks--;
                    // e.g. the server answer has platform 0 and the report named platform p: the
                    // answer is posted with p instead.
                    if (paid.getPayPlatform() == 0 && paymentInfo.getPayPlatform() != 0) {
                        // No local record: keep the platform the report named.
                        paid.setPayPlatform(paymentInfo.getPayPlatform());
                    }
                    postResult(paid);
                }, throwable -> {
                    mPendingChecks--;
                    // Falls back to the incoming report unless the exception carries its own
                    // payment info; either way it is posted as status 3 with the throwable's
                    // message.
                    PaymentInfo failed = paymentInfo;
                    if (throwable instanceof PaymentException && ((PaymentException) throwable).getPaymentInfo() != null) {
                        failed = ((PaymentException) throwable).getPaymentInfo();
                    }
                    failed.setPaymentStatus(3);
                    failed.setDescribe(throwable.getMessage());
                    postResult(failed);
                }));
    }

    private void postResult(PaymentInfo paymentInfo) {
        LiveEventBus.get(PaymentConstant.PAYMENT_RESULT, PaymentInfo.class).post(paymentInfo);
        // A result arriving while other checks wait does not stop the service; with two checks
        // pending, the first answer leaves the count at 1 and the service keeps running.
        if (mPendingChecks <= 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).removeObserver(mPaymentLoadingObserver);
        // Disposing drops any check still in flight; the count is not reset because the instance
        // is ending.
        mDisposables.dispose();
        super.onDestroy();
    }
}
