// Server stand-in (not the app): the smaller jobs — daily sign-in points (login and posting
// streaks), sharing the poster and inviting, the "selected users" showcase (apply, review, a vote
// of other users), reports and suggestions, the help list and its articles' page, the agreement
// pages, the official account, the red-dot counters.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Misc {

    /** Points for day 1..7 of a login streak; posting gives POST_SCORE a day. */
    private static final int[] LOGIN_SCORE = {1, 2, 3, 4, 5, 6, 7};
    private static final int POST_SCORE = 2;
    private static final long VOTE_DAYS = 3;
    /** Votes a user may give a day. */
    private static final int DAY_VOTES = 20;

    private Misc() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getUserSigninData", c -> {
            String me = c.myId();
            JsonObject today = new JsonObject();
            int loginStreak = streak(st, me, "1"), postStreak = streak(st, me, "2");
            boolean loggedToday = signedOn(st, me, "1", Store.today()), postedToday = signedOn(st, me, "2", Store.today());
            today.addProperty("login_status", loggedToday ? 1 : 0);
            today.addProperty("login_score", loggedToday ? score(loginStreak) : 0);
            today.addProperty("tomo_login_score", score(loggedToday ? loginStreak + 1 : 1));
            today.addProperty("dynamic_status", postedToday ? 1 : 0);
            today.addProperty("dynamic_score", postedToday ? POST_SCORE : 0);
            int loginSum = total(st, me, "1"), postSum = total(st, me, "2");
            today.addProperty("login_sum_score", loginSum);
            today.addProperty("dynamic_sum_score", postSum);
            today.addProperty("sum_score", loginSum + postSum);
            JsonObject out = new JsonObject();
            out.add("today_signin", today);
            out.addProperty("rule_txt", "连续登录第1至7天分别得1至7分，每天发布动态得" + POST_SCORE + "分。");
            out.add("login_signin_data", week(loginStreak, loggedToday, 1));
            out.add("dynamic_signin_data", week(postStreak, postedToday, 2));
            return out;
        });

        // ---- sharing and inviting ----
        // The poster's QR picture: the invite link (the invite page with the user's code) as a PNG QR
        // code, without a margin of its own (the poster is light around it), so its modules fill the square.
        s.get("inviteQrcode", c -> {
            String link = "http://" + c.headers.getOrDefault("host", "127.0.0.1") + "/oss/static/invite.html?invite_code=" + c.need("invite_code");
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.MARGIN, 0));
            BufferedImage png = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    png.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(png, "png", out);
            return new StandInServer.Raw("image/png", out.toByteArray());
        });
        s.get("api/getPosterShareData", c -> {
            JsonObject me = c.me();
            JsonObject d = st.data("share", "poster").getAsJsonObject().deepCopy();
            String base = "http://" + c.headers.getOrDefault("host", "127.0.0.1") + "/";
            d.addProperty("share_avatar", Store.str(me, "avatar"));
            d.addProperty("share_nick_name", Store.str(me, "nick_name"));
            d.addProperty("qrcode_url", base + "inviteQrcode?invite_code=" + Store.str(me, "invite_code"));
            d.addProperty("city", Store.str(me, "current_city").isEmpty() ? Store.str(me, "rsd_city") : Store.str(me, "current_city"));
            d.addProperty("time", (int) Store.now());
            return d;
        });
        // The first share of a woman gives the VIP days of app_config gift.woman_share_app_gift_vip_day.
        s.post("api/reportUserShareApp", c -> {
            JsonObject me = c.me();
            JsonObject rec = st.record("share", c.myId());
            rec.addProperty("count", Store.num(rec, "count") + 1);
            if (Store.num(me, "gender") == 2 && Store.num(rec, "receive_status") == 0) {
                rec.addProperty("receive_status", 1);
                Wallet.addVip(st, me, false, st.config("gift", "woman_share_app_gift_vip_day"), "", "4", "分享赠送");
            }
            return null;
        });
        s.get("api/getUserShareReceiveStatus", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("receive_status", Store.num(st.record("share", c.myId()), "receive_status"));
            return out;
        });
        s.get("api/getInviteActivityInfo", c -> {
            c.me();
            return st.data("share", "invite");
        });

        // ---- the showcase: women apply with photos; after review, others vote for VOTE_DAYS ----
        // chose_data_type as the app reads it: 1 none, 3 under review, 4 refused, 5 in the vote,
        // 2 passed the vote, 6 failed it.
        s.get("api/getUserChoseData", c -> {
            c.me();
            JsonObject a = application(st, c.myId());
            JsonObject out = new JsonObject();
            int type;
            if (a == null) {
                type = 1;
            } else if (Store.num(a, "audit_status") != 1) {
                type = Store.num(a, "audit_status") == 2 ? 4 : 3;
            } else if (Store.num(a, "chose_vote_status") == 0) {
                type = 5;
            } else {
                type = Store.num(a, "chose_vote_status") == 1 ? 2 : 6;
            }
            out.addProperty("chose_data_type", type);
            out.addProperty("next_chose_time", "0");
            if (a != null) {
                out.add("chose_data", a);
                out.add("vote_data", votes(st, Store.str(a, "id")));
            }
            return out;
        });
        s.post("api/chosePhotos", c -> {
            JsonObject me = c.me();
            if (Store.num(me, "gender") != 2) {
                throw new Refusal(1, "仅限女用户申请");
            }
            JsonObject old = application(st, c.myId());
            if (old != null && Store.num(old, "audit_status") != 2 && Store.num(old, "chose_vote_status") != 2) {
                throw new Refusal(1, "已有申请在进行中");
            }
            JsonArray photos = c.array("photos_list");
            if (photos.size() == 0) {
                throw new Refusal(1, "请选择照片");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", st.nextId());
            a.addProperty("user_id", c.myId());
            a.addProperty("system_user_id", "");
            a.addProperty("audit_status", 0);
            a.addProperty("chose_vote_status", 0);
            a.addProperty("set_photo_status", c.i("set_photo_status", 0));
            a.addProperty("remark", "");
            a.addProperty("time", Store.now());
            a.addProperty("audit_time", 0);
            a.addProperty("vote_end_time", 0);
            photos.forEach(p -> p.getAsJsonObject().addProperty("self_status", 0));
            a.add("photos_list", photos);
            st.list("chose", "all").add(a);
            return a;
        });
        // Applications in their vote that I (of the other sex) have not voted on.
        s.get("api/getWaiteChoseVoteList", c -> {
            JsonObject me = c.me();
            JsonArray list = new JsonArray();
            for (JsonObject a : st.list("chose", "all")) {
                JsonObject owner = st.user(Store.str(a, "user_id"));
                settle(st, a);
                if (owner != null && Store.num(a, "audit_status") == 1 && Store.num(a, "chose_vote_status") == 0
                        && Home.opposite(me).test(owner) && st.find(st.list("vote", c.myId()), "chose_id", Store.str(a, "id"), true) == null) {
                    JsonObject v = new JsonObject();
                    v.add("id", a.get("id"));
                    v.add("user_id", a.get("user_id"));
                    v.add("photos_list", a.get("photos_list"));
                    JsonObject info = st.view(owner, c.myId());
                    // the app reads the face match of the user shown for the vote as numbers
                    info.addProperty("match_score", 0);
                    info.addProperty("match_level", 0);
                    v.add("userInfo", info);
                    list.add(v);
                }
            }
            return Store.page(list, c);
        });
        s.post("api/voteChose", c -> {
            String id = c.need("chose_id");
            JsonObject a = st.find(st.list("chose", "all"), "id", id);
            settle(st, a);
            if (Store.num(a, "audit_status") != 1 || Store.num(a, "chose_vote_status") != 0) {
                throw new Refusal(1, "投票已结束");
            }
            if (c.myId().equals(Store.str(a, "user_id")) || st.find(st.list("vote", c.myId()), "chose_id", id, true) != null) {
                throw new Refusal(1, "不能重复投票");
            }
            String status = c.need("vote_status");
            if (!"1".equals(status) && !"0".equals(status)) {
                throw new Refusal(1, "投票参数错误");
            }
            if (votedToday(st, c.myId()) >= DAY_VOTES) {
                throw new Refusal(1, "今日投票次数已用完");
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", st.nextId());
            v.addProperty("chose_id", id);
            v.addProperty("user_id", c.myId());
            v.add("to_user_id", a.get("user_id"));
            v.addProperty("vote_status", status);
            v.addProperty("time", String.valueOf(Store.now()));
            st.list("vote", c.myId()).add(0, v);
            // the shares, and the day's votes against the quota (the app ends the vote at the quota)
            JsonObject out = votes(st, id);
            out.addProperty("vote_status", Integer.parseInt(status));
            out.addProperty("today_vote_count", votedToday(st, c.myId()));
            out.addProperty("day_vote_count", DAY_VOTES);
            return out;
        });
        s.get("api/getUserChoseVoteList", c -> {
            JsonArray all = new JsonArray();
            for (JsonObject v : st.list("vote", c.myId())) {
                JsonObject e = v.deepCopy();
                e.add("userInfo", st.self(c.me()));
                JsonObject to = st.user(Store.str(v, "to_user_id"));
                if (to != null) {
                    e.add("toUserInfo", st.view(to, c.myId()));
                }
                all.add(e);
            }
            JsonObject page = Store.page(all, c);
            page.addProperty("count", all.size());
            page.addProperty("pageNum", c.page());
            return page;
        });

        // ---- reports, suggestions, help, the official account, red dots ----
        // The app reads the reasons as a list of strings under "list" (Map<String, List<String>>).
        s.get("api/getFacebackReason", c -> {
            JsonObject out = new JsonObject();
            out.add("list", st.data("labels", "report_reasons").getAsJsonObject().get("user"));
            return out;
        });
        s.post("api/submitFeedback", c -> {
            String to = c.s("to_user_id"), dynamic = c.s("dynamic_id");
            if ((to == null || to.isEmpty()) && (dynamic == null || dynamic.isEmpty())) {
                throw new Refusal(1, "请选择举报对象");
            }
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.myId());
            r.addProperty("to_user_id", to == null ? "" : to);
            r.addProperty("dynamic_id", dynamic == null ? "" : dynamic);
            r.addProperty("reason_type", c.need("reason_type"));
            r.addProperty("remark", c.s("remark") == null ? "" : c.s("remark"));
            r.add("img_list", c.array("img_list"));
            r.addProperty("time", Store.now());
            st.list("report", "all").add(r);
            return null;
        });
        s.post("api/submitSuggest", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.myId());
            r.addProperty("remark", c.need("remark"));
            r.add("img_list", c.array("img_list"));
            r.addProperty("time", Store.now());
            st.list("suggest", "all").add(r);
            return null;
        });
        s.get("api/getHelpDataList", c -> st.data("help"));
        // The help article page the app opens (<host>/getHelpDetail); it asks the app for the
        // article's id (appClient.getHelpId) and shows that article.
        s.get("getHelpDetail", c -> {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>帮助中心</title></head><body>");
            for (JsonElement type : st.data("help").getAsJsonArray()) {
                for (JsonElement e : type.getAsJsonObject().getAsJsonArray("help_data_list")) {
                    JsonObject a = e.getAsJsonObject();
                    page.append("<section id=\"help-").append(Store.str(a, "id")).append("\" hidden><h3>").append(Store.str(a, "title"))
                            .append("</h3><p>").append(Store.str(a, "content")).append("</p></section>");
                }
            }
            page.append("<script>var a = document.getElementById('help-' + JSON.parse(appClient.getHelpId()).help_id);"
                    + " if (a) { a.hidden = false; }</script></body></html>");
            return new StandInServer.Raw("text/html; charset=utf-8", page.toString());
        });
        // The agreement pages the app opens on this server (Constant: <host>/userPolicy, <host>/privacyAgreement).
        s.get("userPolicy", c -> page("用户协议"));
        s.get("privacyAgreement", c -> page("隐私政策"));
        s.get("api/getPublicWechat", c -> st.data("service", "public_wechat"));

        // New since the user last opened the list: viewers, who unlocked me, earnings, new users.
        s.get("api/getUserNewRedHit", c -> {
            JsonObject me = c.me();
            String id = c.myId();
            JsonObject seen = st.record("seen", id);
            JsonObject out = new JsonObject();
            out.addProperty("new_be_view_count", newer(st.from("look", id).values(), Store.lnum(st.record("look_read", id), "time")));
            out.addProperty("new_unlock_count", newer(st.from("unlock", id).values(), Store.lnum(seen, "unlock")));
            List<Long> earns = new ArrayList<>();
            st.list("earn_add", id).forEach(e -> earns.add(Store.lnum(e, "time")));
            out.addProperty("new_earn_add_count", newer(earns, Store.lnum(seen, "earn")));
            List<Long> joined = new ArrayList<>();
            st.others(id, Home.opposite(me)).forEach(u -> joined.add(Store.lnum(u, "register_time")));
            out.addProperty("new_user_count", newer(joined, Math.max(Store.today(), Store.lnum(seen, "new_user"))));
            return out;
        });
    }

    private static StandInServer.Raw page(String title) {
        return new StandInServer.Raw("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>使用前请阅读本《" + title + "》。</p></body></html>");
    }

    /** Marks a list as opened now (for the red-dot counters). */
    static void seen(Store st, String me, String what) {
        st.record("seen", me).addProperty(what, Store.now());
    }

    private static int newer(java.util.Collection<Long> times, long since) {
        return (int) times.stream().filter(t -> t > since).count();
    }

    // ---- sign-in ----

    /** Records a login ("1") or a post ("2") for today. */
    static void signIn(Store st, String me, String type) {
        if (!signedOn(st, me, type, Store.today())) {
            JsonObject day = new JsonObject();
            day.addProperty("day", Store.today());
            day.addProperty("score", "1".equals(type) ? score(streak(st, me, type) + 1) : POST_SCORE);
            st.list("signin_" + type, me).add(day);
        }
    }

    private static boolean signedOn(Store st, String me, String type, long day) {
        return st.list("signin_" + type, me).stream().anyMatch(d -> Store.lnum(d, "day") == day);
    }

    /** Consecutive days up to today (or yesterday when today is not signed yet). */
    private static int streak(Store st, String me, String type) {
        long day = Store.today();
        if (!signedOn(st, me, type, day)) {
            day -= 86400;
        }
        int n = 0;
        while (signedOn(st, me, type, day)) {
            n++;
            day -= 86400;
        }
        return n;
    }

    private static int score(int day) {
        return LOGIN_SCORE[Math.max(0, Math.min(LOGIN_SCORE.length, day) - 1)];
    }

    private static int total(Store st, String me, String type) {
        return st.list("signin_" + type, me).stream().mapToInt(d -> Store.num(d, "score")).sum();
    }

    /** The seven days of the current streak week, signed ones marked. */
    private static JsonArray week(int streak, boolean today, int type) {
        int done = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        if (!today && done == 7) {
            done = 0;
        }
        JsonArray out = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", d);
            e.addProperty("signin_type", type);
            e.addProperty("day", d);
            e.addProperty("score", type == 1 ? score(d) : POST_SCORE);
            e.addProperty("signin_status", d <= done ? 1 : 0);
            out.add(e);
        }
        return out;
    }

    // ---- showcase ----

    private static JsonObject application(Store st, String me) {
        JsonObject last = null;
        for (JsonObject a : st.list("chose", "all")) {
            if (me.equals(Store.str(a, "user_id"))) {
                last = a;
            }
        }
        if (last != null) {
            settle(st, last);
        }
        return last;
    }

    /** Ends a vote whose time is up: passed (1) when at least half the votes are good, else failed (2). */
    private static void settle(Store st, JsonObject a) {
        if (Store.num(a, "audit_status") == 1 && Store.num(a, "chose_vote_status") == 0 && Store.lnum(a, "vote_end_time") <= Store.now()) {
            int[] n = count(st, Store.str(a, "id"));
            boolean passed = n[0] > 0 && n[0] >= n[1];
            a.addProperty("chose_vote_status", passed ? 1 : 2);
            JsonObject owner = st.user(Store.str(a, "user_id"));
            if (passed && owner != null) {
                owner.addProperty("chose_status", 1);
            }
        }
    }

    private static int votedToday(Store st, String me) {
        return (int) st.list("vote", me).stream().filter(v -> Store.lnum(v, "time") >= Store.today()).count();
    }

    /** {good, bad} votes of an application. */
    private static int[] count(Store st, String choseId) {
        int[] n = new int[2];
        for (JsonObject u : st.users.values()) {
            for (JsonObject v : st.list("vote", Store.id(u))) {
                if (choseId.equals(Store.str(v, "chose_id"))) {
                    n["1".equals(Store.str(v, "vote_status")) ? 0 : 1]++;
                }
            }
        }
        return n;
    }

    private static JsonObject votes(Store st, String choseId) {
        int[] n = count(st, choseId);
        int good = n[0] + n[1] == 0 ? 0 : n[0] * 100 / (n[0] + n[1]);
        JsonObject out = new JsonObject();
        // shares as fractions: the app shows value * 100 with "%"
        out.addProperty("good_percent", String.valueOf(good / 100.0));
        out.addProperty("bad_percent", String.valueOf((n[0] + n[1] == 0 ? 0 : 100 - good) / 100.0));
        return out;
    }

    /** The reviewer's decision on the user's newest application; a passed one goes to the vote. */
    static boolean review(Store st, String me, boolean pass) {
        JsonObject a = application(st, me);
        if (a == null || Store.num(a, "audit_status") != 0) {
            return false;
        }
        a.addProperty("audit_status", pass ? 1 : 2);
        a.addProperty("audit_time", Store.now());
        if (pass) {
            a.addProperty("vote_end_time", Store.now() + VOTE_DAYS * 86400);
        }
        return true;
    }
}
