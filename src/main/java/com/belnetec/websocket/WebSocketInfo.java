/*
 * Immutable event value built only by the package-private factories, so only the websocket package
 * makes them. Each factory sets exactly one of open, reconnect, text or bytes and leaves the rest
 * false or null, and that is how WebSocketSubscriber tells the kinds apart.
 */
package com.belnetec.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * One event of a socket from RxWebSocket: opened, a text or binary message, or a failure after
 * which it connects again.
 */
public class WebSocketInfo {

    /**
     * The socket the event came from; for a reconnect event it is the socket that failed, not the
     * one opened next.
     */
    private final WebSocket webSocket;
    private final boolean open;
    private final boolean reconnect;
    private final String text;
    private final ByteString bytes;

    private WebSocketInfo(WebSocket webSocket, boolean open, boolean reconnect, String text, ByteString bytes) {
        this.webSocket = webSocket;
        this.open = open;
        this.reconnect = reconnect;
        this.text = text;
        this.bytes = bytes;
    }

    static WebSocketInfo open(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, true, false, null, null);
    }

    /**
     * Carries no payload; the failure itself travels separately as the stream's error.
     */
    static WebSocketInfo reconnect(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, false, true, null, null);
    }

    static WebSocketInfo message(WebSocket webSocket, String text) {
        return new WebSocketInfo(webSocket, false, false, text, null);
    }

    static WebSocketInfo message(WebSocket webSocket, ByteString bytes) {
        return new WebSocketInfo(webSocket, false, false, null, bytes);
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isReconnect() {
        return reconnect;
    }

    public String getText() {
        return text;
    }

    public ByteString getBytes() {
        return bytes;
    }
}
