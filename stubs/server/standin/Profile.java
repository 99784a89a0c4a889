// Server stand-in (not the app): editing the own profile — fields, avatar, the photo/video album
// (order, burn-after-reading), show labels, professions, and the signature, which waits for review
// ("1" under review, "2" passed, "3" refused) before others see it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class Profile {

    private Profile() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getUserResourceList", c -> st.resources(c.myId(), c.myId()));

        // Adds a photo/video to the album, or replaces the one resource_id names.
        s.post("api/addUserResource", c -> {
            List<JsonObject> album = st.list("res", c.myId());
            String video = c.s("video_url"), img = c.s("img_url");
            if ((video == null || video.isEmpty()) && (img == null || img.isEmpty())) {
                throw new Refusal(1, "请上传图片或视频");
            }
            JsonObject r;
            if (c.s("resource_id") != null && !c.s("resource_id").isEmpty()) {
                r = st.find(album, "id", c.s("resource_id"));
            } else {
                if (album.size() >= st.config("resource", "max_upload")) {
                    throw new Refusal(1, "相册已满");
                }
                r = new JsonObject();
                r.addProperty("id", Integer.parseInt(st.nextId()));
                r.addProperty("burn_status", 0);
                r.addProperty("sort", album.size());
                album.add(r);
            }
            boolean isVideo = video != null && !video.isEmpty();
            r.addProperty("resource_type", isVideo ? 2 : 1);
            r.addProperty("img_url", isVideo ? "" : img);
            r.addProperty("small_img_url", isVideo ? "" : img);
            r.addProperty("blur_img_url", isVideo ? "" : img);
            r.addProperty("video_url", isVideo ? video : "");
            r.addProperty("scenes_type", c.s("scenes_type") == null ? "" : c.s("scenes_type"));
            r.addProperty("audit_status", 1);
            r.addProperty("self_status", 0);
            return view(st, r, c.myId());
        });

        s.post("api/delUserResource", c -> {
            List<JsonObject> album = st.list("res", c.myId());
            album.remove(st.find(album, "id", c.need("resource_id")));
            return null;
        });

        // Body: resource id -> position.
        s.post("api/changeUserPhotoSort", c -> {
            if (c.body == null || !c.body.isJsonObject()) {
                throw new Refusal(1, "参数错误");
            }
            List<JsonObject> album = st.list("res", c.myId());
            for (var e : c.body.getAsJsonObject().entrySet()) {
                st.find(album, "id", e.getKey()).addProperty("sort", e.getValue().getAsInt());
            }
            album.sort(Comparator.comparingInt(r -> Store.num(r, "sort")));
            return null;
        });

        s.post("api/changeUserResourceBurnStatus", c -> {
            JsonObject r = st.find(st.list("res", c.myId()), "id", c.need("resource_id"));
            r.addProperty("burn_status", c.i("burn_status", 0) == 1 ? 1 : 0);
            return null;
        });

        // The fields of UpdateUserInfo; a signature sent here waits for review like updateUserSign.
        s.post("api/updateUserInfo", c -> {
            JsonObject me = c.me();
            if (c.body == null || !c.body.isJsonObject()) {
                throw new Refusal(1, "参数错误");
            }
            for (var e : c.body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonNull()) {
                    continue;
                }
                String v = e.getValue().getAsString();
                switch (e.getKey()) {
                    case "age" -> {
                        int age = Account.parse(v);
                        if (age < 18 || age > 99) {
                            throw new Refusal(1, "年龄需在18到99岁之间");
                        }
                        me.addProperty("age", String.valueOf(age));
                    }
                    case "avatar", "nick_name", "height", "weight", "professional", "rsd_city", "photo_encrypt_status" -> me.addProperty(e.getKey(), v);
                    case "sign" -> submitSign(st, c.myId(), v);
                    default -> throw new Refusal(1, "不能修改 " + e.getKey());
                }
            }
            Im.profile(st, me);
            return null;
        });

        s.post("api/updateUserAvatar", c -> {
            c.me().addProperty("avatar", c.need("avatar"));
            Im.profile(st, c.me());
            return null;
        });

        s.get("api/getUserSignAudit", c -> sign(st, c.myId()));
        s.post("api/updateUserSign", c -> {
            submitSign(st, c.myId(), c.need("sign"));
            return sign(st, c.myId());
        });
        s.get("api/getRoundSign", c -> {
            c.me();
            return Messages.pick(st, "sign");
        });

        s.get("api/getProfessionalList", c -> st.data("labels", "professions"));

        s.get("api/getShowLabelList", c -> {
            JsonObject mine = st.record("labels", c.myId());
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data("labels", "show").getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                l.addProperty("is_select", mine.has(Store.str(l, "id")) ? 1 : 0);
                out.add(l);
            }
            return out;
        });
        // Body: the chosen label ids.
        s.post("api/saveUserLabel", c -> {
            JsonObject mine = st.record("labels", c.myId());
            JsonArray ids = c.array("ids");
            mine.entrySet().clear();
            for (JsonElement id : ids) {
                boolean known = false;
                for (JsonElement l : st.data("labels", "show").getAsJsonArray()) {
                    known |= Store.str(l.getAsJsonObject(), "id").equals(id.getAsString());
                }
                if (!known) {
                    throw new Refusal(1, "标签不存在");
                }
                mine.addProperty(id.getAsString(), Store.now());
            }
            return null;
        });
    }

    static JsonObject view(Store st, JsonObject r, String viewer) {
        for (JsonElement e : st.resources(viewer, viewer)) {
            if (Store.str(e.getAsJsonObject(), "id").equals(Store.str(r, "id"))) {
                return e.getAsJsonObject();
            }
        }
        return r;
    }

    private static void submitSign(Store st, String me, String text) {
        if (text.length() > 100) {
            throw new Refusal(1, "签名不能超过100字");
        }
        JsonObject a = st.record("sign_audit", me);
        a.addProperty("sign", text);
        a.addProperty("audit_status", "1");
    }

    static JsonObject sign(Store st, String me) {
        JsonObject a = st.record("sign_audit", me);
        if (!a.has("audit_status")) {
            a.addProperty("sign", "");
            a.addProperty("audit_status", "2");
        }
        return a;
    }
}
