package standin;

import com.sun.net.httpserver.HttpExchange;

final class Oss {
    static final String PREFIX = "oss/";

    static void install(StandInServer s) {
    }

    static void handle(StandInServer s, HttpExchange ex, String path, byte[] body) throws java.io.IOException {
        StandInServer.send(ex, 404, "text/plain", "none");
    }
}
