/*
 * Keeps one app-wide websocket connection to the IM server. conectWebsorket first calls the
 * recommend-user API. Its onFinish, which runs on both success and failure, then calls
 * doConnectWebSocket. That method drops any earlier socket, builds a URL carrying the login token
 * and device fields, and keeps the new subscription in the shared disposable field, which the
 * connect-check and disconnect methods read. Once the socket opens, a 10-second timer sends a
 * HEART JSON message. Its subscription is registered in RxSubscriptions under ImManagerUtils.class
 * and removed on open, close, error, completion or disconnect. Incoming text is only logged.
 */
package com.belnetec.week8.logic.im;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.websocket.RxWebSocket;
import com.belnetec.websocket.WebSocketSubscriber;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

public class ImManagerUtils {
    private static final String TAG = "ImManager";

    //1.单例获取ImManagerUtils
    private ImManagerUtils() {}

    /**
     * The holder-class idiom creates the single instance on the first getInstance call, and JVM
     * class initialisation makes that creation happen once.
     */
    public static ImManagerUtils getInstance() {
        return ImManagerHolder.instance;
    }

    private static class ImManagerHolder {
        private final static ImManagerUtils instance = new ImManagerUtils();
    }

    //2.断开websocket连接
    public void disConectWebSocket() {
        // Only a live subscription is disposed. The heartbeat timer is removed in the same step,
        // so it does not keep firing for a dropped socket.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            RxSubscriptions.remove(ImManagerUtils.class);
        }
    }

    public boolean isConnectWebSocket() {
        // The answer depends only on the subscription. It turns true in onSubscribe, before
        // onOpen, and stays true until the subscription is disposed.
        return disposable != null && !disposable.isDisposed();
    }
    //3.webSocket网址
    public static String getWebSocketUrl() {
        // The result is the wss base URL plus a query string built from the current login token,
        // device type, app version, a fixed app_id of "1", and device_code when the header bean
        // has a non-empty uuid.
        String webSocketUrl = UrlUtil.getWebSocketWss();
        HttpParams httpParams = new HttpParams();
        String token = AppConfigure.getLoginToken();
        BodyHeaderBean headerBean = new BodyHeaderBean();
        String deviceType = headerBean.deviceType;
        String appId = "1";
        String appVersion = headerBean.appVersion;
        httpParams.put("token", token);
        httpParams.put("device_type", deviceType);
        httpParams.put("app_id", appId);
        httpParams.put("app_version", appVersion);
        if (!TextUtils.isEmpty(headerBean.uuid)) {
            httpParams.put("device_code", headerBean.uuid);
        }
        return webSocketUrl + httpParams.toGetParams(true);
    }

    private Disposable disposable;

    //4.获取推荐用户接口，建立websocket连接
    public void conectWebsorket() {
        // The response body is not used, because onError and onSuccess are empty. The request
        // matters only because its finish triggers the socket connection.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<OtherUserInfo>>>() {

        })
                .transformation(ApiManager.getRecommendLikeUserList(isConnectWebSocket()), null)
                .subscribe(new HttpRxObserver<BaseResponse<List<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<OtherUserInfo>> listBaseResponse) {

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        // This runs after both success and failure, so the socket is opened
                        // whatever the API returned.
                        doConnectWebSocket();
                    }
                });
    }

    private void doConnectWebSocket() {
        final String wsUrl = getWebSocketUrl();
        // The previous subscription is disposed before the new one starts, so the disposable field
        // never drops a live connection it would then lose track of.
        disConectWebSocket();
        RxWebSocket.get(wsUrl)
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Storing this handle is what lets isConnectWebSocket and
                        // disConectWebSocket act on the new connection.
                        disposable = d;
                    }

                    @Override
                    public void onOpen(final WebSocket webSocket) {
                        LogUtil.d(TAG, "onOpen1:");
                        // Any earlier heartbeat is cleared first, so an open that follows a
                        // reconnect does not leave two timers sending.
                        RxSubscriptions.remove(ImManagerUtils.class);
                        // The first tick comes after 10 seconds, and later ticks come every 10
                        // seconds.
                        Observable.interval(10000, 10000, TimeUnit.MILLISECONDS)
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        RxSubscriptions.add(ImManagerUtils.class, d);
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        // The webSocket captured from onOpen is used for every
                                        // tick.
                                        if (webSocket != null) {
                                            Map<String, Object> heartMap = new HashMap<>();
                                            heartMap.put("type", "HEART");
                                            heartMap.put("token", AppConfigure.getLoginToken());
                                            // Server time in milliseconds is sent as whole
                                            // seconds. For example, 12345678 becomes 12345.
                                            heartMap.put("time", DateTimeManager.getInstance().getServerTime() / 1000);
                                            webSocket.send(GsonUtils.toJson(heartMap));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        RxSubscriptions.remove(ImManagerUtils.class);
                                    }

                                    @Override
                                    public void onComplete() {
                                        RxSubscriptions.remove(ImManagerUtils.class);
                                    }
                                });
                    }

                    @Override
                    public void onMessage(String text) {
                        LogUtil.d(TAG, "返回数据:" + text);
                    }

                    @Override
                    public void onMessage(ByteString bytes) {

                    }

                    @Override
                    protected void onReconnect() {
                        LogUtil.d(TAG, "重连:");
                    }

                    @Override
                    protected void onClose() {
                        LogUtil.d(TAG, "onClose:");
                        // The heartbeat stops here, but the disposable field is left as it is, so
                        // isConnectWebSocket keeps following the subscription state.
                        RxSubscriptions.remove(ImManagerUtils.class);
                    }
                });
    }
}
