// Server stand-in (not the app): money — the wallet (E-coins, earnings, bought times), goods (VIP,
// E-coins, times bought with E-coins, goods bought with earnings), payment orders, the Alipay
// account and withdrawals, super exposure, the newcomer gift bag and the logs. A payment order
// stays unpaid: the payment platforms are out of reach, so VIP days and E-coins are delivered only
// when a test marks the order paid (StandInServer.markOrderPaid). A withdrawal waits for review
// (order_status as the app reads it: 1 under review, 2 paid out, 3 refused); settled earnings are
// logged as passed (audit_status "2").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Wallet {

    static final int UNPAID = 0, PAID = 1, CANCELLED = 2;

    private Wallet() {
    }

    static void install(StandInServer s) {
        Store st = s.store;

        s.get("api/getUserWallet", c -> {
            String me = c.myId();
            JsonObject w = st.wallet(me);
            JsonObject out = new JsonObject();
            out.addProperty("user_id", me);
            out.addProperty("eb_num", String.valueOf(Store.num(w, "eb_num")));
            out.addProperty("add_eb_num", String.valueOf(sum(st.list("eb_add", me), "add_eb_num")));
            out.addProperty("minus_eb_num", String.valueOf(sum(st.list("eb_minus", me), "minus_eb_num")));
            out.addProperty("earn_num", money(Store.num(w, "earn_num")));
            out.addProperty("audit_earn_num", money(Store.num(w, "audit_earn_num")));
            out.addProperty("add_earn_num", money(sum(st.list("earn_add", me), "cents")));
            out.addProperty("minus_earn_num", money(sum(st.list("earn_minus", me), "cents")));
            out.addProperty("sup_num", Store.num(w, "sup_num"));
            out.addProperty("okm_num", Store.num(w, "okm_num"));
            return out;
        });

        s.get("api/getVipGoodsList", c -> goods(st, "vip", c.need("vip_type")));
        s.get("api/getChannelVipGoodsList", c -> goods(st, "channel_vip", c.need("vip_type")));
        s.get("api/getEbGoodsList", c -> goods(st, "eb", null));
        s.get("api/getAppH5PayPlatform", c -> st.data("goods", "platforms"));

        // Times bought with E-coins: goods_type 1 super exposure, 2 one-click greetings.
        s.get("api/getMinusGoodsList", c -> {
            c.me();
            String type = c.need("goods_type");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data("goods", "minus").getAsJsonArray()) {
                if (type.equals(Store.str(e.getAsJsonObject(), "goods_type"))) {
                    out.add(e);
                }
            }
            return out;
        });
        s.post("api/ebBuyMinusGoods", c -> {
            JsonObject g = item(st, "minus", "minus_goods_id", c.need("goods_id"));
            st.spendEb(c.myId(), Store.num(g, "goods_price"), "4", Store.str(g, "goods_name"));
            JsonObject w = st.wallet(c.myId());
            String counter = "1".equals(Store.str(g, "goods_type")) ? "sup_num" : "okm_num";
            w.addProperty(counter, Store.num(w, counter) + Store.num(g, "goods_num"));
            return null;
        });

        // Goods bought with earnings (in yuan).
        s.get("api/getExchangeGoodsList", c -> {
            c.me();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data("goods", "exchange").getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.remove("vip_day");
                out.add(g);
            }
            return out;
        });
        s.post("api/exchangeGoods", c -> {
            String me = c.myId();
            JsonObject g = item(st, "exchange", "exchange_goods_id", c.need("exchange_goods_id"));
            int cents = (int) Math.round(Double.parseDouble(Store.str(g, "goods_price")) * 100);
            JsonObject w = st.wallet(me);
            if (Store.num(w, "earn_num") < cents) {
                throw new Refusal(1, "收益余额不足");
            }
            w.addProperty("earn_num", Store.num(w, "earn_num") - cents);
            earnLog(st, me, "earn_minus", cents, "2", "兑换" + Store.str(g, "goods_name"), null);
            addVip(st, c.me(), false, Store.num(g, "vip_day"), "", "2", "收益兑换");
            return null;
        });

        // ---- payment orders ----
        s.post("api/submitWechatPay", c -> {
            JsonObject o = order(st, c, "weixin");
            JsonObject pay = new JsonObject();
            // The appid and partnerid here are fixed text, and the sign is an unkeyed MD5 of the
            // JSON built so far. WeChat Pay instead gives a real prepay id and signs these
            // parameters with the merchant key over the sorted key=value pairs, so the WeChat SDK
            // cannot start a payment with what this returns.
            pay.addProperty("appid", "stand-in");
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", "wx" + Store.str(o, "order_no"));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", Store.token());
            pay.addProperty("timestamp", String.valueOf(Store.now()));
            pay.addProperty("sign", StandInServer.md5(pay.toString()));
            JsonObject out = new JsonObject();
            out.add("order_info", info(o));
            out.add("wechat_pay", pay);
            return out;
        });
        s.post("api/submitAliPay", c -> {
            JsonObject o = order(st, c, "alipay");
            JsonObject out = new JsonObject();
            out.add("order_info", info(o));
            // This order string is a plain query of out_trade_no, total_amount and subject, with
            // no app_id, method, biz_content or sign. Alipay's app-pay order string carries those
            // fields and is signed, so the Alipay SDK cannot pay it.
            out.addProperty("ali_pay", "out_trade_no=" + Store.str(o, "order_no") + "&total_amount=" + Store.str(o, "pay_amount")
                    + "&subject=" + Store.str(o, "goods_name"));
            return out;
        });
        s.post("api/submitAppH5Order", c -> info(order(st, c, c.i("pay_platform", 1) == 1 ? "weixin" : "alipay")));
        // The H5 cashier page (opened in a web view, without a token): the platform is out of reach.
        s.get("api/submitAppH5Pay", c -> {
            JsonObject o = st.orders.get(c.need("order_id"));
            if (o == null) {
                throw new Refusal(1, "订单不存在");
            }
            return new StandInServer.Raw("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body>"
                    + "<p>订单 " + Store.str(o, "order_no") + "，金额 " + Store.str(o, "pay_amount") + " 元</p>"
                    + "<p>" + (Store.num(o, "pay_status") == PAID ? "已支付" : "支付平台暂不可用，订单未支付") + "</p></body></html>");
        });
        StandInServer.Route check = c -> {
            JsonObject o = mine(st, c);
            if (Store.num(o, "pay_status") != PAID) {
                throw new Refusal(1, Store.num(o, "pay_status") == CANCELLED ? "订单已取消" : "订单未支付");
            }
            JsonObject out = info(o);
            out.add("pay_status", o.get("pay_status"));
            return out;
        };
        s.post("api/checkWechatPay", check);
        s.post("api/checkAliPay", check);
        s.post("api/cancelPayOrder", c -> {
            JsonObject o = mine(st, c);
            if (Store.num(o, "pay_status") != UNPAID) {
                throw new Refusal(1, "订单不能取消");
            }
            o.addProperty("pay_status", CANCELLED);
            return null;
        });
        s.get("api/getUserPayOrderLog", c -> {
            String me = c.myId();
            String status = c.s("pay_status");
            JsonArray out = new JsonArray();
            List<JsonObject> all = new ArrayList<>(st.orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i);
                if (me.equals(Store.str(o, "user_id")) && (status == null || status.isEmpty() || status.equals(Store.str(o, "pay_status")))) {
                    JsonObject v = new JsonObject();
                    for (String k : new String[]{"order_no", "goods_name", "pay_amount", "pay_status", "time"}) {
                        v.add(k, o.get(k));
                    }
                    out.add(v);
                }
            }
            return Store.page(out, c);
        });

        s.get("api/getUserVipLog", c -> Store.page(Store.array(st.list("vip_log", c.myId())), c));
        s.get("api/getUserEbAddLog", c -> Store.page(Store.array(st.list("eb_add", c.myId())), c));
        s.get("api/getUserEbMinusLog", c -> Store.page(Store.array(st.list("eb_minus", c.myId())), c));
        s.get("api/getUserEarnAddLog", c -> {
            Misc.seen(st, c.myId(), "earn");
            return Store.page(month(st.list("earn_add", c.myId()), c), c);
        });
        s.get("api/getUserEarnMinusLog", c -> Store.page(month(st.list("earn_minus", c.myId()), c), c));

        // The newcomer gift bag: a new-user offer for 24 hours after sign-up, a first-payment
        // offer until the first paid order, a renewal offer while VIP.
        s.get("api/getUserVipPayGiftData", c -> {
            JsonObject me = c.me();
            JsonObject out = new JsonObject();
            for (String key : gifts(st, me)) {
                JsonObject g = st.data("goods", "gifts").getAsJsonObject().getAsJsonObject(key).deepCopy();
                g.remove("vip_day");
                g.addProperty("type", key);
                g.addProperty("pay_count", st.orders.values().stream().filter(o -> Store.id(me).equals(Store.str(o, "user_id"))
                        && Store.num(o, "pay_status") == PAID && key.equals(Store.str(o, "gift_key"))).count());
                g.addProperty("expire_time", switch (key) {
                    case "new_user_gift" -> Store.lnum(me, "register_time") + 86400;
                    case "renewal_pay_gift" -> Math.max(Store.lnum(me, "vip_expire_time"), Store.lnum(me, "svip_expire_time"));
                    default -> Store.now() + 86400; // stands until paid: a day ahead at each ask
                });
                out.add(key, g);
            }
            out.addProperty("time", Store.now());
            return out;
        });

        // ---- Alipay account and withdrawals (money in yuan, kept in cents) ----
        // The app reads a successful answer as the bound account: none bound is refused.
        s.get("api/getUserAliAccount", c -> {
            JsonObject a = st.record("alipay", c.myId());
            if (a.size() == 0) {
                throw new Refusal(1, "未绑定支付宝账号");
            }
            return a;
        });
        s.post("api/bindUserAlipay", c -> {
            String account = c.need("account"), name = c.need("name");
            JsonObject a = st.record("alipay", c.myId());
            a.addProperty("alipay_account", account);
            a.addProperty("alipay_name", name);
            return a;
        });
        s.post("api/submitWdrawAudit", c -> {
            String me = c.myId();
            JsonObject ali = st.record("alipay", me);
            if (ali.size() == 0) {
                throw new Refusal(1, "请先绑定支付宝");
            }
            double yuan;
            try {
                yuan = Double.parseDouble(c.need("wdraw_money"));
            } catch (NumberFormatException e) {
                throw new Refusal(1, "提现金额有误");
            }
            int cents = (int) Math.round(yuan * 100);
            if (yuan < st.config("wdraw", "min_wdraw") || yuan > st.config("wdraw", "max_wdraw")) {
                throw new Refusal(1, "提现金额需在" + st.config("wdraw", "min_wdraw") + "到" + st.config("wdraw", "max_wdraw") + "元之间");
            }
            long today = Store.today();
            if (st.list("wdraw", me).stream().filter(w -> Store.lnum(w, "time") >= today).count() >= st.config("wdraw", "day_wdraw")) {
                throw new Refusal(1, "今日提现次数已用完");
            }
            JsonObject w = st.wallet(me);
            if (Store.num(w, "earn_num") < cents) {
                throw new Refusal(1, "可提现余额不足");
            }
            int fee = cents * st.config("wdraw", "wdraw_poundage") / 100;
            w.addProperty("earn_num", Store.num(w, "earn_num") - cents);
            w.addProperty("audit_earn_num", Store.num(w, "audit_earn_num") + cents);
            JsonObject o = new JsonObject();
            String id = st.nextId();
            o.addProperty("wdraw_order_id", id);
            o.addProperty("wdraw_order_no", "W" + id);
            o.addProperty("user_id", me);
            o.add("alipay_account", ali.get("alipay_account"));
            o.add("alipay_name", ali.get("alipay_name"));
            o.addProperty("wdraw_money", money(cents));
            o.addProperty("wdraw_earn_num", money(cents));
            o.addProperty("earn_num", money(cents));
            o.addProperty("wdraw_poundage", money(fee));
            o.addProperty("receive_money", money(cents - fee));
            o.addProperty("order_status", 1);
            o.addProperty("receive_status", 0);
            o.addProperty("remark", "");
            o.addProperty("time", String.valueOf(Store.now()));
            o.addProperty("order_status_txt", "审核中");
            o.addProperty("cents", cents);
            st.list("wdraw", me).add(0, o);
            earnLog(st, me, "earn_minus", cents, "1", "提现", o);
            JsonObject out = new JsonObject();
            out.addProperty("wdraw_order_num", "W" + id);
            out.addProperty("wdraw_order_id", Integer.parseInt(id));
            out.addProperty("user_id", Integer.parseInt(me));
            out.add("alipay_account", ali.get("alipay_account"));
            out.add("alipay_name", ali.get("alipay_name"));
            out.addProperty("wdraw_money", money(cents));
            out.addProperty("wdraw_earn_num", cents / 100);
            out.addProperty("wdraw_poundage", money(fee));
            out.addProperty("receive_money", money(cents - fee));
            out.addProperty("wdraw_order_status", 0);
            out.addProperty("audit_status", 0);
            out.addProperty("receive_status", 0);
            out.addProperty("remark", "");
            out.addProperty("time", (int) Store.now());
            return out;
        });
        s.get("api/getUserWdrawOrderLog", c -> {
            JsonArray out = new JsonArray();
            String status = c.s("audit_status");
            for (JsonElement e : month(st.list("wdraw", c.myId()), c)) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                if (status == null || status.isEmpty() || "0".equals(status) || status.equals(Store.str(w, "order_status"))) {
                    w.remove("cents");
                    out.add(w);
                }
            }
            return Store.page(out, c);
        });

        // ---- super exposure: one bought time shows the user first for duration_hour ----
        s.get("api/getSuperExposureData", c -> exposure(st, c.myId()));
        s.post("api/openSuperExposure", c -> {
            String me = c.myId();
            JsonObject x = st.record("exposure", me);
            JsonObject w = st.wallet(me);
            if (Store.lnum(x, "end_time") > Store.now()) {
                throw new Refusal(1, "超级曝光进行中");
            }
            if (usedToday(st, me) >= st.data("goods", "exposure").getAsJsonObject().get("day_limit_count").getAsInt()) {
                throw new Refusal(1, "今日超级曝光次数已用完");
            }
            if (Store.num(w, "sup_num") <= 0) {
                throw new Refusal(1, "超级曝光次数不足，请购买");
            }
            w.addProperty("sup_num", Store.num(w, "sup_num") - 1);
            x.addProperty("start_time", Store.now());
            x.addProperty("end_time", Store.now() + 3600L * st.data("goods", "exposure").getAsJsonObject().get("duration_hour").getAsInt());
            JsonObject use = new JsonObject();
            use.addProperty("time", Store.now());
            st.list("exposure_use", me).add(use);
            return null;
        });
    }

    // ---- delivery on payment (the test's markOrderPaid stands for the platform's notice) ----

    static boolean pay(Store st, String orderNo) {
        JsonObject o = null;
        for (JsonObject each : st.orders.values()) {
            if (orderNo.equals(Store.str(each, "order_no"))) {
                o = each;
            }
        }
        if (o == null || Store.num(o, "pay_status") != UNPAID) {
            return false;
        }
        o.addProperty("pay_status", PAID);
        JsonObject user = st.user(Store.str(o, "user_id"));
        int days = Store.num(o, "goods_num") + Store.num(o, "gift_num");
        switch (Store.str(o, "kind")) {
            case "eb" -> st.addEb(Store.id(user), days, "1", "充值");
            default -> addVip(st, user, "1".equals(Store.str(o, "vip_type")), days + gift(st, o), Store.str(o, "order_id"), "1", "购买会员");
        }
        return true;
    }

    private static int gift(Store st, JsonObject o) {
        String key = Store.str(o, "gift_key");
        return key.isEmpty() ? 0 : st.data("goods", "gifts").getAsJsonObject().getAsJsonObject(key).get("vip_day").getAsInt();
    }

    static void addVip(Store st, JsonObject u, boolean svip, int days, String orderId, String type, String typeTxt) {
        if (days <= 0) {
            return;
        }
        String status = svip ? "svip_status" : "vip_status", expire = svip ? "svip_expire_time" : "vip_expire_time";
        long from = Math.max(Store.now(), Store.lnum(u, expire));
        u.addProperty(status, 1);
        u.addProperty(expire, from + 86400L * days);
        JsonObject log = new JsonObject();
        log.addProperty("id", Integer.parseInt(st.nextId()));
        log.addProperty("user_id", Integer.parseInt(Store.id(u)));
        log.addProperty("order_id", orderId.isEmpty() ? 0 : Integer.parseInt(orderId));
        log.addProperty("add_vip_day", days);
        log.addProperty("vip_expire_time", (int) Store.lnum(u, expire));
        log.addProperty("add_type", Integer.parseInt(type));
        log.addProperty("alert_status", 0);
        log.addProperty("time", (int) Store.now());
        log.addProperty("add_type_txt", typeTxt);
        st.list("vip_log", Store.id(u)).add(0, log);
    }

    private static JsonObject order(Store st, Call c, String platform) {
        JsonObject me = c.me();
        String goodsId = c.need("goods_id");
        JsonObject g = null;
        String kind = null;
        for (String k : new String[]{"vip", "channel_vip", "eb"}) {
            for (JsonElement e : st.data("goods", k).getAsJsonArray()) {
                if (goodsId.equals(Store.str(e.getAsJsonObject(), "goods_id"))) {
                    g = e.getAsJsonObject();
                    kind = k;
                }
            }
        }
        if (g == null) {
            throw new Refusal(1, "商品不存在");
        }
        String giftKey = c.s("gift_key") == null ? "" : c.s("gift_key");
        if (!giftKey.isEmpty() && !gifts(st, me).contains(giftKey)) {
            throw new Refusal(1, "优惠已失效");
        }
        JsonObject o = new JsonObject();
        String id = st.nextId();
        o.addProperty("order_id", id);
        o.addProperty("order_no", "P" + Store.now() + id);
        o.addProperty("user_id", Store.id(me));
        o.add("pay_amount", g.get("money"));
        o.addProperty("time", Store.now());
        o.addProperty("product_id", goodsId);
        o.add("goods_num", g.get("goods_num"));
        o.add("gift_num", g.get("gift_num"));
        o.add("goods_name", g.get("goods_name"));
        o.addProperty("kind", "eb".equals(kind) ? "eb" : "vip");
        o.add("vip_type", g.get("vip_type"));
        o.addProperty("gift_key", giftKey);
        o.addProperty("platform", platform);
        o.addProperty("pay_status", UNPAID);
        st.orders.put(id, o);
        return o;
    }

    /** The order as the app's order_info / H5PayOrder reads it. */
    private static JsonObject info(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("order_id", Integer.parseInt(Store.str(o, "order_id")));
        for (String k : new String[]{"order_no", "user_id", "pay_amount", "time", "product_id", "goods_num", "goods_name"}) {
            v.add(k, o.get(k));
        }
        return v;
    }

    private static JsonObject mine(Store st, Call c) {
        JsonObject o = st.orders.get(c.need("order_id"));
        if (o == null || !c.myId().equals(Store.str(o, "user_id"))) {
            throw new Refusal(1, "订单不存在");
        }
        return o;
    }

    private static JsonArray goods(Store st, String list, String vipType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.data("goods", list).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            if (vipType == null || vipType.equals(Store.str(g, "vip_type"))) {
                JsonObject v = g.deepCopy();
                v.remove("vip_type");
                out.add(v);
            }
        }
        return out;
    }

    private static JsonObject item(Store st, String list, String key, String id) {
        for (JsonElement e : st.data("goods", list).getAsJsonArray()) {
            if (id.equals(Store.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(1, "商品不存在");
    }

    private static List<String> gifts(Store st, JsonObject me) {
        List<String> out = new ArrayList<>();
        if (Store.lnum(me, "register_time") + 86400 > Store.now()) {
            out.add("new_user_gift");
        }
        if (paid(st, Store.id(me)) == 0) {
            out.add("first_pay_gift");
        } else if (Store.vip(me) || Store.svip(me)) {
            out.add("renewal_pay_gift");
        }
        return out;
    }

    private static int paid(Store st, String me) {
        return (int) st.orders.values().stream().filter(o -> me.equals(Store.str(o, "user_id")) && Store.num(o, "pay_status") == PAID).count();
    }

    private static int usedToday(Store st, String me) {
        long today = Store.today();
        return (int) st.list("exposure_use", me).stream().filter(u -> Store.lnum(u, "time") >= today).count();
    }

    private static JsonObject exposure(Store st, String me) {
        JsonObject cfg = st.data("goods", "exposure").getAsJsonObject();
        JsonObject x = st.record("exposure", me);
        long end = Store.lnum(x, "end_time");
        boolean on = end > Store.now();
        int limit = cfg.get("day_limit_count").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("sup_status", on ? 1 : 0);
        out.addProperty("end_time", on ? end : 0);
        out.addProperty("cd_second", on ? end - Store.now() : 0);
        out.addProperty("duration_hour", cfg.get("duration_hour").getAsInt());
        out.addProperty("day_limit_count", limit);
        out.addProperty("day_remaining_times", Math.max(0, limit - usedToday(st, me)));
        out.addProperty("remaining_times", Store.num(st.wallet(me), "sup_num"));
        return out;
    }

    /** The reviewer's decision on the newest withdrawal under review; a refused one is paid back. */
    static boolean review(Store st, String me, boolean pass) {
        for (JsonObject o : st.list("wdraw", me)) {
            if (Store.num(o, "order_status") == 1) {
                int cents = Store.num(o, "cents");
                JsonObject w = st.wallet(me);
                w.addProperty("audit_earn_num", Store.num(w, "audit_earn_num") - cents);
                if (!pass) {
                    addEarnings(st, me, cents, "提现退回");
                }
                o.addProperty("order_status", pass ? 2 : 3);
                o.addProperty("receive_status", pass ? 1 : 0);
                o.addProperty("order_status_txt", pass ? "已到账" : "审核不通过");
                return true;
            }
        }
        return false;
    }

    /** Earnings credited to a user (for tests: the operator's settlement of commissions). */
    static void addEarnings(Store st, String me, int cents, String typeTxt) {
        JsonObject w = st.wallet(me);
        w.addProperty("earn_num", Store.num(w, "earn_num") + cents);
        earnLog(st, me, "earn_add", cents, "1", typeTxt, null);
    }

    private static void earnLog(Store st, String me, String kind, int cents, String type, String txt, JsonObject wdraw) {
        JsonObject log = new JsonObject();
        log.addProperty("id", st.nextId());
        log.addProperty("user_id", me);
        boolean add = "earn_add".equals(kind);
        log.addProperty(add ? "add_earn_num" : "minus_earn_num", money(cents));
        log.addProperty(add ? "add_type" : "minus_type", type);
        log.addProperty(add ? "add_type_txt" : "minus_type_txt", txt);
        log.addProperty("audit_status", add ? "2" : "0");
        log.addProperty("audit_status_txt", add ? "审核通过" : "");
        log.addProperty("remark", "");
        log.addProperty("time", String.valueOf(Store.now()));
        log.addProperty("cents", cents);
        if (wdraw != null) {
            log.add("wdraw_order", wdraw);
        }
        st.list(kind, me).add(0, log);
    }

    /**
     * The records of time_zone, "start,end" in seconds (the app sends a month), all when it is
     * absent; of the earnings, those of audit_status (0 or absent: all).
     */
    private static JsonArray month(List<JsonObject> all, Call c) {
        String[] zone = c.s("time_zone") == null ? new String[0] : c.s("time_zone").split(",");
        long from = zone.length == 2 ? Account.parse(zone[0]) : 0, to = zone.length == 2 ? Account.parse(zone[1]) : Long.MAX_VALUE;
        JsonArray out = new JsonArray();
        String status = c.path.endsWith("getUserEarnAddLog") ? c.s("audit_status") : null;
        for (JsonObject r : all) {
            if (Store.lnum(r, "time") >= from && Store.lnum(r, "time") <= to
                    && (status == null || status.isEmpty() || "0".equals(status) || status.equals(Store.str(r, "audit_status")))) {
                JsonObject v = r.deepCopy();
                v.remove("cents");
                if (v.has("wdraw_order")) {
                    v.getAsJsonObject("wdraw_order").remove("cents");
                }
                out.add(v);
            }
        }
        return out;
    }

    private static int sum(List<JsonObject> list, String key) {
        int total = 0;
        for (JsonObject o : list) {
            total += Store.num(o, key);
        }
        return total;
    }

    static String money(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }
}
