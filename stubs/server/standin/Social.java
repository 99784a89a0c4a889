// Server stand-in (not the app): users among themselves — a profile and who looked at it, follows
// and fans, blocks, nickname notes, impressions (eval labels), likes on photos, the message
// list's user records and the customer-service account.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Social {

    private Social() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getUserDetails", c -> {
            String me = c.myId();
            JsonObject u = st.other(c.need("to_user_id"));
            if (st.rel("block", Store.id(u)).containsKey(me)) {
                throw new Refusal(1, "对方已将你拉黑");
            }
            return me.equals(Store.id(u)) ? st.self(u) : st.view(u, me);
        });

        s.post("api/likeUser", c -> {
            String to = Store.id(st.other(c.need("to_user_id")));
            if (to.equals(c.myId())) {
                throw new Refusal(1, "不能关注自己");
            }
            st.rel("like", c.myId()).put(to, Store.now());
            return null;
        });
        s.post("api/unLikeUser", c -> {
            st.rel("like", c.myId()).remove(c.need("to_user_id"));
            return null;
        });

        // Follows each user of the list and likes his newest dynamic.
        s.post("api/likeUsersAndLikeDynamics", c -> {
            String me = c.myId();
            for (JsonElement e : c.array("user_ids")) {
                String to = e.getAsString();
                if (st.user(to) == null || to.equals(me)) {
                    continue;
                }
                st.rel("like", me).put(to, Store.now());
                for (JsonObject d : st.dynamics) {
                    if (to.equals(Store.str(d, "user_id"))) {
                        st.rel("dlike", me).putIfAbsent(Store.str(d, "id"), Store.now());
                        break;
                    }
                }
            }
            return null;
        });

        // Up to six users of the opposite sex I don't follow yet, those near me first.
        s.get("api/getRecommendLikeUserList", c -> {
            JsonObject me = c.me();
            List<JsonObject> found = st.others(c.myId(), Home.opposite(me).and(u -> !st.rel("like", c.myId()).containsKey(Store.id(u))));
            found.sort((a, b) -> Boolean.compare(!Home.inCity(a, Store.str(me, "current_city")), !Home.inCity(b, Store.str(me, "current_city"))));
            return st.views(found.subList(0, Math.min(6, found.size())), c.myId());
        });

        s.post("api/blockUser", c -> {
            String to = Store.id(st.other(c.need("to_user_id")));
            st.rel("block", c.myId()).put(to, Store.now());
            st.rel("like", c.myId()).remove(to);
            return null;
        });
        s.post("api/unBlockUser", c -> {
            st.rel("block", c.myId()).remove(c.need("to_user_id"));
            return null;
        });
        s.get("api/getUserBlock", c -> Store.page(st.views(st.usersOf(st.newest(st.rel("block", c.myId()))), c.myId()), c));

        s.post("api/noteUserNick", c -> {
            String to = Store.id(st.other(c.need("to_user_id")));
            String note = c.s("nick_note");
            if (note == null || note.trim().isEmpty()) {
                st.record("remark", c.myId()).remove(to);
            } else {
                st.record("remark", c.myId()).addProperty(to, note.trim());
            }
            return null;
        });

        // The impression labels for the other sex, with the ones I gave this user marked.
        s.get("api/getEvalLabelList", c -> {
            JsonObject to = st.other(c.need("to_user_id"));
            JsonObject given = st.record("eval", c.myId() + ">" + Store.id(to));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data("labels", "eval").getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject();
                if (Store.num(l, "gender") == Store.num(to, "gender")) {
                    JsonObject v = l.deepCopy();
                    v.remove("gender");
                    v.addProperty("eval_status", given.has(Store.str(l, "label_id")) ? 1 : 0);
                    out.add(v);
                }
            }
            return out;
        });
        s.post("api/evalLabel", c -> {
            JsonObject to = st.other(c.need("to_user_id"));
            JsonObject given = new JsonObject();
            for (JsonElement e : c.array("label_ids")) {
                given.addProperty(e.getAsString(), Store.now());
            }
            if (given.size() == 0) {
                throw new Refusal(1, "请选择标签");
            }
            st.record("eval", c.myId() + ">" + Store.id(to)).entrySet().clear();
            given.entrySet().forEach(e -> st.record("eval", c.myId() + ">" + Store.id(to)).add(e.getKey(), e.getValue()));
            return null;
        });

        s.post("api/likePhoto", c -> {
            String rid = photo(st, c.need("resource_id"));
            st.rel("plike", c.myId()).put(rid, Store.now());
            return null;
        });
        s.post("api/unLikePhoto", c -> {
            st.rel("plike", c.myId()).remove(c.need("resource_id"));
            return null;
        });
        // A burn-after-reading photo can be looked at once (until photo_burn_reset_hour passes).
        s.get("api/lookUserBurnPhoto", c -> {
            String rid = photo(st, c.need("resource_id"));
            Long seen = st.rel("burn", c.myId()).get(rid);
            if (seen != null && Store.now() - seen < 3600L * st.config("resource", "photo_burn_reset_hour")) {
                throw new Refusal(1, "照片已焚毁");
            }
            st.rel("burn", c.myId()).put(rid, Store.now());
            return null;
        });

        // Who looked at me / whom I looked at (a month back for VIPs, a week otherwise).
        s.get("api/getLookMeUser", c -> {
            String me = c.myId();
            st.record("look_read", me).addProperty("time", Store.now());
            JsonArray list = st.views(st.usersOf(new ArrayList<>(st.from("look", me).keySet())), me);
            // view_count: how often each visitor looked at me ("Ta看过你N次")
            list.forEach(v -> v.getAsJsonObject().addProperty("view_count", st.rel("look_count", Store.id(v.getAsJsonObject())).getOrDefault(me, 0L)));
            return Store.page(list, c);
        });
        s.get("api/getUserLookList", c -> {
            long since = Store.now() - 86400L * (c.i("look_month_status", 0) == 1 ? 30 : 7);
            List<String> ids = new ArrayList<>();
            st.rel("look", c.myId()).forEach((id, t) -> {
                if (t >= since) {
                    ids.add(id);
                }
            });
            ids.sort((a, b) -> Long.compare(st.rel("look", c.myId()).get(b), st.rel("look", c.myId()).get(a)));
            return Store.page(st.views(st.usersOf(ids), c.myId()), c);
        });
        s.get("api/getDistanceData", c -> {
            String me = c.myId();
            long read = Store.lnum(st.record("look_read", me), "time");
            int fresh = 0;
            String avatar = "";
            for (var e : st.from("look", me).entrySet()) {
                if (e.getValue() > read) {
                    if (fresh++ == 0) {
                        avatar = Store.str(st.user(e.getKey()), "avatar");
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("new_view_count", String.valueOf(fresh));
            out.addProperty("view_txt", fresh > 0 ? fresh + "人看过你" : "暂无新访客");
            out.addProperty("view_user_avatar", avatar);
            return out;
        });

        // The user records of the conversation list (body: the user ids).
        s.post("api/getMessageListUserInfo", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.array("user_ids")) {
                JsonObject u = st.user(e.getAsString());
                if (u != null) {
                    list.add(st.view(u, c.myId()));
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });

        s.get("api/getKfUserInfo", c -> st.view(kf(st), c.myId()));
        s.get("api/getWebKfInfo", c -> st.data("service", "web"));
        s.get("api/getKfWechatData", c -> {
            JsonObject out = st.data("service", "wechat").getAsJsonObject().deepCopy();
            out.addProperty("invite_code", Store.str(c.me(), "invite_code"));
            return out;
        });
    }

    static JsonObject kf(Store st) {
        for (JsonObject u : st.users.values()) {
            if (Store.num(u, "user_type") == 4) {
                return u;
            }
        }
        throw new Refusal(1, "客服不在线");
    }

    /** The id of a photo of any user; refused when there is none. */
    static String photo(Store st, String rid) {
        for (JsonObject u : st.users.values()) {
            for (JsonObject r : st.list("res", Store.id(u))) {
                if (rid.equals(Store.str(r, "id"))) {
                    return rid;
                }
            }
        }
        throw new Refusal(1, "照片不存在");
    }
}
