/*
 * Checks the app's websocket wrapper against a MockWebServer: each test queues one server answer,
 * subscribes a recording WebSocketSubscriber and waits on a latch until the subscriber reports
 * close or reconnect. The recorder writes every callback into the shared events list and sends one
 * heartbeat on open. A test then compares the list and what the server received. The subscription
 * handle is kept so tearDown can dispose it before the server shuts down.
 */
package com.belnetec.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import okio.ByteString;

import org.junit.After;
import org.junit.Test;

/**
 * The IM socket as the app uses it: open, send (its heartbeat), receive, the server's close; a
 * refused connection is reported as a reconnect.
 */
public class RxWebSocketTest {

    /**
     * One server per test instance; JUnit creates a new instance for each test, so queued
     * responses never leak between tests.
     */
    private final MockWebServer server = new MockWebServer();

    /**
     * Callbacks arrive on the socket's threads, not the test thread, so the list must tolerate
     * concurrent writes and a read from the test thread.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Set in onSubscribe and disposed in tearDown; it stays null if subscribe never reached
     * onSubscribe.
     */
    private Disposable disposable;

    /**
     * Builds a subscriber that counts the latch down on either terminal callback, so a single
     * await covers both the success and the failure path.
     */
    private WebSocketSubscriber recorder(CountDownLatch done) {
        return new WebSocketSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                // The super call is kept so the base subscriber still records its own Disposable;
                // this override only copies it out for tearDown.
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onOpen(WebSocket webSocket) {
                events.add("open");
                // Sent from onOpen so the server's listener has a message to answer; the first
                // test depends on this being the only message the server sees.
                webSocket.send("{\"type\":\"HEART\"}");
            }

            @Override
            public void onMessage(String text) {
                events.add("message " + text);
            }

            @Override
            public void onMessage(ByteString bytes) {
                events.add("bytes");
            }

            @Override
            protected void onReconnect() {
                events.add("reconnect");
                // Ends the wait in the refused-connection test, where open never happens.
                done.countDown();
            }

            @Override
            protected void onClose() {
                events.add("close");
                // Ends the wait once the server's close reaches the client.
                done.countDown();
            }
        };
    }

    @After
    public void tearDown() throws Exception {
        // Null when the socket never subscribed, for instance after an early failure.
        if (disposable != null) {
            disposable.dispose();
        }
        server.shutdown();
    }

    @Test
    public void socketOpensExchangesMessagesAndEndsWhenTheServerCloses() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // The server answers the heartbeat with "pong" and then closes with code 1000, which
        // drives the client through message and close in that order.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                webSocket.send("pong");
                webSocket.close(1000, "bye");
            }
        }));
        CountDownLatch done = new CountDownLatch(1);

        RxWebSocket.get(server.url("/app_wss?token=t1").toString().replaceFirst("^http", "ws"))
                .subscribe(recorder(done));

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The exact order matters: open is recorded before the heartbeat goes out, the reply comes
        // next, and close comes last.
        assertEquals(List.of("open", "message pong", "close"), events);
        assertEquals(List.of("{\"type\":\"HEART\"}"), received);
        // Shows that the path and query string reach the server unchanged.
        assertEquals("/app_wss?token=t1", server.takeRequest().getPath());
    }

    @Test
    public void refusedConnectionIsReportedAsReconnect() throws Exception {
        // A 404 in place of the upgrade makes the handshake fail, which the subscriber reports as
        // a reconnect.
        server.enqueue(new MockResponse().setResponseCode(404));
        CountDownLatch done = new CountDownLatch(1);

        // The plain http URL is used as it is; this test only needs the handshake to fail.
        RxWebSocket.get(server.url("/app_wss").toString()).subscribe(recorder(done));

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Only the reconnect is recorded; open and close never fire.
        assertEquals(List.of("reconnect"), events);
    }
}
