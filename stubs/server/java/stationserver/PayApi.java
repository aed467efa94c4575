/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * pay, VIP, points and golds, shaped after app/api/PayApi and MemberApi. Orders are the entry
 * "pay_orders" (made here, for the signed-in user); what can be bought is the seed pay_goods.json
 * (content by orderType and id) and pay_vip.json (VIP goods priced from pay_config.json). WeChat Pay
 * and Alipay are billing services that can't be had: createPay answers their request fields, and an
 * order they would pay stays unpaid (success "0") until a test marks it paid in the store. Gold
 * coins (the ledger "pay_golds") pay from the user's own balance. Points are the ledger
 * "pay_integrals" under the user's "integral" total.
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class PayApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final AtomicLong SEQUENCE = new AtomicLong();
    /** payRecord's "success" that lists every order (the "全部" tab). */
    private static final int ALL = 5;

    private PayApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        server.route("/memberApi/payAmountConfig/payConfig", r -> {
            JsonElement config = store.get("pay_config");
            return config.isJsonObject() ? ok(config) : error(1, "暂无会员价格");
        });
        // an order of the signed-in user for a VIP goods (objType = goods id) or paid content (id);
        // an unpaid order of the same goods is handed back again
        server.route("/memberApi/payApp/createOrder", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return AccountApi.notSignedIn();
            }
            String orderType = r.param("orderType", "");
            JsonObject goods = "VIP".equals(orderType) ? vipGoods(store, r.param("objType", ""))
                    : store.find("pay_goods", g -> str(g, "orderType").equals(orderType) && str(g, "id").equals(r.param("id", "")), null)
                    .stream().findFirst().orElse(null);
            if (goods == null) {
                return error(1, "商品不存在");
            }
            String userId = str(user, "id");
            JsonObject order = store.find("pay_orders", o -> str(o, "createrUid").equals(userId) && "0".equals(str(o, "success"))
                    && str(o, "contentType").equals(orderType) && str(o, "objId").equals(str(goods, "id")), null)
                    .stream().findFirst().orElse(null);
            if (order == null) {
                order = newOrder(store, user, orderType, goods);
                store.add("pay_orders", order);
            }
            JsonObject payOrder = new JsonObject();
            payOrder.addProperty("quantity", 1);
            payOrder.addProperty("orderId", str(order, "orderNo"));
            payOrder.addProperty("price", str(order, "amount"));
            payOrder.addProperty("name", str(order, "name"));
            payOrder.addProperty("pic", str(order, "headerpic"));
            payOrder.addProperty("hydrangea", str(order, "hydrangea"));
            payOrder.addProperty("totalHydrangea", String.valueOf(golds(store, userId)));
            return ok(payOrder);
        });
        // the request for WeChat Pay (payType 1) or Alipay (2) of an unpaid order; paying is theirs
        server.route("/memberApi/payApp/createPay", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return AccountApi.notSignedIn();
            }
            JsonObject order = order(store, r.param("id", ""), str(user, "id"));
            if (order == null) {
                return error(1, "订单不存在");
            }
            if (!"0".equals(str(order, "success"))) {
                return error(1, "订单已支付");
            }
            int payType = r.intParam("payType", 0);
            if (payType != 1 && payType != 2) {
                return error(1, "不支持的支付方式");
            }
            JsonObject channels = store.get("pay_channels").getAsJsonObject();
            String orderNo = str(order, "orderNo");
            // WeChat Pay issues the prepay id from its unified order call, while here it is only
            // the order number with a fixed prefix, so the WeChat SDK cannot find a real payment
            // for it.
            String prepayId = "wx" + orderNo;
            change(store, orderNo, o -> {
                o.addProperty("way", String.valueOf(payType));
                o.addProperty("appId", str(channels, payType == 1 ? "weChatAppId" : "aliPayAppId"));
                o.addProperty("out_orderNo", payType == 1 ? prepayId : orderNo);
            });
            JsonObject pay = new JsonObject();
            if (payType == 1) {
                JsonObject weChat = new JsonObject();
                weChat.addProperty("appId", str(channels, "weChatAppId"));
                weChat.addProperty("partnerId", str(channels, "weChatPartnerId"));
                weChat.addProperty("prepayId", prepayId);
                weChat.addProperty("packageValue", "Sign=WXPay");
                weChat.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                weChat.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat's app-pay signature for the MD5 sign type is the MD5 of these sorted
                // fields with "&key=" and the merchant's API key appended; this one leaves the key
                // out, so WeChat would not accept it.
                weChat.addProperty("sign", md5("appid=" + str(channels, "weChatAppId") + "&noncestr=" + str(weChat, "nonceStr")
                        + "&package=Sign=WXPay&partnerid=" + str(channels, "weChatPartnerId") + "&prepayid=" + prepayId
                        + "&timestamp=" + str(weChat, "timeStamp")));
                pay.add("weChatPay", weChat);
            } else {
                // The order string for alipay.trade.app.pay carries out_trade_no, total_amount and
                // subject inside a biz_content JSON value, with charset, sign_type, timestamp and
                // version, and is signed with RSA or RSA2 using the merchant's private key; here
                // those fields are top-level parameters and the signature is a plain MD5, so the
                // Alipay SDK would refuse it.
                String content = "app_id=" + str(channels, "aliPayAppId") + "&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                        + "&total_amount=" + str(order, "amount") + "&subject=" + str(order, "name");
                pay.addProperty("aliPay", content + "&sign=" + md5(content));
            }
            return ok(pay);
        });
        // pays an order of the signed-in user with gold coins, when the balance covers its price
        server.route("/memberApi/pay/hydrangeaPay", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return AccountApi.notSignedIn();
            }
            String userId = str(user, "id");
            synchronized (store) {
                JsonObject order = order(store, r.param("orderNo", ""), userId);
                if (order == null) {
                    return error(1, "订单不存在");
                }
                if (!"0".equals(str(order, "success"))) {
                    return error(1, "订单已支付");
                }
                long price = num(order, "hydrangea");
                if (golds(store, userId) < price) {
                    return error(1, "金币不足");
                }
                String now = LocalDateTime.now().format(TIME);
                JsonObject spent = new JsonObject();
                spent.addProperty("id", UUID.randomUUID().toString());
                spent.addProperty("uid", userId);
                spent.addProperty("summary", "购买" + str(order, "name"));
                spent.addProperty("num", String.valueOf(-price));
                spent.addProperty("createTime", now);
                store.add("pay_golds", spent);
                change(store, str(order, "orderNo"), o -> {
                    o.addProperty("success", "1");
                    o.addProperty("way", "4");
                    o.addProperty("returnCode", "SUCCESS");
                    o.addProperty("rerurnTime", now);
                });
                if ("VIP".equals(str(order, "contentType"))) {
                    extendVip(store, userId, (int) num(order, "months"));
                }
            }
            return ok(JsonNull.INSTANCE);
        });
        // the signed-in user's orders, newest first: all (success 5) or those of one state
        server.route("/memberApi/pay/payRecord", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return AccountApi.notSignedIn();
            }
            int state = r.intParam("success", ALL);
            List<JsonObject> orders = store.find("pay_orders", o -> str(o, "createrUid").equals(str(user, "id"))
                            && (state == ALL || str(o, "success").equals(String.valueOf(state))),
                    Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparing(o -> str(o, "orderNo")).reversed());
            return ok(rows(Store.page(orders, r.intParam("pageNo", 1), r.intParam("pageSize", 20)), orders.size()));
        });
        // play rights: free content plays; paid content needs a paid order of it or a running VIP
        server.route("/memberApi/pay/checkVideoPlayRight", r -> playRight(store, r, "VIDEO", r.param("videoId", "")));
        server.route("/memberApi/pay/checkVodPlayRight", r -> playRight(store, r, "VIDEO", r.param("videoId", "")));
        server.route("/memberApi/pay/checkLivePlayRight", r -> playRight(store, r, "TV_LIVE", r.param("liveId", "")));
        server.route("/memberApi/pay/checkVodPackPlayRight", r -> playRight(store, r, "VODPACK", r.param("vodPackId", "")));
        // the signed-in user's points, newest first, each with the total after it
        server.route("/memberApi/Integral/list", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return AccountApi.notSignedIn();
            }
            List<JsonObject> rows = ledger(store, "pay_integrals", str(user, "id"), r.param("summary", ""));
            long total = num(user, "integral");
            for (JsonObject row : rows) {
                row.addProperty("integral", total);
                total -= num(row, "num");
            }
            return ok(rows(Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)), rows.size()));
        });
        // the signed-in user's gold coins, newest first, with the balance
        server.route("/memberApi/HyIntegral/list", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return AccountApi.notSignedIn();
            }
            List<JsonObject> rows = ledger(store, "pay_golds", str(user, "id"), r.param("summary", ""));
            JsonObject page = rows(Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)), rows.size());
            page.addProperty("HydrangeaTotal", String.valueOf(golds(store, str(user, "id"))));
            return ok(page);
        });
    }

    private static JsonObject playRight(Store store, StationServer.Request r, String orderType, String id) {
        boolean paid = store.find("pay_goods", g -> str(g, "orderType").equals(orderType) && str(g, "id").equals(id), null).size() > 0;
        if (!paid) {
            return ok(JsonNull.INSTANCE);
        }
        JsonObject user = AccountApi.signedIn(store, r);
        if (user == null) {
            return AccountApi.notSignedIn();
        }
        if (vipRunning(user) || store.find("pay_orders", o -> str(o, "createrUid").equals(str(user, "id"))
                && "1".equals(str(o, "success")) && str(o, "contentType").equals(orderType) && str(o, "objId").equals(id), null).size() > 0) {
            return ok(JsonNull.INSTANCE);
        }
        return error(1, "付费内容，购买后观看");
    }

    /** A VIP goods of pay_vip.json with its name, price and coin price taken from pay_config. */
    private static JsonObject vipGoods(Store store, String goodsId) {
        JsonObject goods = store.byField("pay_vip", "id", goodsId);
        JsonElement config = store.get("pay_config");
        if (goods == null || !config.isJsonObject()) {
            return null;
        }
        BigDecimal price = config.getAsJsonObject().get(str(goods, "priceField")).getAsBigDecimal();
        goods.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return goods;
    }

    private static JsonObject newOrder(Store store, JsonObject user, String orderType, JsonObject goods) {
        BigDecimal price = new BigDecimal(str(goods, "price"));
        BigDecimal exchange = store.get("pay_config").getAsJsonObject().get("exchange").getAsBigDecimal();
        JsonObject order = new JsonObject();
        String orderNo = LocalDateTime.now().format(ORDER_NO) + String.format("%04d", SEQUENCE.incrementAndGet() % 10000);
        order.addProperty("id", orderNo);
        order.addProperty("orderNo", orderNo);
        order.addProperty("createrUid", str(user, "id"));
        order.addProperty("deptId", str(user, "deptId"));
        order.addProperty("platformId", str(goods, "platformId"));
        order.addProperty("contentType", orderType);
        order.addProperty("objType", objType(orderType));
        order.addProperty("objId", str(goods, "id"));
        order.addProperty("objName", str(goods, "name"));
        order.addProperty("name", str(goods, "name"));
        order.addProperty("headerpic", str(goods, "pic"));
        order.addProperty("months", num(goods, "months"));
        order.addProperty("amount", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("playAmount", price.doubleValue());
        order.addProperty("hydrangea", String.valueOf(price.multiply(exchange).setScale(0, RoundingMode.UP).longValue()));
        order.addProperty("success", "0");
        order.addProperty("createTime", LocalDateTime.now().format(TIME));
        return order;
    }

    /** The record's objType as PayRecordListFragment reads it back into an order type. */
    private static int objType(String orderType) {
        switch (orderType) {
            case "TV_LIVE":
                return 0;
            case "VOD_DRAMASERIES":
                return 1;
            case "VIDEO":
                return 2;
            case "VIP":
                return 3;
            default:
                return 6;
        }
    }

    private static JsonObject order(Store store, String orderNo, String userId) {
        JsonObject order = store.byField("pay_orders", "orderNo", orderNo);
        return order != null && str(order, "createrUid").equals(userId) ? order : null;
    }

    private static void change(Store store, String orderNo, java.util.function.Consumer<JsonObject> change) {
        synchronized (store) {
            JsonArray orders = new JsonArray();
            for (JsonObject o : store.list("pay_orders")) {
                if (str(o, "orderNo").equals(orderNo)) {
                    change.accept(o);
                }
                orders.add(o);
            }
            store.put("pay_orders", orders);
        }
    }

    /** The user's gold coin balance: the sum of the ledger. */
    private static long golds(Store store, String userId) {
        return store.find("pay_golds", g -> str(g, "uid").equals(userId), null).stream().mapToLong(g -> num(g, "num")).sum();
    }

    private static List<JsonObject> ledger(Store store, String name, String userId, String summary) {
        return store.find(name, e -> str(e, "uid").equals(userId) && (summary.isEmpty() || str(e, "summary").contains(summary)),
                Comparator.comparing((JsonObject e) -> str(e, "createTime")).reversed());
    }

    private static boolean vipRunning(JsonObject user) {
        return num(user, "VipState") == 0 && expiry(user).isAfter(LocalDateTime.now());
    }

    private static LocalDateTime expiry(JsonObject user) {
        try {
            return LocalDateTime.parse(str(user, "VipExpir"), TIME);
        } catch (DateTimeParseException e) {
            return LocalDateTime.MIN;
        }
    }

    /** A paid VIP order: the membership runs on from its end (or from now) by the goods' months. */
    private static void extendVip(Store store, String userId, int months) {
        AccountApi.update(store, userId, u -> {
            LocalDateTime from = vipRunning(u) ? expiry(u) : LocalDateTime.now();
            u.addProperty("VipState", 0);
            u.addProperty("VipExpir", from.plusMonths(months).format(TIME));
        });
    }

    /** The app's TotalRows. */
    private static JsonObject rows(JsonArray rows, int total) {
        JsonObject page = new JsonObject();
        page.add("rows", rows);
        page.addProperty("total", total);
        return page;
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02X", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
