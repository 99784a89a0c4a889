// Server stand-in (not the app): what the chat screens keep on the server — the pinned system
// message, quick-reply phrases, the user's WeChat IDs, the auto-reply ("station") and one-click
// greetings. The chat messages themselves go through the IM service, which this server cannot
// reach: a greeting is recorded and paid for, not delivered.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class Messages {

    /** Seconds between two one-click greetings. */
    private static final long GREET_COOLDOWN = 1800;
    /** One-click greetings free each day, before bought ones are used. */
    private static final int GREET_FREE = 1;
    private static final int GREET_USERS = 10;

    private Messages() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getUserTopMsg", c -> {
            JsonObject msg = st.data("service", "top_msg").getAsJsonObject().deepCopy();
            boolean read = st.record("top_msg_read", c.myId()).has(Store.str(msg, "id"));
            msg.addProperty("wait_msg_count", read ? "0" : "1");
            return msg;
        });
        s.post("api/reportUserViewTopMsg", c -> {
            st.record("top_msg_read", c.myId()).addProperty(c.need("msg_id"), Store.now());
            return true;
        });

        // Quick phrases, in the user's order.
        s.get("api/getQuickPhrase", c -> {
            List<JsonObject> list = st.list("phrase", c.myId());
            list.sort(Comparator.comparingInt(p -> Store.num(p, "sort")));
            JsonArray out = new JsonArray();
            for (JsonObject p : list) {
                JsonObject v = new JsonObject();
                v.add("id", p.get("id"));
                v.add("phrase_content", p.get("phrase_content"));
                out.add(v);
            }
            return out;
        });
        s.post("api/addQuickPhrase", c -> {
            List<JsonObject> list = st.list("phrase", c.myId());
            JsonObject p = new JsonObject();
            p.addProperty("id", Integer.parseInt(st.nextId()));
            p.addProperty("phrase_content", phrase(c));
            p.addProperty("sort", list.size());
            list.add(p);
            return null;
        });
        s.post("api/editQuickPhrase", c -> {
            st.find(st.list("phrase", c.myId()), "id", c.need("quick_phrase_id")).addProperty("phrase_content", phrase(c));
            return null;
        });
        s.post("api/delQuickPhrase", c -> {
            st.list("phrase", c.myId()).remove(st.find(st.list("phrase", c.myId()), "id", c.need("quick_phrase_id")));
            return null;
        });
        // Body: phrase id -> position.
        s.post("api/changeQuickPhraseSort", c -> {
            if (c.body == null || !c.body.isJsonObject()) {
                throw new Refusal(1, "参数错误");
            }
            for (var e : c.body.getAsJsonObject().entrySet()) {
                st.find(st.list("phrase", c.myId()), "id", e.getKey()).addProperty("sort", e.getValue().getAsInt());
            }
            return null;
        });

        // WeChat IDs: a new or changed ID waits for review (audit_status as the app reads it: 0 waiting,
        // 1 under review, 2 passed, 3 refused).
        s.get("api/getUserWechat", c -> {
            boolean passedOnly = c.i("audit_type", 0) == 1;
            JsonArray out = new JsonArray();
            List<JsonObject> list = st.list("wechat", c.myId());
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!passedOnly || Store.num(list.get(i), "audit_status") == 2) {
                    out.add(list.get(i));
                }
            }
            return out;
        });
        s.get("api/getUserWechatData", c -> {
            JsonObject out = new JsonObject();
            for (JsonObject w : st.list("wechat", c.myId())) {
                if ("1".equals(Store.str(w, "is_use")) && Store.num(w, "audit_status") == 2) {
                    out.add("wechat_data", w);
                }
                if (Store.num(w, "audit_status") < 2) {
                    out.add("audit_wechat_data", w);
                }
            }
            return out;
        });
        s.post("api/addUserWechat", c -> {
            String wechat = c.s("wechat") == null ? "" : c.s("wechat").trim();
            String qr = c.s("wechat_qr_url") == null ? "" : c.s("wechat_qr_url");
            if (wechat.isEmpty() && qr.isEmpty()) {
                throw new Refusal(1, "请填写微信号或上传二维码");
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", st.nextId());
            w.addProperty("wechat", wechat);
            w.addProperty("wechat_qr_url", qr);
            w.addProperty("is_use", st.list("wechat", c.myId()).isEmpty() ? "1" : "0");
            w.addProperty("time", Store.now());
            w.addProperty("audit_status", 0);
            w.addProperty("remark", "");
            w.addProperty("wechat_risk_status", 0);
            st.list("wechat", c.myId()).add(w);
            return null;
        });
        s.post("api/editUserWechat", c -> {
            JsonObject w = st.find(st.list("wechat", c.myId()), "id", c.need("wechat_id"));
            if (c.s("wechat") != null) {
                w.addProperty("wechat", c.s("wechat").trim());
            }
            if (c.s("wechat_qr_url") != null) {
                w.addProperty("wechat_qr_url", c.s("wechat_qr_url"));
            }
            w.addProperty("audit_status", 0);
            w.addProperty("time", Store.now());
            return null;
        });
        s.post("api/delUserWechat", c -> {
            List<JsonObject> list = st.list("wechat", c.myId());
            JsonObject w = st.find(list, "id", c.need("wechat_id"));
            list.remove(w);
            if ("1".equals(Store.str(w, "is_use")) && !list.isEmpty()) {
                list.get(list.size() - 1).addProperty("is_use", "1");
            }
            return null;
        });
        s.post("api/useUserWechat", c -> {
            List<JsonObject> list = st.list("wechat", c.myId());
            JsonObject w = st.find(list, "id", c.need("wechat_id"));
            if (Store.num(w, "audit_status") != 2) {
                throw new Refusal(1, "该微信号未通过审核");
            }
            list.forEach(o -> o.addProperty("is_use", "0"));
            w.addProperty("is_use", "1");
            return null;
        });

        // The auto-reply when offline; a new text waits for review.
        s.get("api/getUserStation", c -> station(st, c.myId()));
        s.post("api/updateUserStation", c -> {
            JsonObject r = station(st, c.myId());
            if (c.s("station_back_msg") != null && !c.s("station_back_msg").equals(Store.str(r, "station_back_msg"))) {
                r.addProperty("station_back_msg", c.s("station_back_msg"));
                r.addProperty("audit_status", 0);
            }
            for (String k : new String[]{"status", "send_wechat_status"}) {
                if (c.s(k) != null) {
                    r.addProperty(k, Account.parse(c.s(k)));
                }
            }
            if (Store.num(r, "status") == 1 && Store.str(r, "station_back_msg").isEmpty()) {
                throw new Refusal(1, "请填写自动回复内容");
            }
            return null;
        });

        s.get("api/getRoundMessage", c -> {
            c.me();
            return pick(st, "message");
        });

        // One-click greetings: GREET_FREE a day, then the bought ones (wallet okm_num); a cooldown between two.
        s.get("api/getOnekeyMsgStatus", c -> {
            long wait = cooldown(st, c.myId());
            JsonObject out = new JsonObject();
            out.addProperty("msg_status", wait > 0 ? "1" : "0");
            out.addProperty("cd_second", String.valueOf(wait));
            return out;
        });
        s.get("api/getOnekeyMsgData", c -> {
            int free = Math.max(0, GREET_FREE - st.usedToday("greet", c.myId()));
            int bought = Store.num(st.wallet(c.myId()), "okm_num");
            JsonObject out = new JsonObject();
            out.addProperty("all_okm_num", GREET_FREE + bought);
            out.addProperty("have_okm_num", free + bought);
            out.addProperty("set_okm_num", GREET_FREE);
            return out;
        });
        s.get("api/getOnekeyMsgUserList", c -> st.views(candidates(st, c.me(), 20), c.myId()));
        s.get("api/getRecommendMsgUserList", c -> st.views(candidates(st, c.me(), 6), c.myId()));
        s.post("api/sendOnekeyMsgs", c -> {
            List<JsonObject> to = greet(st, c, candidates(st, c.me(), GREET_USERS));
            JsonObject out = new JsonObject();
            out.add("to_user_list", st.views(to, c.myId()));
            return out;
        });
        s.post("api/greetToUsers", c -> {
            greet(st, c, candidates(st, c.me(), GREET_USERS));
            return null;
        });
        s.post("api/sendOnekeyMsg", c -> {
            List<JsonObject> to = new java.util.ArrayList<>();
            for (JsonElement e : c.array("user_id_list")) {
                to.add(st.other(e.getAsString()));
            }
            if (to.isEmpty()) {
                throw new Refusal(1, "请选择打招呼的人");
            }
            greet(st, c, to);
            return null;
        });
    }

    private static String phrase(Call c) {
        String p = c.need("phrase_content");
        if (p.length() > 200) {
            throw new Refusal(1, "内容不能超过200字");
        }
        return p;
    }

    static JsonObject station(Store st, String me) {
        JsonObject r = st.record("station", me);
        if (!r.has("status")) {
            r.addProperty("status", 0);
            r.addProperty("station_back_msg", "");
            r.addProperty("send_wechat_status", "0");
            r.addProperty("audit_status", 1);
        }
        return r;
    }

    static JsonObject pick(Store st, String pool) {
        JsonArray a = st.data("pools", pool).getAsJsonArray();
        JsonObject out = new JsonObject();
        out.add("content", a.get((int) (Math.random() * a.size())));
        return out;
    }

    private static long cooldown(Store st, String me) {
        long last = Store.lnum(st.record("greet_last", me), "time");
        return Math.max(0, last + GREET_COOLDOWN - Store.now());
    }

    /** Users of the other sex I have not greeted today, newest first. */
    private static List<JsonObject> candidates(Store st, JsonObject me, int max) {
        String id = Store.id(me);
        List<JsonObject> found = st.others(id, Home.opposite(me).and(u -> {
            Long t = st.rel("greet", id).get(Store.id(u));
            return t == null || t < Store.today();
        }));
        found.sort(Comparator.comparingLong(u -> -Store.lnum(u, "register_time")));
        return found.subList(0, Math.min(max, found.size()));
    }

    /** Uses one greeting (a free one first, else a bought one) and records it for each user. */
    private static List<JsonObject> greet(Store st, Call c, List<JsonObject> to) {
        String me = c.myId();
        String text = c.need("message_txt");
        if (cooldown(st, me) > 0) {
            throw new Refusal(1, "打招呼冷却中，请稍后再试");
        }
        if (to.isEmpty()) {
            throw new Refusal(1, "暂时没有可以打招呼的人");
        }
        if (st.usedToday("greet", me) < GREET_FREE) {
            JsonObject use = new JsonObject();
            use.addProperty("time", Store.now());
            st.list("greet_free", me).add(use);
        } else {
            JsonObject w = st.wallet(me);
            if (Store.num(w, "okm_num") <= 0) {
                throw new Refusal(2, "打招呼次数不足，请购买");
            }
            w.addProperty("okm_num", Store.num(w, "okm_num") - 1);
        }
        st.record("greet_last", me).addProperty("time", Store.now());
        for (JsonObject u : to) {
            st.rel("greet", me).put(Store.id(u), Store.now());
            JsonObject g = new JsonObject();
            g.addProperty("to_user_id", Store.id(u));
            g.addProperty("message_txt", text);
            g.addProperty("send_wechat_status", c.s("send_wechat_status"));
            g.addProperty("time", Store.now());
            st.list("greeting", me).add(g);
        }
        return to;
    }
}
