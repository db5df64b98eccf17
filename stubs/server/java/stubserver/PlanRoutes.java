// Stand-in for the app's plan routes: renewal, plan change and its payment, change history, free monthly packages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubserver.StubServer.get;

class PlanRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final JsonObject data;

    PlanRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    private JsonObject product(JsonObject user, String id) {
        JsonObject renewal = data.getAsJsonObject("continuePackages").getAsJsonObject(get(user, "cardType"));
        if (renewal != null && id.equals(get(renewal, "packageId"))) {
            return renewal;
        }
        for (JsonElement e : data.getAsJsonArray("changeOffers")) {
            if (id.equals(get(e.getAsJsonObject(), "id")) && get(user, "cardType").equals(get(e.getAsJsonObject(), "cardType"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String expiry(JsonObject user, JsonObject product) {
        return LocalDateTime.parse(get(user, "expireDate"), TIME).plusMonths(product.get("extendMonth").getAsLong()).format(TIME);
    }

    private void apply(JsonObject user, JsonObject product) {
        if (product.has("targetCardType")) {
            user.addProperty("cardType", get(product, "targetCardType"));
            user.addProperty("cardName", get(data.getAsJsonObject("cards").getAsJsonObject(get(product, "targetCardType")), "cardName"));
        }
        user.addProperty("expireDate", expiry(user, product));
        JsonObject record = new JsonObject();
        record.addProperty("productName", get(product, "packageName"));
        record.addProperty("price", get(product, "price"));
        record.addProperty("operDate", LocalDateTime.now().format(TIME));
        StubServer.array(user, "changeHistory").add(record);
    }

    private JsonObject changeOrder(JsonObject user, JsonObject product) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", server.orderNo("B"));
        order.addProperty("productId", get(product, product.has("packageId") ? "packageId" : "id"));
        order.addProperty("price", get(product, "price"));
        order.addProperty("status", "0");
        StubServer.array(user, "changeOrders").add(order);
        return order;
    }

    private static String month() {
        return LocalDateTime.now().format(TIME).substring(0, 7);
    }

    private JsonArray packages(JsonObject user) {
        return StubServer.array(data.getAsJsonObject("drawPackages"), get(user, "cardType"));
    }

    private JsonObject receive(JsonObject user, JsonArray packages) {
        if (packages.size() == 0) {
            return StubServer.reply("1102", "暂无可领取的礼包", null);
        }
        if (month().equals(get(user, "drawMonth"))) {
            return StubServer.reply("10020102", "本月礼包已领取，请下月再来", null);
        }
        int minutes = 0;
        for (JsonElement e : packages) {
            JsonObject pkg = e.getAsJsonObject();
            String key = "分钟".equals(get(pkg, "unit")) ? "voiceRemainSize" : "flowRemainSize";
            minutes += key.startsWith("voice") ? pkg.get("value").getAsInt() : 0;
            user.addProperty(key, String.valueOf(Integer.parseInt(get(user, key)) + pkg.get("value").getAsInt()));
        }
        JsonArray draws = StubServer.array(user, "draws");
        JsonObject draw = new JsonObject();
        draw.addProperty("id", draws.size() + 1);
        draw.add("info", packages.get(0));
        draw.addProperty("minutes", String.valueOf(minutes));
        draw.addProperty("time", LocalDateTime.now().format(TIME));
        draw.addProperty("status", "1");
        draws.add(draw);
        user.addProperty("drawMonth", month());
        return StubServer.ok(null);
    }

    void register() {
        server.route("POST", "/platform/personal/center/user/check", true, r ->
                StubServer.passwordMatches(r.user, r.param("password")) ? StubServer.ok(null) : StubServer.reply("1201", "服务密码错误", null));

        server.route("GET", "/platform/card/user/bewrite/{type}", true, r -> {
            JsonObject card = data.getAsJsonObject("cards").getAsJsonObject(r.parts.get(0));
            return card == null ? StubServer.reply("1102", "暂无该卡信息", null) : StubServer.ok(card);
        });

        server.route("GET", "/platform/package/change/user/change/info", true, r -> {
            JsonArray offers = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("changeOffers")) {
                if (get(r.user, "cardType").equals(get(e.getAsJsonObject(), "cardType"))) {
                    offers.add(e);
                }
            }
            return offers.size() == 0 ? StubServer.reply("1102", "暂无可变更的资费", null) : StubServer.ok(offers);
        });

        server.route("GET", "/platform/package/change/user/continue/info", true, r -> {
            JsonObject renewal = data.getAsJsonObject("continuePackages").getAsJsonObject(get(r.user, "cardType"));
            if (renewal == null) {
                return StubServer.reply("1102", "暂无可续约的资费", null);
            }
            JsonObject value = renewal.deepCopy();
            value.remove("extendMonth");
            value.addProperty("extendTime", expiry(r.user, renewal).substring(0, 10));
            return StubServer.ok(value);
        });

        server.route("POST", "/platform/package/change/user/tubi/order/{id}", true, r -> {
            JsonObject product = product(r.user, r.parts.get(0));
            return product == null ? StubServer.reply("1102", "资费不存在", null) : StubServer.ok(get(changeOrder(r.user, product), "orderNo"));
        });

        server.route("POST", "/platform/package/change/user/tubi/login", true, r -> server.payLogin(r, r.param("orderNo")));

        server.route("POST", "/platform/package/change/user/tubi/pay", true, r -> {
            for (JsonElement e : StubServer.array(r.user, "changeOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (get(order, "orderNo").equals(r.param("orderNo")) && "0".equals(get(order, "status"))) {
                    JsonObject product = product(r.user, get(order, "productId"));
                    JsonObject error = product == null ? StubServer.reply("1102", "资费不存在", null)
                            : server.payFromBalance(r, get(order, "orderNo"), order.get("price").getAsDouble());
                    if (error != null) {
                        return error;
                    }
                    order.addProperty("status", "1");
                    apply(r.user, product);
                    return StubServer.ok(null);
                }
            }
            return StubServer.reply("1101", "订单不存在", null);
        });

        server.route("POST", "/platform/package/change/user/payment", true, r -> {
            JsonObject product = product(r.user, r.param("id"));
            if (product == null) {
                return StubServer.reply("1102", "资费不存在", null);
            }
            JsonObject order = changeOrder(r.user, product);
            JsonObject info = server.paymentInfo(r.param("platformId"), get(order, "orderNo"), order.get("price").getAsDouble());
            if (info == null) {
                StubServer.array(r.user, "changeOrders").remove(order);
                return StubServer.reply("1101", "不支持该支付方式", null);
            }
            JsonObject body = StubServer.ok(info);
            for (String key : info.keySet()) {
                body.add(key, info.get(key));
            }
            return body;
        });

        server.route("POST", "/platform/package/change/user/free/order/{id}", true, r -> {
            JsonObject product = product(r.user, r.parts.get(0));
            if (product == null || product.get("price").getAsDouble() != 0) {
                return StubServer.reply("1101", "该资费不能免费办理", null);
            }
            apply(r.user, product);
            return StubServer.ok(null);
        });

        server.route("GET", "/platform/package/change/user/history", true, r -> StubServer.ok(StubServer.array(r.user, "changeHistory")));

        server.route("POST", "/platform/package/receive/user/draw/validate", true, r ->
                packages(r.user).size() == 0 ? StubServer.reply("1102", "暂无可领取的礼包", null) : StubServer.ok(null));

        server.route("GET", "/platform/package/receive/user/draw/info", true, r -> {
            JsonObject value = new JsonObject();
            value.addProperty("status", month().equals(get(r.user, "drawMonth")) ? "0" : "1");
            value.add("list", packages(r.user));
            return value.getAsJsonArray("list").size() == 0 ? StubServer.reply("1102", "暂无可领取的礼包", null) : StubServer.ok(value);
        });

        server.route("POST", "/platform/package/receive/user/gain/{activeId}", true, r -> receive(r.user, packages(r.user)));

        server.route("POST", "/platform/package/receive/user/draw", true, r -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : packages(r.user)) {
                if (r.param("nActiveId").equals(get(e.getAsJsonObject(), "id"))) {
                    chosen.add(e);
                }
            }
            return receive(r.user, chosen);
        });

        for (String list : new String[]{"draw", "gain"}) {
            server.route("GET", "/platform/package/receive/user/" + list + "/list", true, r -> {
                JsonObject value = new JsonObject();
                JsonArray records = new JsonArray();
                int minutes = 0;
                for (JsonElement e : StubServer.array(r.user, "draws")) {
                    records.add(e.getAsJsonObject().get("time"));
                    minutes += e.getAsJsonObject().get("minutes").getAsInt();
                }
                value.add("records", records);
                value.add("infos", packages(r.user));
                value.add("list", StubServer.array(r.user, "draws"));
                value.addProperty("minutes", String.valueOf(minutes));
                return StubServer.ok(value);
            });
        }
    }
}
