// Server stand-in (not the app): the object storage the app uploads to. api/getAliOssParam hands
// out temporary upload credentials whose endpoint is this server (bucket "oss"), so the app's OSS
// client puts objects at /oss/<path>; the stand-in keeps them in memory, answers with the
// CRC-64 the client checks, runs the upload callback itself (as the storage would call the app
// server) and serves the objects back by GET. Placeholder art for the static pictures named in the
// data files is served from data/placeholder.png.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;

final class Oss {

    static final String BUCKET = "oss";
    static final String PREFIX = BUCKET + "/";
    private static final long TOKEN_TTL = 3600;
    private static final long[] CRC_TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? (c >>> 1) ^ 0xC96C5795D7870F42L : c >>> 1;
            }
            CRC_TABLE[n] = c;
        }
    }

    private Oss() {
    }

    static void install(StandInServer s) {
        Store st = s.store;
        s.get("api/getAliOssParam", c -> {
            String me = c.myId();
            String base = "http://" + c.headers.getOrDefault("host", "127.0.0.1:" + s.port()) + "/";
            JsonObject key = new JsonObject();
            key.addProperty("access_key_id", "STS." + Store.token().substring(0, 16));
            key.addProperty("access_key_secret", Store.token());
            key.addProperty("security_token", Store.token());
            key.addProperty("expiration", Instant.now().plusSeconds(TOKEN_TTL).truncatedTo(ChronoUnit.SECONDS).toString());
            key.addProperty("endpoint", base.substring(0, base.length() - 1));
            key.addProperty("bucket", BUCKET);
            JsonObject grant = st.record("sts", Store.str(key, "security_token"));
            grant.addProperty("user_id", me);
            grant.addProperty("expires", Store.now() + TOKEN_TTL);
            JsonObject out = new JsonObject();
            out.add("sts_key", key);
            out.addProperty("oss_path", "upload/" + me + "/");
            out.addProperty("oss_url", base + PREFIX);
            out.addProperty("img_style", "");
            out.addProperty("callback_url", base + PREFIX + "callback");
            return out;
        });
    }

    static void handle(StandInServer s, HttpExchange ex, String path, byte[] body) throws IOException {
        String object = path.substring(PREFIX.length());
        Map<String, Object[]> objects = s.store.objects;
        switch (ex.getRequestMethod()) {
            case "PUT" -> {
                // A PUT gets in on the x-oss-security-token header alone, and the Authorization
                // signature is never checked, whereas Alibaba Cloud OSS rejects a request whose
                // signature does not match.
                JsonObject grant = s.store.record("sts", String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")));
                if (grant.size() == 0 || Store.lnum(grant, "expires") < Store.now()
                        || !object.startsWith("upload/" + Store.str(grant, "user_id") + "/")) {
                    StandInServer.send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>");
                    return;
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(object, new Object[]{type == null ? "application/octet-stream" : type, body});
                ex.getResponseHeaders().set("ETag", "\"" + StandInServer.md5(body).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                ex.getResponseHeaders().set("x-oss-request-id", Store.token().substring(0, 24));
                String callback = ex.getRequestHeaders().getFirst("x-oss-callback");
                String reply = callback == null ? "" : callback(s.store, Store.str(grant, "user_id"), callback);
                StandInServer.send(ex, 200, "application/json", reply);
            }
            case "GET", "HEAD" -> {
                Object[] o = objects.get(object);
                // A missing static/ key is answered with placeholder bytes here, where OSS would
                // answer 404 NoSuchKey.
                if (o == null && object.startsWith("static/")) {
                    o = new Object[]{object.endsWith(".html") ? "text/html" : "image/png",
                            Files.readAllBytes(Store.defaultDataDir().resolve(object.endsWith(".html") ? "kf.html" : "placeholder.png"))};
                }
                if (o == null) {
                    StandInServer.send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>");
                } else {
                    StandInServer.send(ex, 200, (String) o[0], (byte[]) o[1]);
                }
            }
            default -> StandInServer.send(ex, 405, "text/plain", "method not allowed");
        }
    }

    /**
     * The upload callback, as the app server answers it: the stored object is recorded as an
     * upload of the user for its scene. A face comparison of certification photos is out of reach,
     * so no match score is given.
     */
    private static String callback(Store st, String user, String header) {
        JsonObject cb = JsonParser.parseString(new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8)).getAsJsonObject();
        // The callbackBody is parsed as JSON just as the client sent it, and the callbackUrl is
        // ignored. OSS would first fill in variables such as ${object} and ${size}, then post the
        // body to that URL.
        JsonObject upload = JsonParser.parseString(Store.str(cb, "callbackBody")).getAsJsonObject();
        upload.addProperty("time", Store.now());
        st.list("upload", user).add(upload);
        JsonObject data = new JsonObject();
        data.addProperty("self_status", 0);
        data.addProperty("match_score", "");
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply.toString();
    }

    /** CRC-64/XZ (ECMA-182, reflected), as the storage reports it in x-oss-hash-crc64ecma. */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc = CRC_TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
        }
        return ~crc;
    }
}
