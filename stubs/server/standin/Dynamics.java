// Server stand-in (not the app): dynamics (posts) — publishing within the daily quota
// (app_config dynamic section, more for VIPs; code 1 when used up), the feeds (all, nearby,
// followed users, one user's), likes and like notices, topics and banners, deleting.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Dynamics {

    private Dynamics() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getDynamicList", c -> feed(st, c, d -> true, null));
        s.get("api/getDistanceDynamicList", c -> {
            JsonObject me = c.me();
            return feed(st, c, d -> true, Comparator.comparingInt(d -> {
                int m = Store.distance(me, d);
                return m < 0 ? Integer.MAX_VALUE : m;
            }));
        });
        s.get("api/getLikeUserDynamicList", c -> feed(st, c, d -> st.rel("like", c.myId()).containsKey(Store.str(d, "user_id")), null));
        s.get("api/getUserDynamicList", c -> {
            String owner = c.s("to_user_id") == null || c.s("to_user_id").isEmpty() ? c.myId() : c.s("to_user_id");
            return Store.page(views(st, mine(st, owner), c.myId()), c);
        });

        s.get("api/getUserMinDynamic", c -> {
            List<JsonObject> mine = mine(st, c.myId());
            JsonObject out = new JsonObject();
            out.addProperty("dynamic_count", mine.size());
            out.add("dynamic_list", simple(mine, 4));
            return out;
        });

        s.get("api/checkAddDynamicStatus", c -> {
            checkQuota(st, c.me());
            return null;
        });

        s.post("api/addDynamic", c -> {
            JsonObject me = c.me();
            checkQuota(st, me);
            String title = c.s("title") == null ? "" : c.s("title").trim();
            JsonArray photos = new JsonArray();
            if (c.s("photos") != null && !c.s("photos").isEmpty()) {
                for (JsonElement p : JsonParser.parseString(c.s("photos")).getAsJsonArray()) {
                    JsonObject img = new JsonObject();
                    img.add("img_url", p);
                    img.add("small_img_url", p);
                    photos.add(img);
                }
            }
            String video = c.s("video_url") == null ? "" : c.s("video_url");
            if (title.isEmpty() && photos.size() == 0 && video.isEmpty()) {
                throw new Refusal(1, "请输入内容或添加图片");
            }
            int max = st.config("dynamic", "dynamic_max_upload");
            if (photos.size() > max) {
                throw new Refusal(1, "最多上传" + max + "张图片");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", st.nextId());
            d.addProperty("user_id", c.myId());
            d.addProperty("dynamic_title", title);
            d.addProperty("dynamic_video", video);
            // The cover is not stored from the request: it is the OSS video snapshot URL for the
            // frame at time 0, built from video_url.
            d.addProperty("video_img_url", video.isEmpty() ? "" : video + "?x-oss-process=video/snapshot,t_0");
            d.add("photo_list", photos);
            JsonArray topics = new JsonArray();
            if (c.s("topics") != null && !c.s("topics").isEmpty()) {
                for (String t : c.s("topics").split(",")) {
                    topics.add(t.trim());
                }
            }
            d.add("topic_list", topics);
            d.addProperty("current_city", c.s("city") == null ? "" : c.s("city"));
            d.addProperty("lat", c.s("lat") == null ? "" : c.s("lat"));
            d.addProperty("lon", c.s("lon") == null ? "" : c.s("lon"));
            // Each new dynamic is stored as already approved (audit_status 1), so it enters the
            // feeds at once with no review in between.
            d.addProperty("audit_status", 1);
            d.addProperty("time", Store.now());
            st.dynamics.add(0, d);
            Misc.signIn(st, c.myId(), "2");
            return null;
        });

        s.post("api/delDynamic", c -> {
            JsonObject d = dynamic(st, c.need("dynamic_id"));
            if (!c.myId().equals(Store.str(d, "user_id"))) {
                throw new Refusal(1, "只能删除自己的动态");
            }
            st.dynamics.remove(d);
            return null;
        });

        s.post("api/likeDynamic", c -> {
            String id = Store.str(dynamic(st, c.need("dynamic_id")), "id");
            st.rel("dlike", c.myId()).putIfAbsent(id, Store.now());
            return null;
        });
        s.post("api/unlikeDynamic", c -> {
            st.rel("dlike", c.myId()).remove(c.need("dynamic_id"));
            return null;
        });

        // Likes I gave / likes on my dynamics, newest first.
        s.get("api/getDynamicLikeList", c -> {
            JsonArray out = new JsonArray();
            for (String id : st.newest(st.rel("dlike", c.myId()))) {
                JsonObject d = find(st, id);
                if (d != null) {
                    out.add(notice(st, c.me(), d, st.rel("dlike", c.myId()).get(id), c.myId()));
                }
            }
            return Store.page(out, c);
        });
        s.get("api/getDynamicBeLikeList", c -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject d : mine(st, c.myId())) {
                st.from("dlike", Store.str(d, "id")).forEach((liker, t) -> {
                    if (st.user(liker) != null) {
                        notices.add(notice(st, st.user(liker), d, t, c.myId()));
                    }
                });
            }
            notices.sort(Comparator.comparingLong(n -> -Store.lnum(n, "time")));
            return Store.page(Store.array(notices), c);
        });

        s.get("api/getDynamicTopicList", c -> st.data("labels", "topics"));

        s.get("api/getBannerList", c -> {
            int type = c.i("show_type", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data("home", "banners").getAsJsonArray()) {
                if (Store.num(e.getAsJsonObject(), "show_type") == type) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.remove("show_type");
                    out.add(b);
                }
            }
            return out;
        });
    }

    /** The daily number of dynamics for the user's sex and VIP state. */
    private static void checkQuota(Store st, JsonObject me) {
        boolean man = Store.num(me, "gender") == 1;
        int quota = st.config("dynamic", man ? (Store.vip(me) ? "man_vip_dynamic" : "man_dynamic") : (Store.vip(me) ? "woman_vip_dynamic" : "woman_dynamic"));
        long today = Store.today();
        long posted = st.dynamics.stream().filter(d -> Store.id(me).equals(Store.str(d, "user_id")) && Store.lnum(d, "time") >= today).count();
        if (posted >= quota) {
            throw new Refusal(1, "今日发布动态次数已用完");
        }
    }

    private static JsonObject feed(Store st, Call c, Predicate<JsonObject> which, Comparator<JsonObject> order) {
        String me = c.myId();
        int gender = c.i("gender", 0);
        String city = c.s("city");
        String owner = c.s("to_user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : st.dynamics) {
            JsonObject author = st.user(Store.str(d, "user_id"));
            if (author == null || Store.num(d, "audit_status") != 1 || !which.test(d)
                    || (owner != null && !owner.isEmpty() && !owner.equals(Store.id(author)))
                    || (gender != 0 && Store.num(author, "gender") != gender)
                    || (city != null && !city.isEmpty() && !city.equals(Store.str(d, "current_city")) && !Home.inCity(author, city))
                    || st.rel("block", me).containsKey(Store.id(author)) || st.rel("block", Store.id(author)).containsKey(me)
                    || "0".equals(Store.str(author, "cancel_status"))) {
                continue;
            }
            found.add(d);
        }
        if (order != null) {
            found.sort(order);
        }
        return Store.page(views(st, found, me), c);
    }

    private static List<JsonObject> mine(Store st, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.dynamics) {
            if (owner.equals(Store.str(d, "user_id"))) {
                out.add(d);
            }
        }
        return out;
    }

    static JsonArray views(Store st, List<JsonObject> ds, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject d : ds) {
            out.add(view(st, d, viewer));
        }
        return out;
    }

    static JsonObject view(Store st, JsonObject d, String viewer) {
        JsonObject v = d.deepCopy();
        String id = Store.str(d, "id");
        v.remove("lat");
        v.remove("lon");
        v.addProperty("like_count", st.count("dlike", id));
        v.addProperty("like_status", st.rel("dlike", viewer).containsKey(id) ? 1 : 0);
        // online_status_txt is always empty here, whatever the author's state.
        v.addProperty("online_status_txt", "");
        JsonObject author = st.user(Store.str(d, "user_id"));
        v.add("userInfo", viewer.equals(Store.id(author)) ? st.self(author) : st.view(author, viewer));
        return v;
    }

    /** Short entries of the newest dynamics (the profile's strip): id, time, first photo. */
    static JsonArray simple(List<JsonObject> ds, int max) {
        JsonArray out = new JsonArray();
        for (JsonObject d : ds.subList(0, Math.min(max, ds.size()))) {
            JsonObject e = new JsonObject();
            e.add("id", d.get("id"));
            e.add("time", d.get("time"));
            JsonArray photos = d.getAsJsonArray("photo_list");
            boolean video = !Store.str(d, "dynamic_video").isEmpty();
            e.addProperty("show_photo", video ? Store.str(d, "video_img_url")
                    : photos.size() > 0 ? Store.str(photos.get(0).getAsJsonObject(), "img_url") : "");
            e.addProperty("show_type", video ? 2 : 1);
            out.add(e);
        }
        return out;
    }

    private static JsonObject notice(Store st, JsonObject liker, JsonObject d, long time, String viewer) {
        JsonObject n = new JsonObject();
        n.addProperty("time", time);
        n.add("userInfo", st.view(liker, viewer));
        n.add("toUserInfo", st.view(st.user(Store.str(d, "user_id")), viewer));
        n.add("dynamic", view(st, d, viewer));
        return n;
    }

    static JsonObject find(Store st, String id) {
        for (JsonObject d : st.dynamics) {
            if (id.equals(Store.str(d, "id"))) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject dynamic(Store st, String id) {
        JsonObject d = find(st, id);
        if (d == null) {
            throw new Refusal(1, "动态不存在");
        }
        return d;
    }
}
