/*
 * Adapts an Observer of WebSocketInfo to five abstract callbacks. onNext picks the callback from
 * the event's flags and payload, and both terminal signals end in onClose. The dispatch and
 * terminal methods are final, so subclasses only fill in the five.
 */
package com.belnetec.websocket;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * Observer of RxWebSocket.get: one callback per kind of event; onClose when the socket is closed
 * for good.
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    /**
     * Subclasses keep the Disposable to close the socket; there is nothing to keep here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(WebSocketInfo info) {
        // Tests run in the order open, reconnect, text, bytes; an event with none of them set
        // calls nothing.
        if (info.isOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.isReconnect()) {
            onReconnect();
        } else if (info.getText() != null) {
            onMessage(info.getText());
        } else if (info.getBytes() != null) {
            onMessage(info.getBytes());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The Throwable is dropped; with RxWebSocket.get, connection failures are retried
        // upstream, so only errors outside the retry reach here.
        onClose();
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    protected abstract void onOpen(WebSocket webSocket);

    protected abstract void onMessage(String text);

    protected abstract void onMessage(ByteString bytes);

    protected abstract void onReconnect();

    protected abstract void onClose();
}
