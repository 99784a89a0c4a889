// Server stand-in (not the app): the server's whole state, in memory — users and sessions, SMS
// codes, relations between users (follows, blocks, views, unlocks, likes), per-user lists (photos,
// phrases, WeChat IDs, wallet logs, ...), dynamics, orders — and the static configuration read
// from the JSON files in stubs/server/data/. User records use the JSON names of the app's
// AppAccount; views of a user for another user add the fields that depend on the viewer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Keeps every piece of state in maps keyed by kind + ":" + owner (relations, lists, single
 * records), and rel, list and record create an empty entry on first access, so they never return
 * null. from, count and evals instead scan every key for a prefix or suffix to answer reverse
 * questions such as who follows a user. Daily free quotas come from counting "<kind>_free" entries
 * timed since midnight in ZONE against app_config limits. view starts from self's deep copy,
 * strips private fields and adds viewer-dependent ones. Configuration files are parsed once and
 * cached, and whole turns oss paths into addresses using base.
 */
final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** mobile -> {code, sent at (s)} */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** kind + ":" + from -> (to -> time); e.g. "like:<me>" holds whom I follow */
    private final Map<String, LinkedHashMap<String, Long>> rels = new HashMap<>();
    /** kind + ":" + owner -> records */
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** kind + ":" + owner -> one record (wallet, settings, filter, ...) */
    private final Map<String, JsonObject> records = new HashMap<>();
    final List<JsonObject> dynamics = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** uploaded objects: path -> {content type, bytes} */
    final Map<String, Object[]> objects = new HashMap<>();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Path dataDir;
    private long seq = 1000;
    /** This server's address, e.g. http://127.0.0.1:8080/ (set once it listens). */
    String base = "";

    Store(Path dataDir) {
        this.dataDir = dataDir;
        long registered = now() - 86400L * 30;
        for (JsonElement e : data("users").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String id = u.get("user_id").getAsString();
            u.addProperty("imUserId", id);
            u.addProperty("register_time", registered);
            users.put(id, u);
            seq = Math.max(seq, Long.parseLong(id));
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long today() {
        return LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    static String random(int length, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    static String token() {
        return random(32, "abcdefghijklmnopqrstuvwxyz0123456789");
    }

    // ---- static configuration (stubs/server/data/<name>.json) ----

    JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(dataDir.resolve(n + ".json"), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("server data file missing: " + n + ".json in " + dataDir, e);
            }
        });
    }

    JsonElement data(String name, String key) {
        return data(name).getAsJsonObject().get(key);
    }

    /** The app configuration value app_config.<section>.<key>.value as a number. */
    int config(String section, String key) {
        JsonObject s = data("app_config").getAsJsonObject().getAsJsonObject("app_config").getAsJsonObject(section);
        return Integer.parseInt(s.getAsJsonObject(key).get("value").getAsString());
    }

    static Path defaultDataDir() {
        String set = System.getProperty("standin.data");
        if (set != null) {
            return Paths.get(set);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path d = p.resolve("stubs/server/data");
            if (Files.isDirectory(d)) {
                return d;
            }
        }
        return Paths.get("stubs/server/data");
    }

    /** An answer as it is sent: the paths of static pictures (oss/...) made whole addresses on this server. */
    JsonElement whole(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(whole(e.getAsString()));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(whole(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), whole(x.getValue())));
            return o;
        }
        return e;
    }

    String whole(String url) {
        return url.startsWith(Oss.PREFIX) ? base + url : url;
    }

    // ---- users ----

    JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    /** A user id that must exist; refused with code 1 otherwise. */
    JsonObject other(String id) {
        JsonObject u = user(id);
        if (u == null) {
            throw new Refusal(1, "用户不存在");
        }
        return u;
    }

    static String id(JsonObject u) {
        return u.get("user_id").getAsString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lnum(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    JsonObject byMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (mobile.equals(str(u, "mobile"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject newUser() {
        JsonObject u = new JsonObject();
        String id = nextId();
        u.addProperty("user_id", id);
        u.addProperty("imUserId", id);
        u.addProperty("nick_name", "");
        u.addProperty("avatar", "");
        u.addProperty("gender", 0);
        u.addProperty("age", "");
        u.addProperty("sign", "");
        u.addProperty("status", 1);
        u.addProperty("user_type", 1);
        u.addProperty("complete_status", 0);
        u.addProperty("login_risk_status", "0");
        // cancel_status as the app reads it: "1" an account in use, anything else a cancelled one
        u.addProperty("cancel_status", "1");
        u.addProperty("invite_code", random(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"));
        u.addProperty("register_time", now());
        u.addProperty("vip_status", 0);
        u.addProperty("vip_expire_time", 0);
        u.addProperty("svip_status", 0);
        u.addProperty("svip_expire_time", 0);
        u.addProperty("photo_encrypt_status", "0");
        u.addProperty("insb_status", 0);
        u.addProperty("hid_wehcat", 0);
        u.addProperty("out_distance", 0);
        users.put(id, u);
        return u;
    }

    /** Signs the user in on a new token (an earlier token of the same user stops working). */
    String signIn(JsonObject u) {
        tokens.values().removeIf(id(u)::equals);
        String token = token();
        tokens.put(token, id(u));
        u.addProperty("token", token);
        u.addProperty("tx_im_token", token());
        return token;
    }

    JsonObject byToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    static boolean vip(JsonObject u) {
        return num(u, "vip_status") == 1 && lnum(u, "vip_expire_time") > now();
    }

    static boolean svip(JsonObject u) {
        return num(u, "svip_status") == 1 && lnum(u, "svip_expire_time") > now();
    }

    /** The user as he reads himself (api/getUserInfo): every own field and the live counters (view_count: users he looked at). */
    JsonObject self(JsonObject u) {
        JsonObject v = u.deepCopy();
        String me = id(u);
        v.addProperty("vip_status", vip(u) ? 1 : 0);
        v.addProperty("svip_status", svip(u) ? 1 : 0);
        v.addProperty("like_count", String.valueOf(rel("like", me).size()));
        v.addProperty("fans_count", String.valueOf(count("like", me)));
        v.addProperty("be_view_count", count("look", me));
        v.addProperty("unlock_count", rel("unlock", me).size());
        v.addProperty("be_unlock_count", count("unlock", me));
        v.addProperty("like_photo_count", String.valueOf(rel("plike", me).size()));
        List<JsonObject> own = new ArrayList<>();
        dynamics.stream().filter(d -> me.equals(str(d, "user_id"))).forEach(own::add);
        v.addProperty("dynamic_count", own.size());
        v.add("dynamic_lit", Dynamics.simple(own, 4));
        v.addProperty("self_photo_count", list("res", me).size());
        v.add("userResource", resources(me, me));
        v.addProperty("have_lock_num", Math.max(0, freeUnlocks(u) - usedToday("unlock", me)));
        v.addProperty("have_view_num", Math.max(0, freeViews(u) - usedToday("look", me)));
        v.addProperty("onekey_greet_num", num(wallet(me), "okm_num"));
        JsonObject exposure = record("exposure", me);
        v.addProperty("sup_status", lnum(exposure, "end_time") > now() ? "1" : "0");
        v.addProperty("women_cert_status", num(record("cert", me), "woman_cert_type") == 1 ? 1 : 0);
        v.addProperty("online_status", 1);
        v.addProperty("view_count", rel("look", me).size());
        JsonArray labels = new JsonArray();
        for (JsonElement l : data("labels", "show").getAsJsonArray()) {
            if (record("labels", me).has(str(l.getAsJsonObject(), "id"))) {
                JsonObject ul = new JsonObject();
                ul.add("label_id", l.getAsJsonObject().get("id"));
                ul.add("label_name", l.getAsJsonObject().get("label_name"));
                labels.add(ul);
            }
        }
        v.add("userLabel", labels);
        v.add("evalLabel", evals(me, num(u, "gender")));
        return v;
    }

    /** Another user as the viewer reads him: no secrets (his WeChat ID masked), plus the viewer's relation to him. */
    JsonObject view(JsonObject u, String viewer) {
        JsonObject v = self(u);
        for (String secret : new String[]{"token", "tx_im_token", "mobile", "password", "wechat", "wechatToken",
                "invite_code", "have_lock_num", "have_view_num", "onekey_greet_num", "view_count"}) {
            v.remove(secret);
        }
        if (viewer == null) {
            return v;
        }
        String them = id(u);
        v.addProperty("like_status", rel("like", viewer).containsKey(them) ? 1 : 0);
        v.addProperty("likeme_status", rel("like", them).containsKey(viewer) ? 1 : 0);
        v.addProperty("block_status", rel("block", viewer).containsKey(them) ? 1 : 0);
        Long unlocked = rel("unlock", viewer).get(them);
        v.addProperty("unlock_status", unlocked != null || viewer.equals(them) ? 1 : 0);
        v.addProperty("unlock_time", unlocked == null ? 0 : unlocked);
        v.addProperty("photo_unlock_status", rel("unlock_photos", viewer).containsKey(them) ? "1" : "0");
        // the WeChat ID masked (its first three characters), whole once unlocked (for 24 hours)
        String wechat = num(u, "hid_wehcat") == 1 ? "" : Unlocks.wechat(this, them);
        if (!wechat.isEmpty()) {
            Long wechatAt = rel("unlock_wechat", viewer).get(them);
            String masked = wechat.substring(0, Math.min(3, wechat.length())) + "*****";
            v.addProperty("hid_wechat_txt", masked);
            v.addProperty("wechat", wechatAt != null && now() - wechatAt < 86400 ? wechat : masked);
        }
        Long looked = rel("look", viewer).get(them);
        v.addProperty("view_time", looked == null ? 0 : looked);
        String remark = str(record("remark", viewer), them);
        if (!remark.isEmpty()) {
            v.addProperty("true_nick_name", str(u, "nick_name"));
            v.addProperty("nick_name", remark);
        }
        JsonObject me = user(viewer);
        if (me != null) {
            int meters = distance(me, u);
            v.addProperty("distance", meters < 0 ? "" : String.valueOf(meters));
        }
        v.add("userResource", resources(them, viewer));
        return v;
    }

    JsonArray views(List<JsonObject> us, String viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject u : us) {
            a.add(view(u, viewer));
        }
        return a;
    }

    /** Great-circle distance in metres between two users' last locations; -1 when one is unknown. */
    static int distance(JsonObject a, JsonObject b) {
        String la = str(a, "lat"), lo = str(a, "lon"), lb = str(b, "lat"), ob = str(b, "lon");
        if (la.isEmpty() || lo.isEmpty() || lb.isEmpty() || ob.isEmpty()) {
            return -1;
        }
        double p1 = Math.toRadians(Double.parseDouble(la)), p2 = Math.toRadians(Double.parseDouble(lb));
        double dl = Math.toRadians(Double.parseDouble(ob) - Double.parseDouble(lo));
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /**
     * Users other than me that I have not blocked, who have not blocked me, are not cancelled and
     * do not hide from users as near as me (out_distance: invisible within so many metres).
     */
    List<JsonObject> others(String me, Predicate<JsonObject> also) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject mine = user(me);
        for (JsonObject u : users.values()) {
            String id = id(u);
            int near = mine == null ? -1 : distance(mine, u);
            if (num(u, "out_distance") > 0 && near >= 0 && near <= num(u, "out_distance")) {
                continue;
            }
            if (!id.equals(me) && num(u, "complete_status") == 1 && num(u, "user_type") != 4 && !"0".equals(str(u, "cancel_status"))
                    && (me == null || !rel("block", me).containsKey(id) && !rel("block", id).containsKey(me)
                    && !rel("dislike", me).containsKey(id)) && also.test(u)) {
                out.add(u);
            }
        }
        return out;
    }

    // ---- relations, lists, records ----

    LinkedHashMap<String, Long> rel(String kind, String from) {
        return rels.computeIfAbsent(kind + ":" + from, k -> new LinkedHashMap<>());
    }

    /** How many users have a relation of this kind to the given one. */
    int count(String kind, String to) {
        return from(kind, to).size();
    }

    /** Who has a relation of this kind to the given one, newest first: user id -> time. */
    LinkedHashMap<String, Long> from(String kind, String to) {
        List<Map.Entry<String, Long>> found = new ArrayList<>();
        String prefix = kind + ":";
        for (Map.Entry<String, LinkedHashMap<String, Long>> e : rels.entrySet()) {
            if (e.getKey().startsWith(prefix) && e.getValue().containsKey(to)) {
                found.add(Map.entry(e.getKey().substring(prefix.length()), e.getValue().get(to)));
            }
        }
        found.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        LinkedHashMap<String, Long> out = new LinkedHashMap<>();
        found.forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    /** Newest first: the ids of a relation, most recent time first. */
    List<String> newest(Map<String, Long> rel) {
        List<Map.Entry<String, Long>> es = new ArrayList<>(rel.entrySet());
        es.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<String> ids = new ArrayList<>();
        es.forEach(e -> ids.add(e.getKey()));
        return ids;
    }

    List<JsonObject> usersOf(List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = user(id);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    int usedToday(String kind, String from) {
        long day = today();
        return (int) list(kind + "_free", from).stream().filter(r -> lnum(r, "time") >= day).count();
    }

    List<JsonObject> list(String kind, String owner) {
        return lists.computeIfAbsent(kind + ":" + owner, k -> new ArrayList<>());
    }

    JsonObject record(String kind, String owner) {
        return records.computeIfAbsent(kind + ":" + owner, k -> new JsonObject());
    }

    JsonObject find(List<JsonObject> list, String key, String value) {
        JsonObject o = find(list, key, value, true);
        if (o == null) {
            throw new Refusal(1, "记录不存在");
        }
        return o;
    }

    /** The first record whose key has the value; null when there is none. */
    JsonObject find(List<JsonObject> list, String key, String value, boolean orNull) {
        for (JsonObject o : list) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The impression labels others gave the user (each once), in the order of the label list. */
    JsonArray evals(String to, int gender) {
        java.util.Set<String> got = new java.util.HashSet<>();
        records.forEach((k, r) -> {
            if (k.startsWith("eval:") && k.endsWith(">" + to)) {
                got.addAll(r.keySet());
            }
        });
        JsonArray out = new JsonArray();
        for (JsonElement e : data("labels", "eval").getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "gender") == gender && got.contains(str(l, "label_id"))) {
                JsonObject v = l.deepCopy();
                v.remove("gender");
                v.addProperty("eval_status", 1);
                out.add(v);
            }
        }
        return out;
    }

    // ---- photos (user resources) ----

    JsonArray resources(String owner, String viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject r : list("res", owner)) {
            JsonObject v = r.deepCopy();
            String rid = str(r, "id");
            v.addProperty("like_photo_count", count("plike", rid));
            v.addProperty("like_photo_status", viewer != null && rel("plike", viewer).containsKey(rid) ? 1 : 0);
            v.addProperty("burn_look_status", viewer != null && rel("burn", viewer).containsKey(rid) ? 1 : 0);
            a.add(v);
        }
        return a;
    }

    // ---- free quotas (app_config unlock/view sections) ----

    int freeUnlocks(JsonObject u) {
        boolean man = num(u, "gender") == 1;
        return config("unlock", man ? (svip(u) ? "man_svip_unlock" : vip(u) ? "man_vip_unlock" : "man_unlock") : (vip(u) ? "woman_vip_unlock" : "woman_unlock"));
    }

    int freeViews(JsonObject u) {
        boolean man = num(u, "gender") == 1;
        return config("view", man ? (vip(u) ? "man_vip_view" : "man_view") : (vip(u) ? "woman_vip_view" : "woman_view"));
    }

    // ---- wallet ----

    JsonObject wallet(String owner) {
        JsonObject w = record("wallet", owner);
        for (String k : new String[]{"eb_num", "earn_num", "audit_earn_num", "sup_num", "okm_num"}) {
            if (!w.has(k)) {
                w.addProperty(k, 0);
            }
        }
        return w;
    }

    /** Takes E-coins off the balance and logs it; refused with code 2 when the balance is short. */
    void spendEb(String owner, int amount, String type, String typeTxt) {
        JsonObject w = wallet(owner);
        if (num(w, "eb_num") < amount) {
            throw new Refusal(2, "E币余额不足，请充值");
        }
        w.addProperty("eb_num", num(w, "eb_num") - amount);
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId());
        log.addProperty("minus_eb_num", String.valueOf(amount));
        log.addProperty("eb_num", String.valueOf(amount));
        log.addProperty("minus_type", type);
        log.addProperty("minus_type_txt", typeTxt);
        log.addProperty("cost", String.valueOf(amount));
        log.addProperty("time", String.valueOf(now()));
        list("eb_minus", owner).add(0, log);
    }

    void addEb(String owner, int amount, String type, String typeTxt) {
        JsonObject w = wallet(owner);
        w.addProperty("eb_num", num(w, "eb_num") + amount);
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId());
        log.addProperty("add_eb_num", String.valueOf(amount));
        log.addProperty("eb_num", String.valueOf(amount));
        log.addProperty("add_type", type);
        log.addProperty("add_type_txt", typeTxt);
        log.addProperty("time", String.valueOf(now()));
        list("eb_add", owner).add(0, log);
    }

    // ---- paging ----

    /** One page of a list as the app's PageData reads it: list, page, limit, total_count. */
    static JsonObject page(JsonArray all, int page, int limit) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i));
        }
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("page", page);
        p.addProperty("limit", limit);
        p.addProperty("total_count", all.size());
        return p;
    }

    static JsonObject page(JsonArray all, Call c) {
        return page(all, c.page(), c.limit(20));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
