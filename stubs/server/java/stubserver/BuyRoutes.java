// Stand-in for the app's purchase routes: products, pay channels, orders, pay from the tutu balance, purchase records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static stubserver.StubServer.get;

class BuyRoutes {

    private final StubServer server;
    private final JsonObject data;

    BuyRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    private JsonObject product(String id) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (id.equals(get(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject order(JsonObject user, String spec, String status) {
        String[] p = spec.split(":");
        JsonObject product = product(p[0]);
        int count = Integer.parseInt(p[1]);
        double total = Double.parseDouble(p[2]);
        if (product == null || count < 1 || Math.abs(product.get("price").getAsDouble() * count - total) > 0.005) {
            return null;
        }
        String orderNo = server.orderNo("P");
        JsonObject goods = new JsonObject();
        goods.addProperty("goodsId", p[0]);
        goods.addProperty("goodsName", get(product, "name"));
        goods.addProperty("goodsCount", p[1]);
        goods.addProperty("price", StubServer.money(product.get("price").getAsDouble()));
        goods.addProperty("goodsAmount", StubServer.money(total));
        JsonObject order = new JsonObject();
        order.addProperty("id", orderNo);
        order.addProperty("orderId", orderNo);
        order.addProperty("goodIds", p[0]);
        order.addProperty("totalName", get(product, "name") + (count > 1 ? " x" + count : ""));
        order.addProperty("totalAmt", StubServer.money(total));
        order.addProperty("status", status);
        order.addProperty("orderDate", System.currentTimeMillis());
        order.addProperty("phone", get(user, "phone"));
        order.addProperty("custName", get(user, "customName"));
        order.addProperty("invoiceStatus", "1".equals(status) ? "2" : "0");
        order.add("goods", new JsonArray());
        order.getAsJsonArray("goods").add(goods);
        return order;
    }

    private static void deliver(JsonObject user, JsonObject product, int count) {
        int size = product.get("size").getAsInt() * count;
        int type = product.get("type").getAsInt();
        if (type == 5) {
            LocalDate end = LocalDate.parse(get(user, "showEndDate"));
            LocalDate from = "1".equals(get(user, "showStatus")) || end.isBefore(LocalDate.now()) ? LocalDate.now() : end;
            user.addProperty("showEndDate", from.plusMonths(size).toString());
            user.addProperty("showStatus", "0");
        } else {
            String key = type == 1 ? "voiceRemainSize" : type == 2 ? "msgRemainSize" : "flowRemainSize";
            user.addProperty(key, String.valueOf(Integer.parseInt(get(user, key)) + size));
        }
    }

    void register() {
        server.route("GET", "/platform/product/type", false, r -> StubServer.ok(data.get("productTypes")));

        server.route("GET", "/platform/product/order/user/lists/{channel}/{type}", true, r -> {
            JsonArray products = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("products")) {
                if (r.parts.get(1).equals(get(e.getAsJsonObject(), "type"))) {
                    products.add(e);
                }
            }
            return StubServer.ok(products);
        });

        server.route("GET", "/platform/index/recommend/products/{platform}", false, r -> {
            JsonArray products = new JsonArray();
            for (JsonElement id : data.getAsJsonArray("recommendProducts")) {
                products.add(product(id.getAsString()));
            }
            return StubServer.ok(products);
        });

        server.route("GET", "/platform/channels/pay/{type}", false, r -> {
            JsonArray channels = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("channels")) {
                JsonObject channel = e.getAsJsonObject();
                if (StubServer.array(data.getAsJsonObject("payChannels"), r.parts.get(0)).contains(channel.get("id"))) {
                    JsonObject info = new JsonObject();
                    for (String key : new String[]{"id", "name", "url"}) {
                        info.add(key, channel.get(key));
                    }
                    channels.add(info);
                }
            }
            return StubServer.ok(channels);
        });

        server.route("POST", "/platform/product/order/user/batch/order", true, r ->
                order(r.user, r.param("prodIds"), "0") == null ? StubServer.reply("1101", "订单金额有误", null) : StubServer.ok(null));

        server.route("POST", "/platform/product/order/user/app/payment", true, r -> {
            JsonObject order = order(r.user, r.param("prodIds"), "0");
            if (order == null) {
                return StubServer.reply("1101", "订单金额有误", null);
            }
            JsonObject info = server.paymentInfo(r.param("platformid"), get(order, "orderId"), order.get("totalAmt").getAsDouble());
            if (info == null) {
                return StubServer.reply("1101", "不支持该支付方式", null);
            }
            StubServer.array(r.user, "orders").add(order);
            return StubServer.ok(info);
        });

        server.route("POST", "/platform/identity/drow/user/login", true, r -> server.payLogin(r, r.param("orderId")));

        server.route("POST", "/platform/identity/drow/user/pay", true, r -> {
            String orderId = r.param("orderId");
            JsonObject order = null;
            if (orderId.contains(":")) {
                order = order(r.user, orderId, "1");
            } else {
                for (JsonElement e : StubServer.array(r.user, "invoices")) {
                    if (orderId.equals(get(e.getAsJsonObject(), "id")) && "0".equals(get(e.getAsJsonObject(), "status"))) {
                        order = e.getAsJsonObject();
                    }
                }
            }
            if (order == null) {
                return StubServer.reply("1101", "订单不存在", null);
            }
            JsonObject error = server.payFromBalance(r, orderId, order.get(order.has("amt") ? "amt" : "totalAmt").getAsDouble());
            if (error != null) {
                return error;
            }
            if (order.has("amt")) {
                order.addProperty("status", "1");
                return StubServer.ok(get(order, "id"));
            }
            deliver(r.user, product(get(order, "goodIds")), Integer.parseInt(orderId.split(":")[1]));
            StubServer.array(r.user, "orders").add(order);
            return StubServer.ok(get(order, "orderId"));
        });

        server.route("GET", "/platform/product/order/user/list/{pageNume}/{pageSize}", true, r -> {
            JsonArray orders = StubServer.array(r.user, "orders");
            JsonArray paid = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                if ("1".equals(get(orders.get(i).getAsJsonObject(), "status"))) {
                    paid.add(orders.get(i));
                }
            }
            int size = Integer.parseInt(r.parts.get(1));
            JsonObject value = new JsonObject();
            value.add("orders", StubServer.slice(paid, (Integer.parseInt(r.parts.get(0)) - 1) * size, size));
            value.addProperty("totalNum", paid.size());
            return StubServer.ok(value);
        });
    }
}
