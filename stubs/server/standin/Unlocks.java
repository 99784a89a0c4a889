// Server stand-in (not the app): looking at profiles and unlocking users — the daily free views
// and free unlocks (app_config view/unlock sections, more for VIPs), unlocking with E-coins (code 2
// when the balance is short), unlocking a WeChat contact (valid 24 hours) or an album (at the price
// of a user unlock, unlock_eb_num, which the app's unlock sheet shows), and the unlock records.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Registers routes that share the Store's state. Each free use is logged in the "look_free" or
 * "unlock_free" list, and Store.usedToday counts those logs per day. The unlocks themselves are
 * time-stamped entries in the unlock, unlock_wechat and unlock_photos relations. Both WeChat
 * unlock paths draw on the same daily free-unlock quota as user unlocks, while the E-coin paths
 * charge through Store.spendEb before recording. Asking again for an unlock that already exists,
 * or a WeChat unlock still within 24 hours, neither charges nor uses a free unlock.
 */
final class Unlocks {

    private static final long WECHAT_VALID = 86400;
    /**
     * A user unlock does not lapse here; the app reads unlock_time as the moment an unlock ends,
     * so it is sent a year on.
     */
    private static final long UNLOCK_VALID = 365 * 86400L;
    /** Free unlocks one unlock uses (minus_num / wechat_minus_num). */
    private static final int BADGES = 1;

    private Unlocks() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        // Looking at a profile uses one free view a day per user; refused ("次数") when none is left.
        s.get("api/getUserLookStatus", c -> {
            JsonObject me = c.me();
            String to = Store.id(st.other(c.need("to_user_id")));
            Long last = st.rel("look", c.myId()).get(to);
            if (!to.equals(c.myId()) && (last == null || last < Store.today())) {
                if (!Store.vip(me) && st.usedToday("look", c.myId()) >= st.freeViews(me)) {
                    throw new Refusal(1, "今日查看次数已用完，开通会员可查看更多");
                }
                free(st, "look", c.myId(), to);
            }
            if (!to.equals(c.myId())) {
                st.rel("look", c.myId()).put(to, Store.now());
                st.rel("look_count", c.myId()).merge(to, 1L, Long::sum);
            }
            JsonObject out = new JsonObject();
            out.addProperty("have_view_num", Math.max(0, st.freeViews(me) - st.usedToday("look", c.myId())));
            return out;
        });

        s.get("api/getUserUnlockStatus", c -> {
            JsonObject me = c.me();
            JsonObject to = st.other(c.need("to_user_id"));
            String them = Store.id(to);
            Long unlocked = st.rel("unlock", c.myId()).get(them);
            Long wechatUnlocked = st.rel("unlock_wechat", c.myId()).get(them);
            boolean wechatValid = wechatUnlocked != null && Store.now() - wechatUnlocked < WECHAT_VALID;
            int left = left(st, me);
            JsonObject out = new JsonObject();
            out.addProperty("unlock_status", unlocked != null ? 1 : 0);
            out.addProperty("unlock_time", unlocked == null ? 0 : unlocked + UNLOCK_VALID);
            out.addProperty("unlock_wechat_status", wechatValid ? 1 : 0);
            out.addProperty("unlock_wechat_time", wechatUnlocked == null ? 0 : wechatUnlocked + WECHAT_VALID);
            out.addProperty("have_lock_num", left);
            out.addProperty("have_lock_wechat_num", left);
            out.addProperty("minus_num", BADGES);
            out.addProperty("wechat_minus_num", BADGES);
            out.addProperty("minus_eb_num", st.config("unlock", "unlock_eb_num"));
            out.addProperty("wechat_minus_eb_num", st.config("unlock", "wechat_unlock_eb_num"));
            out.addProperty("same_city_status", sameCity(me, to) ? 1 : 0);
            out.addProperty("style_label_status", 0);
            out.addProperty("wechat", wechatValid ? wechat(st, them) : "");
            out.addProperty("unlock_txt", "今日剩余免费解锁次数：" + left);
            return out;
        });

        s.post("api/unlockUser", c -> {
            JsonObject me = c.me();
            String them = target(st, c);
            if (!st.rel("unlock", c.myId()).containsKey(them)) {
                if (left(st, me) < BADGES) {
                    throw new Refusal(1, "今日免费解锁次数已用完");
                }
                free(st, "unlock", c.myId(), them);
                st.rel("unlock", c.myId()).put(them, Store.now());
            }
            JsonObject out = new JsonObject();
            out.addProperty("have_unlock_num", String.valueOf(left(st, me)));
            return out;
        });

        s.post("api/ebUnlockUser", c -> {
            JsonObject me = c.me();
            String them = target(st, c);
            if (!st.rel("unlock", c.myId()).containsKey(them)) {
                st.spendEb(c.myId(), st.config("unlock", "unlock_eb_num"), "1", "解锁私聊");
                st.rel("unlock", c.myId()).put(them, Store.now());
            }
            JsonObject out = new JsonObject();
            out.addProperty("have_unlock_num", String.valueOf(left(st, me)));
            return out;
        });

        s.post("api/unlockUserWechat", c -> {
            JsonObject me = c.me();
            String them = target(st, c);
            String wechat = needWechat(st, them);
            if (!wechatValid(st, c.myId(), them)) {
                if (left(st, me) < BADGES) {
                    throw new Refusal(1, "今日免费解锁次数已用完");
                }
                free(st, "unlock", c.myId(), them);
                st.rel("unlock_wechat", c.myId()).put(them, Store.now());
            }
            return wechatReply(wechat, left(st, me));
        });

        s.post("api/ebUnlockUserWechat", c -> {
            JsonObject me = c.me();
            String them = target(st, c);
            String wechat = needWechat(st, them);
            if (!wechatValid(st, c.myId(), them)) {
                st.spendEb(c.myId(), st.config("unlock", "wechat_unlock_eb_num"), "2", "解锁微信");
                st.rel("unlock_wechat", c.myId()).put(them, Store.now());
            }
            return wechatReply(wechat, left(st, me));
        });

        s.post("api/ebUnlockPhotos", c -> {
            String them = target(st, c);
            if (!st.rel("unlock_photos", c.myId()).containsKey(them)) {
                st.spendEb(c.myId(), st.config("unlock", "unlock_eb_num"), "3", "解锁相册");
                st.rel("unlock_photos", c.myId()).put(them, Store.now());
            }
            return null;
        });

        s.post("api/reportLookWechatRisk", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.myId());
            r.addProperty("time", Store.now());
            st.list("wechat_risk", "all").add(r);
            return null;
        });

        // Whom I unlocked (two paths), who unlocked me.
        StandInServer.Route mine = c -> Store.page(st.views(st.usersOf(st.newest(st.rel("unlock", c.myId()))), c.myId()), c);
        s.get("api/getUserUnlockList", mine);
        s.get("api/getUserUnlock", mine);
        s.get("api/getUserBeUnlock", c -> {
            Misc.seen(st, c.myId(), "unlock");
            Map<String, Long> by = st.from("unlock", c.myId());
            JsonArray list = st.views(st.usersOf(new ArrayList<>(by.keySet())), c.myId());
            // unlock_time: when each of them unlocked me (a view carries the viewer's own unlock of him)
            list.forEach(v -> v.getAsJsonObject().addProperty("unlock_time", by.get(Store.id(v.getAsJsonObject()))));
            return Store.page(list, c);
        });
    }

    private static String target(Store st, Call c) {
        String them = Store.id(st.other(c.need("to_user_id")));
        if (them.equals(c.myId())) {
            throw new Refusal(1, "不能解锁自己");
        }
        if (st.rel("block", them).containsKey(c.myId())) {
            throw new Refusal(1, "对方已将你拉黑");
        }
        return them;
    }

    /** Free unlocks left today. */
    static int left(Store st, JsonObject me) {
        return Math.max(0, st.freeUnlocks(me) - st.usedToday("unlock", Store.id(me)));
    }

    private static void free(Store st, String kind, String me, String to) {
        JsonObject use = new JsonObject();
        use.addProperty("to_user_id", to);
        use.addProperty("time", Store.now());
        st.list(kind + "_free", me).add(use);
    }

    private static boolean wechatValid(Store st, String me, String them) {
        Long t = st.rel("unlock_wechat", me).get(them);
        return t != null && Store.now() - t < WECHAT_VALID;
    }

    private static boolean sameCity(JsonObject a, JsonObject b) {
        String ca = Store.str(a, "current_city").isEmpty() ? Store.str(a, "rsd_city") : Store.str(a, "current_city");
        return !ca.isEmpty() && Home.inCity(b, ca);
    }

    /** The WeChat ID a user has in use (approved); "" when none. */
    static String wechat(Store st, String owner) {
        for (JsonObject w : st.list("wechat", owner)) {
            if ("1".equals(Store.str(w, "is_use")) && Store.num(w, "audit_status") == 2) {
                return Store.str(w, "wechat");
            }
        }
        return "";
    }

    private static String needWechat(Store st, String owner) {
        if (Store.num(st.user(owner), "hid_wehcat") == 1) {
            throw new Refusal(1, "对方已隐藏微信");
        }
        String w = wechat(st, owner);
        if (w.isEmpty()) {
            throw new Refusal(1, "对方暂未填写微信");
        }
        return w;
    }

    private static JsonObject wechatReply(String wechat, int left) {
        JsonObject out = new JsonObject();
        out.addProperty("wechat", wechat);
        out.addProperty("have_lock_wechat_num", String.valueOf(left));
        return out;
    }
}
