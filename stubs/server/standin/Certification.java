// Server stand-in (not the app): real-person and goddess certification. The steps are recorded and
// the finished request waits for review (a person at the operator; tests stand in for it through
// StandInServer.review), whose result the user hears through the IM service. The face comparison
// the real-person scan needs is a service out of reach, so a scan is refused.
//
// real_cert_type, as the app's screens read it: 1 none, 4 under review, 2 certified, 5 refused.
// woman_cert_type: -1 none, 0 under review, 1 certified, 8 refused.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Certification {

    private Certification() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getUserCertInfo", c -> info(st, c.myId()));

        s.post("api/auditUserRealCert", c -> {
            c.me();
            c.need("face_photo");
            // Once face_photo is present, the scan is refused with code 1 whatever the photo
            // holds, so real_cert_type can never pass the scan step here; a request without
            // face_photo gets the missing-parameter refusal first.
            throw new Refusal(1, "人脸比对服务暂不可用");
        });
        s.post("api/reselectAuditRealAvatar", c -> {
            c.me();
            // Choosing a new avatar for the check is refused the same way, and nothing in the
            // request body is read.
            throw new Refusal(1, "人脸比对服务暂不可用");
        });

        // Photos for the video interview, then the WeChat for it, then "done" -> under review.
        s.post("api/auditUserRealPhoto", c -> {
            JsonObject real = real(st, c.myId());
            JsonArray photos = new JsonArray();
            for (JsonElement e : c.array("photos")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("id", Integer.parseInt(st.nextId()));
                r.addProperty("resource_type", 1);
                r.add("img_url", p.get("img_url"));
                r.add("small_img_url", p.get("img_url"));
                r.addProperty("photo_type", Store.str(p, "photo_type"));
                photos.add(r);
            }
            if (photos.size() == 0) {
                throw new Refusal(1, "请上传照片");
            }
            real.add("photos_list", photos);
            step(real, 2);
            return null;
        });
        s.post("api/auditUserRealWechats", c -> {
            JsonObject real = real(st, c.myId());
            String wechat = c.s("wechat"), qr = c.s("wechat_qr_url");
            if ((wechat == null || wechat.isBlank()) && (qr == null || qr.isBlank())) {
                throw new Refusal(1, "请填写微信号或上传二维码");
            }
            real.addProperty("wechat", wechat == null ? "" : wechat);
            real.addProperty("wechat_qr_url", qr == null ? "" : qr);
            step(real, 3);
            return null;
        });
        // Women hand in the photos and the WeChat first; men go from the face scan to the profile.
        s.post("api/auditRealEnd", c -> {
            JsonObject real = real(st, c.myId());
            if (Store.num(c.me(), "gender") == 2 && Store.num(real, "step") < 3) {
                throw new Refusal(1, "请先完成前面的步骤");
            }
            step(real, 4);
            real.addProperty("audit_status", 0);
            st.record("cert", c.myId()).addProperty("real_cert_type", 4);
            return info(st, c.myId());
        });
        s.post("api/cancelUserRealCert", c -> {
            st.record("cert", c.myId()).addProperty("real_cert_type", 1);
            st.record("real", c.myId()).entrySet().clear();
            return null;
        });
        s.post("api/closeUserRealAudit", c -> {
            JsonObject cert = st.record("cert", c.myId());
            if (Store.num(cert, "real_cert_type") == 4) {
                cert.addProperty("real_cert_type", 1);
            }
            return null;
        });

        // Goddess: a photo, then the album photos, then the profile -> under review.
        s.post("api/auditWomanCert", c -> {
            JsonObject me = c.me();
            if (Store.num(me, "gender") != 2) {
                throw new Refusal(1, "仅限女用户认证");
            }
            JsonObject g = goddess(st, c.myId());
            g.addProperty("woman_img_url", c.need("woman_img_url"));
            g.addProperty("step", Math.max(1, Store.num(g, "step")));
            g.addProperty("time", Store.now());
            return g;
        });
        s.post("api/auditWomanCertPhoto", c -> {
            JsonObject g = goddess(st, c.myId());
            if (Store.num(g, "step") < 1) {
                throw new Refusal(1, "请先上传认证照片");
            }
            JsonArray photos = new JsonArray();
            for (JsonElement e : c.array("photos")) {
                JsonObject r = new JsonObject();
                r.addProperty("id", Integer.parseInt(st.nextId()));
                r.addProperty("resource_type", 1);
                r.add("img_url", e.getAsJsonObject().get("img_url"));
                r.add("small_img_url", e.getAsJsonObject().get("img_url"));
                photos.add(r);
            }
            if (photos.size() == 0) {
                throw new Refusal(1, "请上传照片");
            }
            g.add("photos_list", photos);
            g.addProperty("step", 2);
            return null;
        });
        s.post("api/auditWomanCertInfo", c -> {
            JsonObject me = c.me();
            JsonObject g = goddess(st, c.myId());
            if (Store.num(g, "step") < 2) {
                throw new Refusal(1, "请先上传相册照片");
            }
            if (Store.str(me, "age").isEmpty() || Store.str(me, "height").isEmpty()) {
                throw new Refusal(1, "请完善年龄和身高");
            }
            g.addProperty("step", 3);
            g.addProperty("audit_status", 0);
            st.record("cert", c.myId()).addProperty("woman_cert_type", 0);
            return null;
        });
        s.post("api/cancelUserWomanCert", c -> {
            st.record("goddess", c.myId()).entrySet().clear();
            st.record("cert", c.myId()).addProperty("woman_cert_type", -1);
            return null;
        });
    }

    static JsonObject info(Store st, String me) {
        JsonObject cert = st.record("cert", me);
        JsonObject out = new JsonObject();
        out.addProperty("id", Integer.parseInt(me));
        out.addProperty("user_id", me);
        out.addProperty("real_cert_type", cert.has("real_cert_type") ? Store.num(cert, "real_cert_type") : 1);
        out.add("real_cert_data", real(st, me));
        out.addProperty("woman_cert_type", cert.has("woman_cert_type") ? Store.num(cert, "woman_cert_type") : -1);
        out.add("woman_cert_data", goddess(st, me));
        boolean qual = Store.num(cert, "woman_cert_type") == 1;
        out.addProperty("woman_cert_qual_status", qual ? "1" : "0");
        out.addProperty("woman_cert_qual_time", qual ? Store.lnum(cert, "woman_cert_time") : 0);
        return out;
    }

    private static JsonObject real(Store st, String me) {
        JsonObject r = st.record("real", me);
        if (!r.has("step")) {
            r.addProperty("id", Integer.parseInt(me));
            r.addProperty("user_id", Integer.parseInt(me));
            r.addProperty("step", 0);
            r.addProperty("error_step", 0);
            r.addProperty("avatar", Store.str(st.user(me), "avatar"));
            r.addProperty("audit_status", -1);
            r.addProperty("audit_time", 0);
            r.addProperty("remark", "");
            r.addProperty("time", (int) Store.now());
            r.add("photos_list", new JsonArray());
        }
        return r;
    }

    private static JsonObject goddess(Store st, String me) {
        JsonObject g = st.record("goddess", me);
        if (!g.has("step")) {
            g.addProperty("id", Integer.parseInt(me));
            g.addProperty("user_id", me);
            g.addProperty("step", 0);
            g.addProperty("woman_img_url", "");
            g.add("photos_list", new JsonArray());
            g.addProperty("audit_status", -1);
            g.addProperty("time", 0);
        }
        return g;
    }

    private static void step(JsonObject real, int step) {
        real.addProperty("step", Math.max(step, Store.num(real, "step")));
        real.addProperty("time", (int) Store.now());
    }

    /** The reviewer's decision on a certification under review; false when none is waiting. */
    static boolean review(Store st, String me, String kind, boolean pass) {
        JsonObject cert = st.record("cert", me);
        String type = "real".equals(kind) ? "real_cert_type" : "woman_cert_type";
        boolean real = "real".equals(kind);
        if (!cert.has(type) || Store.num(cert, type) != (real ? 4 : 0)) {
            return false;
        }
        cert.addProperty(type, real ? (pass ? 2 : 5) : (pass ? 1 : 8));
        JsonObject data = "real".equals(kind) ? real(st, me) : goddess(st, me);
        data.addProperty("audit_status", pass ? 1 : 2);
        data.addProperty("audit_time", (int) Store.now());
        if (!pass && "real".equals(kind)) {
            data.addProperty("error_step", 1);
        }
        if (pass && real) {
            st.user(me).addProperty("user_type", 2); // a real person: the app reads user_type 2
        }
        if (pass && !"real".equals(kind)) {
            cert.addProperty("woman_cert_time", Store.now());
            Wallet.addVip(st, st.user(me), false, st.config("audit", "woman_cert_gift_vip_day"), "", "3", "女神认证赠送");
        }
        // the result as the app hears it: real person 12 passed / 13 refused, goddess 71 / 72
        Im.notice(st, me, real ? (pass ? "TMP_CODE_12" : "TMP_CODE_13") : (pass ? "TMP_CODE_71" : "TMP_CODE_72"),
                (real ? "真人认证" : "女神认证") + (pass ? "已通过" : "未通过"));
        return true;
    }
}
