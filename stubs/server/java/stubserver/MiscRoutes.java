// Stand-in for the app's remaining routes: feedback and the recommended game list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class MiscRoutes {

    private final StubServer server;
    private final JsonObject data;

    MiscRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.route("POST", "/platform/center/feedback", false, r -> {
            JsonObject feedback = new JsonObject();
            for (String key : new String[]{"contact", "context", "appId", "extend"}) {
                feedback.addProperty(key, r.param(key));
            }
            feedback.addProperty("userId", r.user == null ? null : StubServer.get(r.user, "userId"));
            StubServer.array(data, "feedback").add(feedback);
            return StubServer.ok(null);
        });

        server.route("GET", "/platform/game/info/list", false, r -> {
            JsonArray games = data.getAsJsonArray("games");
            int num = Integer.parseInt(r.param("pageNum"));
            int size = Integer.parseInt(r.param("pageSize"));
            JsonObject page = new JsonObject();
            page.addProperty("ipageRowCount", size);
            page.addProperty("irequestPageNum", num);
            page.addProperty("itotalPageCount", (games.size() + size - 1) / size);
            page.addProperty("itotalRowCount", games.size());
            JsonObject value = new JsonObject();
            value.add("list", StubServer.slice(games, (num - 1) * size, size));
            value.add("page", page);
            return StubServer.ok(value);
        });
    }
}
