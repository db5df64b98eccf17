// Stand-in for the app's own backend routes (ApiService and the api/ classes), answering from the stub server's state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import static stubserver.StubServer.get;

class AppRoutes {

    private final StubServer server;
    private final JsonObject data;

    AppRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.route("GET", "/res/{name}", false, r -> {
            InputStream in = StubServer.class.getResourceAsStream("/images/" + r.parts.get(0));
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        });

        server.route("GET", "/platform/apk/check/version", false, r -> {
            JsonObject version = data.getAsJsonObject("version").deepCopy();
            int sent = Integer.parseInt(r.param("versionCode"));
            version.addProperty("update", sent < version.remove("versionCode").getAsInt());
            return StubServer.ok(version);
        });

        server.route("GET", "/platform/index/{position}/{platform}", false, r -> {
            JsonArray items = StubServer.array(data.getAsJsonObject("index"), r.parts.get(0));
            return items.size() == 0 ? StubServer.reply("1102", "暂无内容", null) : StubServer.ok(items);
        });

        server.route("GET", "/platform/activity/cardinfo", false, r -> StubServer.ok(data.get("activityCards")));

        server.route("GET", "/clientConfig/json/cardFunction/{cardType}.json", false, r -> {
            JsonObject flags = data.getAsJsonObject("cardFunctions").getAsJsonObject(r.parts.get(0));
            JsonObject body = flags == null ? StubServer.reply("1102", "暂无内容", null) : flags.deepCopy();
            body.addProperty("code", flags == null ? "1102" : "0");
            return body;
        });

        server.route("GET", "/clientConfig/json/DicClient/2.json", false, r -> StubServer.ok(data.get("clientConfig")));

        server.route("POST", "/platform/base/identity/login", false, r -> {
            JsonObject account = server.account("account", r.param("account"));
            if (account == null) {
                account = server.account("phone", r.param("account"));
            }
            if (account == null || !StubServer.passwordMatches(account, r.param("password"))) {
                return StubServer.reply("1005", "账号或密码错误", null);
            }
            JsonObject user = new JsonObject();
            for (String key : new String[]{"userId", "phone", "cardType", "wnAccount", "wnAlias"}) {
                user.addProperty(key, get(account, key));
            }
            user.addProperty("source", r.param("source"));
            user.addProperty("identity", server.login(account));
            return StubServer.ok(user);
        });

        server.route("GET", "/platform/personal/center/user/info", true, r -> {
            JsonObject info = new JsonObject();
            for (String key : new String[]{"customName", "phone", "cardType", "cardName", "activeDate", "expireDate", "tutuMoney"}) {
                info.addProperty(key, get(r.user, key));
            }
            return StubServer.ok(info);
        });

        server.route("GET", "/platform/personal/center/user/resource", true, r -> {
            JsonObject resource = new JsonObject();
            for (String key : new String[]{"voiceRemainSize", "msgRemainSize", "flowRemainSize", "showStatus", "showEndDate"}) {
                resource.addProperty(key, get(r.user, key));
            }
            return StubServer.ok(resource);
        });

        server.route("GET", "/platform/personal/center/user/balance", true, r -> StubServer.ok(get(r.user, "tutuMoney")));

        server.route("GET", "/platform/personal/bill/user/consum", true, r -> StubServer.ok(get(r.user, "consumption")));

        server.route("GET", "/platform/card/user/query/byphone", true, r -> {
            JsonObject order = r.user.getAsJsonObject("simOrder");
            return order == null ? StubServer.reply("10010241", "没有补换卡订单", null) : StubServer.ok(order);
        });

        server.route("GET", "/platform/auto/recall/user/order", true, r -> {
            String state = get(r.user, "autoRecall");
            return state == null ? StubServer.reply("1104", "该卡不支持自动回拨", null) : StubServer.ok(state);
        });

        server.route("POST", "/platform/auto/recall/user/order/{type}", true, r -> {
            if (get(r.user, "autoRecall") == null) {
                return StubServer.reply("1104", "该卡不支持自动回拨", null);
            }
            r.user.addProperty("autoRecall", "1".equals(r.parts.get(0)) ? "0" : "1");
            return StubServer.ok(null);
        });
    }
}
