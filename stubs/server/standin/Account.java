// Server stand-in (not the app): app configuration, version check, SMS codes and the logins,
// the own user record, registration (gender, complete profile), settings, binding a phone,
// logging out and cancelling the account.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Account {

    private static final int CODE_TTL = 300;
    private static final int RESEND_AFTER = 60;

    private Account() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getAppConfig", c -> st.data("app_config"));

        // reload_status says whether the app's version code (App-Version header) is older than
        // the newest published one.
        s.get("api/getAppPackageUpgradeData", c -> {
            JsonObject up = st.data("upgrade").getAsJsonObject().deepCopy();
            int mine = parse(c.headers.get("app-version"));
            up.addProperty("reload_status", mine > 0 && mine < parse(Store.str(up, "app_code")) ? "1" : "0");
            return up;
        });

        s.post("api/sendMessageCode", c -> {
            String mobile = mobile(c);
            String[] last = st.smsCodes.get(mobile);
            if (last != null && Store.now() - Long.parseLong(last[1]) < RESEND_AFTER) {
                throw new Refusal(1, "验证码发送太频繁，请稍后再试");
            }
            String code = Store.random(4, "0123456789");
            st.smsCodes.put(mobile, new String[]{code, String.valueOf(Store.now())});
            s.smsSent(mobile, code);
            return null;
        });

        s.post("api/mobileLogin", c -> {
            String mobile = mobile(c);
            checkCode(st, mobile, c.need("code"));
            JsonObject u = st.byMobile(mobile);
            if (u == null) {
                u = st.newUser();
                u.addProperty("mobile", mobile);
                String invite = c.s("invite_code");
                if (invite != null && !invite.isEmpty()) {
                    st.record("invited", Store.id(u)).addProperty("invite_code", invite);
                }
                // the install channel (OpenInstall) the app sends in the "channel" header: a channel
                // user, who has not yet joined (is shown the matching page after the profile)
                String channel = c.headers.get("channel");
                if (channel != null && !channel.isEmpty()) {
                    u.addProperty("channel_id", channel);
                    u.addProperty("join_status", "0");
                }
            }
            return login(st, c, u, 2);
        });

        // These need the carrier gateway / WeChat / Aliyun to check the token: out of reach here.
        StandInServer.Route refused = c -> {
            throw new Refusal(1, "该登录方式暂不可用，请使用手机号登录");
        };
        s.post("api/aliLogin", refused);
        s.post("api/clSelfLogin", refused);
        s.post("api/wechatLogin", refused);
        s.post("api/bindWechatLogin", c -> {
            c.me();
            throw new Refusal(1, "微信服务暂不可用");
        });

        s.get("api/getLastLoginData", c -> {
            JsonObject last = st.record("device", String.valueOf(c.headers.get("device-code")));
            return last.size() == 0 ? new JsonObject() : last;
        });

        s.get("api/getUserInfo", c -> st.self(c.me()));

        s.post("api/selectGender", c -> {
            JsonObject me = c.me();
            int gender = c.i("gender", 0);
            if (gender != 1 && gender != 2) {
                throw new Refusal(1, "请选择性别");
            }
            if (Store.num(me, "complete_status") == 1 && Store.num(me, "gender") != gender) {
                throw new Refusal(1, "性别注册后不可修改");
            }
            me.addProperty("gender", gender);
            return null;
        });

        s.post("api/completeUserInfo", c -> {
            JsonObject me = c.me();
            int gender = c.i("gender", Store.num(me, "gender"));
            if (gender != 1 && gender != 2) {
                throw new Refusal(1, "请选择性别");
            }
            int age = c.i("age", 0);
            if (age < 18 || age > 99) {
                throw new Refusal(1, "年龄需在18到99岁之间");
            }
            me.addProperty("gender", gender);
            me.addProperty("avatar", c.need("avatar"));
            me.addProperty("nick_name", c.need("nick_name"));
            me.addProperty("age", String.valueOf(age));
            me.addProperty("rsd_city", c.need("rsd_city"));
            me.addProperty("complete_status", 1);
            Im.profile(st, me);
            return st.self(me);
        });

        s.get("api/getRandAvatar", c -> {
            JsonArray pool = st.data("pools", c.i("gender", 1) == 2 ? "avatar_woman" : "avatar_man").getAsJsonArray();
            JsonObject out = new JsonObject();
            out.add("avatar", pool.get("1".equals(c.s("def_status")) ? 0 : (int) (Math.random() * pool.size())));
            return out;
        });

        s.get("api/getRandNickName", c -> {
            JsonArray pool = st.data("pools", c.i("gender", 1) == 2 ? "nick_woman" : "nick_man").getAsJsonArray();
            JsonObject out = new JsonObject();
            out.add("nick_name", pool.get((int) (Math.random() * pool.size())));
            return out;
        });

        s.get("api/getCityList", c -> st.data("cities"));

        s.post("api/reportAppEvent", c -> {
            JsonObject e = new JsonObject();
            e.addProperty("event", c.need("event"));
            e.addProperty("user_id", c.user == null ? "" : Store.id(c.user));
            e.addProperty("time", Store.now());
            st.list("event", "all").add(e);
            return null;
        });

        s.post("api/reportUserDevicePermission", c -> {
            st.record("permission", c.myId()).addProperty(c.need("type"), c.need("status"));
            return null;
        });

        s.post("api/reportUserTpnsToken", c -> {
            st.record("push", c.myId()).addProperty("token", c.need("token"));
            return null;
        });

        s.post("api/reportUserLocation", c -> {
            JsonObject me = c.me();
            for (String[] k : new String[][]{{"province", "current_province"}, {"city", "current_city"}, {"lat", "lat"}, {"lon", "lon"}}) {
                if (c.s(k[0]) != null) {
                    me.addProperty(k[1], c.s(k[0]));
                }
            }
            return null;
        });

        s.get("api/getUserSetting", c -> {
            JsonObject set = settings(st, c.myId()).deepCopy();
            set.remove("unlock_push_status");
            set.addProperty("user_id", c.myId());
            return set;
        });

        // User-record switches (invisible, hide WeChat, hide distance, do-not-disturb) go on the
        // user; the push switches into the settings.
        s.post("api/updateUserSetting", c -> {
            JsonObject me = c.me();
            JsonObject set = settings(st, c.myId());
            if (c.body == null || !c.body.isJsonObject() || c.body.getAsJsonObject().size() == 0) {
                throw new Refusal(1, "参数错误");
            }
            for (java.util.Map.Entry<String, JsonElement> e : c.body.getAsJsonObject().entrySet()) {
                String k = e.getKey();
                if (e.getValue().isJsonNull()) {
                    continue;
                }
                switch (k) {
                    case "insb_status", "hid_wehcat", "out_distance", "mute_status" -> me.addProperty(k, parse(e.getValue().getAsString()));
                    case "mute_time_zone" -> me.addProperty(k, e.getValue().getAsString());
                    case "message_push_status", "atte_push_status", "like_push_status", "view_push_status",
                            "unlock_push_status", "detail_push_status", "recommend_status" -> set.addProperty(k, parse(e.getValue().getAsString()));
                    default -> throw new Refusal(1, "未知设置 " + k);
                }
            }
            return null;
        });

        s.get("api/getBindWechatLogin", c -> {
            JsonObject me = c.me();
            JsonObject out = new JsonObject();
            out.addProperty("bind_wechat_status", Store.str(me, "wechatToken").isEmpty() ? 0 : 1);
            out.addProperty("bind_wechat_name", Store.str(me, "wechat_login_name"));
            return out;
        });

        s.post("api/unbindWechatLogin", c -> {
            JsonObject me = c.me();
            if (Store.str(me, "wechatToken").isEmpty()) {
                throw new Refusal(1, "未绑定微信");
            }
            me.remove("wechatToken");
            return null;
        });

        // Code 2: the number belongs to another account (the app asks for another number).
        s.post("api/bindMobile", c -> {
            JsonObject me = c.me();
            String mobile = mobile(c);
            checkCode(st, mobile, c.need("code"));
            JsonObject owner = st.byMobile(mobile);
            if (owner != null && owner != me) {
                throw new Refusal(2, "该手机号已绑定其他账号");
            }
            me.addProperty("mobile", mobile);
            return st.self(me);
        });

        s.post("api/loginOut", c -> {
            st.tokens.values().remove(c.myId());
            return null;
        });

        // Needs the SMS code sent to the account's phone; the account can no longer sign in and
        // the number is free for a new account. The token still reads the own record (the app
        // asks for it right after) until the app drops it.
        s.post("api/cancelAccount", c -> {
            JsonObject me = c.me();
            String mobile = Store.str(me, "mobile");
            if (!mobile.isEmpty()) {
                checkCode(st, mobile, c.need("code"));
            }
            me.addProperty("cancel_status", "0");
            me.remove("mobile");
            return null;
        });

        // A flagged login needs a face comparison against the profile photo, a service out of reach.
        s.post("api/auditLoginRisk", c -> {
            JsonObject me = c.me();
            c.need("face_photo");
            if ("1".equals(Store.str(me, "login_risk_status"))) {
                throw new Refusal(1, "人脸比对服务暂不可用");
            }
            return new JsonArray();
        });
    }

    static JsonObject login(Store st, Call c, JsonObject u, int method) {
        if ("0".equals(Store.str(u, "cancel_status"))) {
            throw new Refusal(1, "账号已注销");
        }
        st.signIn(u);
        String device = c.headers.get("device-code");
        if (device != null) {
            JsonObject last = st.record("device", device);
            last.addProperty("login_type", method);
            String mobile = Store.str(u, "mobile");
            last.addProperty("mobile_last", mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : mobile);
        }
        Misc.signIn(st, Store.id(u), "1");
        return st.self(u);
    }

    private static String mobile(Call c) {
        String mobile = c.need("mobile").replace(" ", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(1, "请输入正确的手机号");
        }
        return mobile;
    }

    /** The code must be the last one sent to the number, within 5 minutes; it is used up. */
    static void checkCode(Store st, String mobile, String code) {
        String[] sent = st.smsCodes.get(mobile);
        if (sent == null || Store.now() - Long.parseLong(sent[1]) > CODE_TTL) {
            throw new Refusal(1, "验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code)) {
            throw new Refusal(1, "验证码错误");
        }
        st.smsCodes.remove(mobile);
    }

    static JsonObject settings(Store st, String me) {
        JsonObject set = st.record("setting", me);
        for (String k : new String[]{"message_push_status", "detail_push_status", "atte_push_status", "like_push_status",
                "view_push_status", "recommend_status", "unlock_push_status"}) {
            if (!set.has(k)) {
                set.addProperty(k, 1);
            }
        }
        return set;
    }

    static int parse(String s) {
        if ("true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s)) {
            return "true".equalsIgnoreCase(s) ? 1 : 0;
        }
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
