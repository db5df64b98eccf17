// Stand-in for the app's address routes (addresses, the area tree for the wheels) and invoice orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.get;

class AddressRoutes {

    private final StubServer server;
    private final JsonObject data;

    AddressRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    private static JsonArray children(JsonObject node) {
        return node != null && node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
    }

    private static List<JsonObject> path(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            List<JsonObject> below = id.equals(get(node, "id")) ? new ArrayList<JsonObject>() : path(children(node), id);
            if (below != null) {
                below.add(0, node);
                return below;
            }
        }
        return null;
    }

    private static JsonArray level(JsonArray nodes, JsonObject selected) {
        JsonArray infos = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject info = new JsonObject();
            info.add("id", e.getAsJsonObject().get("id"));
            info.add("name", e.getAsJsonObject().get("name"));
            info.addProperty("is_selectd", e == selected ? 1 : 0);
            info.add("area_id", e.getAsJsonObject().get("id"));
            infos.add(info);
        }
        return infos;
    }

    private JsonObject save(JsonObject user, JsonObject address, StubServer.Request r) {
        List<JsonObject> chain = path(data.getAsJsonArray("areas"), String.valueOf(r.param("area")));
        if (chain == null || chain.size() != 4) {
            return StubServer.reply("1101", "请选择所在街道", null);
        }
        StringBuilder detail = new StringBuilder();
        for (JsonObject node : chain) {
            detail.append(get(node, "name"));
        }
        for (String key : new String[]{"consignee", "mobile", "area", "addr", "zipCode", "sdefault"}) {
            address.addProperty(key, r.param(key));
        }
        address.addProperty("detailAddr", detail + r.param("addr"));
        if ("1".equals(r.param("sdefault"))) {
            for (JsonElement e : StubServer.array(user, "addresses")) {
                e.getAsJsonObject().addProperty("sdefault", e == address ? "1" : "0");
            }
        }
        return StubServer.ok(null);
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (get(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    void register() {
        server.route("GET", "/platform/addr/info/user/{start}/{limit}", true, r -> {
            JsonArray addresses = StubServer.array(r.user, "addresses");
            int limit = Integer.parseInt(r.parts.get(1));
            JsonObject value = new JsonObject();
            value.add("addrInfos", StubServer.slice(addresses, Integer.parseInt(r.parts.get(0)) * limit, limit));
            JsonObject body = StubServer.ok(value);
            body.addProperty("totalNum", addresses.size());
            return body;
        });

        server.route("POST", "/platform/addr/info/user/moreAddr", true, r -> {
            JsonArray addresses = StubServer.array(r.user, "addresses");
            JsonObject address = new JsonObject();
            int id = 1;
            for (JsonElement e : addresses) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            address.addProperty("id", String.valueOf(id));
            address.addProperty("type", "1");
            address.addProperty("status", "1");
            address.addProperty("account", get(r.user, "phone"));
            addresses.add(address);
            JsonObject answer = save(r.user, address, r);
            if (!"0".equals(get(answer, "code"))) {
                addresses.remove(address);
            }
            return answer;
        });

        server.route("POST", "/platform/addr/info/user/reviseAddr", true, r -> {
            JsonObject address = find(StubServer.array(r.user, "addresses"), r.param("id"));
            return address == null ? StubServer.reply("1101", "地址不存在", null) : save(r.user, address, r);
        });

        server.route("POST", "/platform/addr/info/user/reduceAddr", true, r -> {
            JsonObject address = find(StubServer.array(r.user, "addresses"), r.param("id"));
            return address == null || !StubServer.array(r.user, "addresses").remove(address)
                    ? StubServer.reply("1101", "地址不存在", null) : StubServer.ok(null);
        });

        server.route("GET", "/platform/addr/info/user/pczsinfo/{id}/{type}", true, r -> {
            JsonArray areas = data.getAsJsonArray("areas");
            String id = r.parts.get(0);
            if (!"complete".equals(r.parts.get(1))) {
                List<JsonObject> chain = path(areas, id.substring(id.indexOf('_') + 1));
                return StubServer.ok(level(children(chain == null ? null : chain.get(chain.size() - 1)), null));
            }
            List<JsonObject> chain = path(areas, id);
            if (chain == null || chain.size() != 4) {
                return StubServer.reply("1102", "地区不存在", null);
            }
            JsonObject value = new JsonObject();
            String[] levels = {"province", "city", "zone", "street"};
            for (int i = 0; i < 4; i++) {
                value.add(levels[i], level(i == 0 ? areas : children(chain.get(i - 1)), chain.get(i)));
            }
            return StubServer.ok(value);
        });

        server.route("POST", "/platform/invoice/user/order", true, r -> {
            JsonObject invoice = new JsonObject();
            for (String key : new String[]{"items", "name", "amt", "titleType", "tIdentifiedId", "tCompName", "tCompAddr", "tBankNo",
                    "tBankName", "tTel", "tIdentifiedName", "receiver", "receiverAdd", "receiverTel"}) {
                invoice.addProperty(key, r.param(key));
            }
            invoice.addProperty("id", server.orderNo("I"));
            invoice.addProperty("status", "0");
            for (String item : r.param("items").split("#")) {
                JsonObject order = find(StubServer.array(r.user, "orders"), item);
                if (order != null) {
                    order.addProperty("invoiceStatus", "3");
                }
            }
            StubServer.array(r.user, "invoices").add(invoice);
            return StubServer.ok(get(invoice, "id"));
        });

        server.route("POST", "/platform/invoice/user/app/payment", true, r -> {
            JsonObject invoice = find(StubServer.array(r.user, "invoices"), r.param("id"));
            JsonObject info = invoice == null ? null : server.paymentInfo(r.param("platformid"), get(invoice, "id"), invoice.get("amt").getAsDouble());
            return info == null ? StubServer.reply("1101", "发票订单或支付方式有误", null) : StubServer.ok(info);
        });
    }
}
