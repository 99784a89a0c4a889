/*
 * Records payment orders and their outcomes in the local PaymentDatabase and notifies the app.
 * createOrder writes an order summary, its product details and an initial payment record in one
 * synchronous pass, and returns them wrapped. payResult later looks that order up by ID, stamps it
 * with server time and updates its stored payment record. It then posts the PaymentInfo on
 * LiveEventBus and calls every registered IPayListener. The orderId text given to payResult must
 * parse to the int orderId passed to createOrder, or no stored rows are found.
 */
package com.belnetec.paymentlibrary;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.paymentlibrary.db.OrderDetail;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PayOrderInfo;
import com.belnetec.paymentlibrary.entity.PaymentWrap;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentUtil {


    private final static String TAG = "PaymentUtil";


    /**
     * status becomes the record's paymentStatus. Listeners receive prepayId, orderId, status and
     * resultStr exactly as passed, whether the database step succeeds or fails.
     */
    public static void payResult(String prepayId, final String orderId,  final int status, final String resultStr){
        // All database reads and writes happen inside map, before the result reaches the observer
        // through the RxHelper transformer.
        Observable.just(status)
                .map(new Function<Integer, PaymentInfo>() {
                    @Override
                    public PaymentInfo apply(Integer retCode) throws Throwable {
                        int id = NumberUtil.parseInt(orderId);
                        OrderSummary summary = PaymentDatabase.getInstance(null).orderSummaryDao().getPaymentOrder(id);
                        PaymentInfo paymentInfo = null;
                        Date time = new Date(DateTimeManager.getInstance().getServerTime());
                        if (summary != null) {
                            summary.setUpdateTime(time);
                            PaymentDatabase.getInstance(null).orderSummaryDao().update(summary);
                            // The payment record is looked up through the summary's orderId, so
                            // when no summary exists there is no record to update.
                            paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(summary.getOrderId());
                        }
                        // Only an existing record is written back. Otherwise a new PaymentInfo
                        // holding just id, status, prepayId and updateTime goes to observers but
                        // is never inserted.
                        boolean hasPayIngOrder = paymentInfo != null;

                        if (paymentInfo == null) {
                            paymentInfo = new PaymentInfo();
                            paymentInfo.setId(id);
                        }
                        paymentInfo.setPaymentStatus(status);
                        paymentInfo.setPrepayId(prepayId);
                        paymentInfo.setUpdateTime(time);
                        if (hasPayIngOrder) {
                            paymentInfo.setPaymentStatus(status);
                            PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                        }
                        return paymentInfo;
                    }
                }).compose(RxHelper.flowableIO2Main())
                .subscribe(new Observer<PaymentInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentInfo paymentInfo) {
                        // The loading event goes out before the listeners are called, so both see
                        // the same outcome in the same order on every success.
                        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).post(paymentInfo);
                        List<IPayListener> payListeners = PaymentManager.getInstance().getPayListeners();
                        for (IPayListener payListener : payListeners) {
                            payListener.onWechatPayResult(prepayId, orderId, status, resultStr);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the lookup or update throws, observers still get a PaymentInfo
                        // carrying only the order ID. The loading event and the listener callbacks
                        // fire on both paths.
                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setId(NumberUtil.parseInt(orderId));
                        LiveEventBus.get(PaymentConstant.PAYMENT_LOADING, PaymentInfo.class).post(paymentInfo);
                        List<IPayListener> payListeners = PaymentManager.getInstance().getPayListeners();
                        for (IPayListener payListener : payListeners) {
                            payListener.onWechatPayResult(prepayId, orderId, status, resultStr);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public static PaymentWrap createOrder(PayOrderInfo payOrderInfo) {
        // Runs synchronously on the calling thread, with no Rx wrapping, unlike payResult.
        int orderId = payOrderInfo.getOrderId();
        String orderNo = payOrderInfo.getOrderNo();
        String userId = payOrderInfo.getUserId();

        PaymentWrap paymentWrap = new PaymentWrap();

        OrderSummary orderSummary = new OrderSummary();
        orderSummary.setOrderId(orderId);
        orderSummary.setOrderNo(orderNo);
        orderSummary.setUserId(userId);
        orderSummary.setMerchantID(null);
        orderSummary.setProductAmountTotal(null);
        orderSummary.setPaymentAmount(payOrderInfo.getPayAmount());
        orderSummary.setPostage("0");
        orderSummary.setOrderStatus(0);
        // 时间大于10位视为毫秒，否则视为秒，无效时取服务器时间
        long time = payOrderInfo.getTime();
        long orderTime;
        // Worked example: 1700000000 has ten digits and is taken as seconds, giving 1700000000000
        // ms. 1700000000123 exceeds 9999999999 and is used as is. Zero or a negative value uses
        // the server time.
        if (time > 9999999999L) {
            orderTime = payOrderInfo.getTime();
        } else if (time > 0) {
            orderTime = payOrderInfo.getTime() * 1000L;
        } else {
            orderTime = DateTimeManager.getInstance().getServerTime();
        }
        // One Date instance supplies the create and update times of the summary, every detail row
        // and the payment record.
        Date currentTime = new Date(orderTime);
        orderSummary.setCreateTime(currentTime);
        orderSummary.setUpdateTime(currentTime);
        orderSummary.setDeliveryTime(null);
        orderSummary.setCompletionTime(null);
        orderSummary.setClosureTime(null);
        orderSummary.setCustomerRemarks(null);
        orderSummary.setOrderFrom(payOrderInfo.getOrderFrom());
        orderSummary.setPaymentMethod(payOrderInfo.getOrderType());
        orderSummary.setPaymentType(1);

        // Details and the payment record are written only when this insert returns zero or more.
        // With a negative result, the returned wrap has no summary, details or payment info set.
        long insertOrder = PaymentDatabase.getInstance(null).orderSummaryDao().insert(orderSummary);
        List<Long> insertOrderDetail = null;
        long insertPayment = -1;

        if (insertOrder >= 0) {
            paymentWrap.setOrderSummary(orderSummary);
            List<OrderDetail> orderDetails = new ArrayList<>();

            List<PayOrderInfo.Products> productsList = payOrderInfo.getProductsList();
            // A null product list still inserts an empty detail list and sets it on the wrap.
            if (productsList != null) {
                for (PayOrderInfo.Products products : productsList) {
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.setOrderId(orderId);
                    orderDetail.setOrderNo(orderNo);
                    orderDetail.setUserId(String.valueOf(userId));
                    orderDetail.setProductId(products.getProductId());
                    orderDetail.setProductName(products.getGoodsName());
                    orderDetail.setProductImage(null);
                    orderDetail.setQuantity(products.getProductNum());
                    orderDetail.setCurrentUnitPrice(null);
                    orderDetail.setTotalPrice(null);
                    orderDetail.setCreateTime(currentTime);
                    orderDetail.setUpdateTime(currentTime);
                    orderDetails.add(orderDetail);
                }
            }
            insertOrderDetail = PaymentDatabase.getInstance(null).orderDetailDao().insert(orderDetails);
            paymentWrap.setOrderDetailList(orderDetails);

            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setId(orderId);
            paymentInfo.setUserId(String.valueOf(userId));
            paymentInfo.setOrderNo(orderNo);
            paymentInfo.setPrepayId(payOrderInfo.getPrepayId());
            // orderType fills both the payment record's platform here and the summary's
            // paymentMethod above.
            paymentInfo.setPayPlatform(payOrderInfo.getOrderType());
            paymentInfo.setVerifyStatus(false);
            // A new record starts at status 0 and unverified; payResult later overwrites the
            // status.
            paymentInfo.setPaymentStatus(0);
            paymentInfo.setPayAmount(payOrderInfo.getPayAmount());
            paymentInfo.setDescribe("创建");
            paymentInfo.setPlatformNumber(null);
            paymentInfo.setOrderInfo(null);
            paymentInfo.setCreateTime(currentTime);
            paymentInfo.setUpdateTime(currentTime);
            insertPayment = PaymentDatabase.getInstance(null).paymentInfoDao().insert(paymentInfo);
            paymentWrap.setPaymentInfo(paymentInfo);
        }

        // When the summary insert fails, this logs insertOrderDetail as null and insertPayment as
        // -1.
        LogUtil.d(TAG, "insertOrder=" + insertOrder + ",insertOrderDetail=" + insertOrderDetail + ",insertPayment=" + insertPayment);

        return paymentWrap;
    }
}
