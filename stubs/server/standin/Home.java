// Server stand-in (not the app): the home tab — tabs, the recommend feed and the tab lists with
// the user's filter (CustomFilter JSON), the top strip, same-city refresh, "don't show me him",
// the channel users' start page, and the home pop-ups (activity, notice).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Home {

    private static final long NEW_USER_DAYS = 7;

    private Home() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getIndexTab", c -> st.data("home", Store.num(c.me(), "gender") == 2 ? "tabs_woman" : "tabs_man"));

        // Users on super exposure, newest exposure first.
        s.get("api/getIndexTopUserlist", c -> {
            String me = c.myId();
            List<JsonObject> top = st.others(me, opposite(c.me()).and(u -> Store.lnum(st.record("exposure", Store.id(u)), "end_time") > Store.now()));
            top.sort(Comparator.comparingLong(u -> -Store.lnum(st.record("exposure", Store.id(u)), "start_time")));
            return st.views(top, me);
        });

        s.get("api/getNewRecommendList", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement u : st.views(list(st, c, u -> true), c.myId())) {
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.add("data", u);
                items.add(item);
            }
            return Store.page(items, c);
        });

        // The tab lists (HomeTab urls, and the follows/fans lists) are requested by full URL.
        s.get("api/getRecommendList", c -> Store.page(st.views(list(st, c, u -> true), c.myId()), c));
        s.get("api/getVipList", c -> Store.page(st.views(list(st, c, Store::vip), c.myId()), c));
        s.get("api/getNewUserList", c -> {
            Misc.seen(st, c.myId(), "new_user");
            return Store.page(st.views(list(st, c,
                u -> Store.lnum(u, "register_time") > Store.now() - NEW_USER_DAYS * 86400), c.myId()), c);
        });
        s.get("api/getDistanceList", c -> {
            JsonObject me = c.me();
            List<JsonObject> near = list(st, c, u -> Store.distance(me, u) >= 0);
            near.sort(Comparator.comparingInt(u -> Store.distance(me, u)));
            return Store.page(st.views(near, c.myId()), c);
        });
        s.get("api/getLikeList", c -> Store.page(st.views(st.usersOf(st.newest(st.rel("like", c.myId()))), c.myId()), c));
        s.get("api/getFansList", c -> Store.page(st.views(st.usersOf(new ArrayList<>(st.from("like", c.myId()).keySet())), c.myId()), c));

        s.get("api/getUserIndexFilter", c -> {
            JsonObject f = st.record("filter", c.myId());
            if (f.size() == 0) {
                JsonObject def = new JsonObject();
                def.addProperty("isDefault", true);
                return def;
            }
            return f;
        });

        // "换一换": up to six users of the city, in a new order each time.
        s.get("api/refreshRecommendUser", c -> {
            JsonObject me = c.me();
            String city = c.s("city") != null ? c.s("city") : Store.str(me, "current_city");
            List<JsonObject> found = st.others(c.myId(), opposite(me).and(u -> inCity(u, city)));
            Collections.shuffle(found);
            return st.views(found.subList(0, Math.min(6, found.size())), c.myId());
        });

        s.post("api/dislikeUser", c -> {
            st.rel("dislike", c.myId()).put(st.other(c.need("to_user_id")).get("user_id").getAsString(), Store.now());
            return null;
        });
        s.post("api/unDislikeUser", c -> {
            st.rel("dislike", c.myId()).remove(c.need("to_user_id"));
            return null;
        });

        // A pop-up activity for the place (use_type) the user has not opened yet; code 1 when none.
        s.get("api/getIndexActivityJump", c -> {
            String me = c.myId();
            int place = c.i("use_type", 0);
            for (JsonElement e : st.data("home", "activities").getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (Store.num(a, "use_type") == place && !st.record("seen_activity", me).has(Store.str(a, "id"))) {
                    JsonObject out = a.deepCopy();
                    out.remove("use_type");
                    return out;
                }
            }
            throw new Refusal(1, "暂无活动");
        });
        s.post("api/reportUseViewActivity", c -> {
            st.record("seen_activity", c.myId()).addProperty(c.need("jump_id"), Store.now());
            return null;
        });

        s.get("api/getIndexNoticeData", c -> {
            JsonObject notice = st.data("home", "notice").getAsJsonObject();
            if (st.record("seen_notice", c.myId()).has(Store.str(notice, "id"))) {
                throw new Refusal(1, "暂无公告");
            }
            st.record("seen_notice", c.myId()).addProperty(Store.str(notice, "id"), Store.now());
            return notice;
        });

        // Users who came from an ad channel: counts of certified women, and the start page's users.
        s.get("api/getUserCityRecommend", c -> {
            JsonObject me = c.me();
            String city = Store.str(me, "current_city").isEmpty() ? Store.str(me, "rsd_city") : Store.str(me, "current_city");
            Predicate<JsonObject> woman = u -> Store.num(u, "gender") == 2 && Store.num(st.self(u), "women_cert_status") == 1;
            JsonObject out = new JsonObject();
            out.addProperty("city_cert_woman_count", String.valueOf(st.others(c.myId(), woman.and(u -> inCity(u, city))).size()));
            out.addProperty("all_cert_woman_count", String.valueOf(st.others(c.myId(), woman).size()));
            return out;
        });
        // The page and limit parameters are ignored: this list always answers page 1 with at most
        // 20 users.
        s.get("api/getBackgroundUserList", c -> Store.page(st.views(st.others(c.myId(), opposite(c.me())), c.myId()), 1, 20));
        s.get("api/getUserFromChannel", c -> Store.str(c.me(), "channel_id").isEmpty() ? 0 : 1);

        // How the own card shows in the others' lists.
        s.get("api/getPreviewList", c -> {
            JsonArray one = new JsonArray();
            one.add(st.view(c.me(), null));
            // The paging is fixed the same way, and the card is built with a null viewer.
            return Store.page(one, 1, 20);
        });
    }

    static Predicate<JsonObject> opposite(JsonObject me) {
        int g = Store.num(me, "gender");
        return u -> g == 0 || Store.num(u, "gender") != g;
    }

    static boolean inCity(JsonObject u, String city) {
        return city == null || city.isEmpty() || city.equals(Store.str(u, "current_city")) || city.equals(Store.str(u, "rsd_city"));
    }

    /**
     * The users a home list shows me: the opposite sex, through the filter sent (which is kept as
     * the user's filter), VIP and exposed users first, then the newest.
     */
    static List<JsonObject> list(Store st, Call c, Predicate<JsonObject> kind) {
        JsonObject me = c.me();
        JsonObject filter = new JsonObject();
        if (c.s("filter") != null) {
            filter = JsonParser.parseString(c.s("filter")).getAsJsonObject();
            JsonObject kept = st.record("filter", c.myId());
            filter.entrySet().forEach(e -> kept.add(e.getKey(), e.getValue()));
        }
        JsonObject f = filter;
        List<JsonObject> found = st.others(c.myId(), opposite(me).and(kind).and(u -> Store.num(u, "insb_status") != 1).and(u -> matches(st, f, me, u)));
        found.sort(Comparator.comparingInt((JsonObject u) -> Store.lnum(st.record("exposure", Store.id(u)), "end_time") > Store.now() ? 0 : 1)
                .thenComparingInt(u -> Store.vip(u) ? 0 : 1)
                .thenComparingLong(u -> -Store.lnum(u, "register_time")));
        return found;
    }

    /** age_filter "min,max"; city_filter a city; distance_filter "max" or "min,max" in km; photos_check 1 = has photos. */
    static boolean matches(Store st, JsonObject f, JsonObject me, JsonObject u) {
        String age = Store.str(f, "age_filter");
        if (age.contains(",")) {
            String[] r = age.split(",");
            int a = Store.num(u, "age");
            if (a < Account.parse(r[0]) || a > Account.parse(r[1])) {
                return false;
            }
        }
        String city = Store.str(f, "city_filter");
        if (!city.isEmpty() && !"附近".equals(city) && !inCity(u, city)) {
            return false;
        }
        String dist = Store.str(f, "distance_filter");
        if (!dist.isEmpty()) {
            String[] r = dist.split(",");
            int d = Store.distance(me, u);
            int min = r.length > 1 ? Account.parse(r[0]) : 0, max = Account.parse(r[r.length - 1]);
            if (max > 0 && (d < 0 || d > max * 1000 || d < min * 1000)) {
                return false;
            }
        }
        String cert = Store.str(f, "cert_filter");
        if (!cert.isEmpty() && !"0".equals(cert) && Store.num(st.self(u), "women_cert_status") != 1) {
            return false;
        }
        return Store.num(f, "photos_check") != 1 || !st.list("res", Store.id(u)).isEmpty();
    }
}
