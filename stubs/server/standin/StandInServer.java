// Server stand-in (not the app): a small working replacement of the app's API server, for the
// tests and the start command. A plain HTTP server on 127.0.0.1 that answers the relative
// api/... paths the app calls with the {"code","msg","data"} wrapper (code 0 = success), finds the
// user by the Access-Token header (HTTP 401 without a valid one), checks Request-Sign when sent,
// and keeps all state in memory (Store). What needs outside services stays out of reach: SMS codes
// are printed on the console instead of sent, payments stay unpaid unless a test marks an order
// paid, one-key and WeChat login tokens are refused. Static pictures are kept as paths
// (oss/static/...) and sent as whole addresses on this server. The review results the app hears
// through the IM service are sent there (Im).
//
//   StandInServer server = StandInServer.start(8080);  ...  server.stop();
//   java standin.StandInServer [port]     (port 8080 by default, as R.string.server_url says)
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One endpoint: answers a call with the data of a success, or throws a Refusal. */
    interface Route {
        Object answer(Call c) throws Exception;
    }

    /** An answer sent as it is, not in the wrapper (a page for a web view, a picture). */
    record Raw(String type, byte[] bytes) {
        Raw(String type, String text) {
            this(type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private HttpServer http;
    /** The public port, whose connections are passed on to http (see relay). */
    private ServerSocket front;
    private ExecutorService relays;

    private StandInServer(Path dataDir) {
        store = new Store(dataDir);
        Account.install(this);
        Home.install(this);
        Social.install(this);
        Unlocks.install(this);
        Messages.install(this);
        Dynamics.install(this);
        Profile.install(this);
        Certification.install(this);
        Wallet.install(this);
        Misc.install(this);
        Oss.install(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the data in stubs/server/data. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(Store.defaultDataDir());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        s.front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        s.relays = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in relay");
            t.setDaemon(true);
            return t;
        });
        s.relays.execute(s::accept);
        synchronized (s.store) {
            s.store.base = s.url();
            s.store.users.values().forEach(u -> Im.profile(s.store, u));
        }
        return s;
    }

    public void stop() {
        if (http != null) {
            try {
                front.close();
            } catch (IOException ignored) {
                // closed already
            }
            relays.shutdownNow();
            http.stop(0);
            ((ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The base address the app's Retrofit client is pointed at, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in listening on " + s.url());
    }

    // ---- calls for tests only (what the outside world would do) ----

    /** The last SMS code "sent" to this mobile number (it is printed, not sent); null if none. */
    public synchronized String lastSmsCode(String mobile) {
        return sentCodes.get(mobile);
    }

    /**
     * Marks a payment order paid, as the payment platform's notice would: the goods are delivered
     * (VIP days, E-coins). Returns false for an unknown order or one not waiting for payment.
     */
    public boolean markOrderPaid(String orderNo) {
        synchronized (store) {
            return Wallet.pay(store, orderNo);
        }
    }

    /** The order number of the user's newest payment order (for a test to mark it paid); null if none. */
    public String lastOrderNo(String userId) {
        synchronized (store) {
            String last = null;
            for (JsonObject o : store.orders.values()) {
                if (userId.equals(Store.str(o, "user_id"))) {
                    last = Store.str(o, "order_no");
                }
            }
            return last;
        }
    }

    /** Adds E-coins to a user's balance (as a paid recharge would); for tests of spending. */
    public void addECoins(String userId, int amount) {
        synchronized (store) {
            store.addEb(userId, amount, "1", "充值");
        }
    }

    /** Credits earnings (in cents) to a user, as the operator's settlement of commissions would. */
    public void addEarnings(String userId, int cents) {
        synchronized (store) {
            Wallet.addEarnings(store, userId, cents, "收益结算");
        }
    }

    /**
     * A reviewer's decision (the operator's staff, out of reach here) on what the user submitted
     * for review: "wechat" (newest WeChat ID), "sign" (signature), "station" (auto-reply text),
     * "real_cert", "woman_cert", "chose" (showcase application, which then goes to the vote),
     * "withdraw" (newest withdrawal). Returns false when nothing of that kind is waiting.
     */
    public boolean review(String userId, String what, boolean pass) {
        synchronized (store) {
            switch (what) {
                case "wechat": {
                    JsonObject w = null;
                    for (JsonObject each : store.list("wechat", userId)) {
                        if (Store.num(each, "audit_status") < 2) {
                            w = each;
                        }
                    }
                    if (w == null) {
                        return false;
                    }
                    w.addProperty("audit_status", pass ? 2 : 3);
                    if (pass && Unlocks.wechat(store, userId).isEmpty()) {
                        store.list("wechat", userId).forEach(o -> o.addProperty("is_use", "0"));
                        w.addProperty("is_use", "1");
                    }
                    return true;
                }
                case "sign": {
                    JsonObject a = store.record("sign_audit", userId);
                    if (!"1".equals(Store.str(a, "audit_status"))) {
                        return false;
                    }
                    a.addProperty("audit_status", pass ? "2" : "3");
                    if (pass) {
                        store.user(userId).add("sign", a.get("sign"));
                        a.addProperty("sign", "");
                    }
                    return true;
                }
                case "station": {
                    JsonObject r = Messages.station(store, userId);
                    if (Store.num(r, "audit_status") != 0) {
                        return false;
                    }
                    r.addProperty("audit_status", pass ? 1 : 2);
                    return true;
                }
                case "real_cert":
                    return Certification.review(store, userId, "real", pass);
                case "woman_cert":
                    return Certification.review(store, userId, "woman", pass);
                case "chose":
                    return Misc.review(store, userId, pass);
                case "withdraw":
                    return Wallet.review(store, userId, pass);
                default:
                    throw new IllegalArgumentException("nothing is reviewed as " + what);
            }
        }
    }

    /** The user's id by mobile number, null when no such user. */
    public String userIdByMobile(String mobile) {
        synchronized (store) {
            JsonObject u = store.byMobile(mobile);
            return u == null ? null : Store.id(u);
        }
    }

    // ---- plumbing ----

    void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    synchronized void smsSent(String mobile, String code) {
        sentCodes.put(mobile, code);
        System.out.println("[server stand-in] SMS code for " + mobile + ": " + code);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith(Oss.PREFIX)) {
                synchronized (store) {
                    Oss.handle(this, ex, path, raw);
                }
                return;
            }
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            JsonElement body = body(headers.getOrDefault("content-type", ""), new String(raw, StandardCharsets.UTF_8));
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                send(ex, 404, "text/plain", "not found: " + ex.getRequestMethod() + " /" + path);
                return;
            }
            String token = headers.get("access-token");
            if (headers.containsKey("request-sign") && !headers.get("request-sign").equalsIgnoreCase(
                    md5(headers.get("request-id") + headers.get("request-time") + token))) {
                send(ex, 401, "text/plain", "签名错误");
                return;
            }
            Object data;
            synchronized (store) {
                data = route.answer(new Call(path, query, headers, body, store.byToken(token)));
            }
            if (data instanceof Raw page) {
                send(ex, 200, page.type(), page.bytes());
                return;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("msg", "success");
            reply.add("data", store.whole(data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data)));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
        } catch (Refusal r) {
            if (r.code == 401) {
                send(ex, 401, "text/plain; charset=utf-8", r.getMessage());
            } else {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", r.code);
                reply.addProperty("msg", r.getMessage());
                reply.add("data", JsonNull.INSTANCE);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /**
     * Takes the connections on the public port and passes each on to the HTTP server, one request
     * a connection (both ways with "Connection: close"), with the path's leading slashes made one,
     * as a web server reads them: the app asks for <base>/api/submitAppH5Pay with a base that
     * already ends in "/", and the JDK's HTTP server refuses a path that starts with "//".
     */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                relays.execute(() -> relay(client));
            } catch (IOException | RuntimeException closed) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getByName("127.0.0.1"), http.getAddress().getPort())) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String request = line(in);
            String[] parts = request.split(" ", 3);
            if (parts.length < 3) {
                return;
            }
            OutputStream up = server.getOutputStream();
            up.write(head(parts[0] + " " + parts[1].replaceFirst("^/+", "/") + " " + parts[2], in));
            up.flush();
            relays.execute(() -> {
                try {
                    in.transferTo(up);
                } catch (IOException ignored) {
                    // the exchange is over
                }
            });
            InputStream down = new BufferedInputStream(server.getInputStream());
            OutputStream out = client.getOutputStream();
            out.write(head(line(down), down));
            down.transferTo(out);
        } catch (IOException | RuntimeException ignored) {
            // the client or the exchange went away
        }
    }

    /** The first line and the header lines that follow it, with "Connection: close" in place of any Connection header. */
    private static byte[] head(String first, InputStream in) throws IOException {
        StringBuilder head = new StringBuilder(first).append("\r\n");
        for (String line = line(in); !line.isEmpty(); line = line(in)) {
            if (!line.regionMatches(true, 0, "Connection:", 0, 11)) {
                head.append(line).append("\r\n");
            }
        }
        return head.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** One line of a message head, without its line end; "" at the blank line or the end. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static JsonElement body(String type, String text) {
        if (type.contains("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            parse(text).forEach(form::addProperty);
            return form;
        }
        if (text.isBlank()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Refusal(1, "请求体不是 JSON");
        }
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
