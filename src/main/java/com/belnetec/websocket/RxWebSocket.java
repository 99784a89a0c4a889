/*
 * Wraps an OkHttp websocket in an RxJava Observable of WebSocketInfo events. get builds the
 * request once per subscription and flatMaps it into connect, whose Observable.create opens the
 * socket and turns the listener's callbacks into emissions. retryWhen resubscribes to connect
 * after each failure, which opens a fresh socket. All sockets share one lazily made OkHttpClient.
 */
package com.belnetec.websocket;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * A websocket as an Observable: subscribing connects, disposing closes it. A failed connection
 * is reported (reconnect event) and tried again after RECONNECT_DELAY_MILLIS, until disposed; a
 * socket the server closes completes.
 */
public class RxWebSocket {

    /**
     * A socket that fails at 0 ms is tried again at 3000 ms, then again 3000 ms after its next
     * failure, with no limit on attempts.
     */
    private static final long RECONNECT_DELAY_MILLIS = 3000;

    private static final int NORMAL_CLOSURE = 1000;

    /**
     * Shared by every socket; created on first use under the class lock in getClient.
     */
    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static Observable<WebSocketInfo> get(String url) {
        // A malformed url makes the Request builder throw here, outside retryWhen, so that error
        // reaches the subscriber at once and is never retried.
        return Observable.fromCallable(() -> new Request.Builder().url(url).build())
                .flatMap(request -> connect(request)
                        .retryWhen(errors -> errors.delay(RECONNECT_DELAY_MILLIS, TimeUnit.MILLISECONDS)));
    }

    private static Observable<WebSocketInfo> connect(Request request) {
        return Observable.create(emitter -> {
            WebSocket webSocket = getClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    emitter.onNext(WebSocketInfo.open(webSocket));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emitter.onNext(WebSocketInfo.message(webSocket, text));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    emitter.onNext(WebSocketInfo.message(webSocket, bytes));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    // Answers the server's close with the same code and reason, so the close
                    // handshake finishes and onClosed follows.
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    // A clean close completes rather than errors, so retryWhen does not reconnect.
                    emitter.onComplete();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    // The reconnect event goes out before the error, because once tryOnError has
                    // run the emitter takes no more items; tryOnError also drops the error if the
                    // subscriber has already disposed.
                    emitter.onNext(WebSocketInfo.reconnect(webSocket));
                    emitter.tryOnError(t);
                }
            });
            // Runs when the subscriber disposes, and also when the emitter terminates, so a socket
            // that failed or closed gets this close call as well.
            emitter.setCancellable(() -> webSocket.close(NORMAL_CLOSURE, null));
        });
    }
}
