// Stand-in for the app's backend servers: a plain HTTP server on this machine, its state in memory, seeded from stub-data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** A request as the routes see it: path parts, query and form fields, and the logged-in account. */
    public static class Request {
        public String method;
        public String path;
        public List<String> parts = new ArrayList<String>();
        public Map<String, String> params = new HashMap<String, String>();
        public Map<String, String> cookies = new HashMap<String, String>();
        public JsonObject user;

        public String param(String name) {
            return params.get(name);
        }
    }

    /** Answers a request with a JSON body, or with bytes (a byte[]). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static class Route {
        String method;
        Pattern pattern;
        boolean login;
        Handler handler;
    }

    public final JsonObject data;
    final Map<String, String> sessions = new HashMap<String, String>();
    /** Payments from the tutu balance that a pay-password check allowed: "userId|order". */
    final Set<String> payGrants = new HashSet<String>();
    private int serial;
    /** How many requests the server is answering now, and when it last answered one. */
    public final AtomicInteger open = new AtomicInteger();
    public volatile long lastSeen;
    private final List<Route> routes = new ArrayList<Route>();
    private final HttpServer http;
    final Gson gson = new Gson();
    public PassportRoutes passport;
    public PayRoutes pay;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Links in the data that point at the server itself are written as {host}.
        String text = new java.util.Scanner(StubServer.class.getResourceAsStream("/stub-data.json"), "UTF-8").useDelimiter("\\A").next();
        data = JsonParser.parseString(text.replace("{host}", url())).getAsJsonObject();
        http.createContext("/", this::serve);
        new AppRoutes(this).register();
        new PassportRoutes(this).register();
        new BuyRoutes(this).register();
        new PlanRoutes(this).register();
        new AddressRoutes(this).register();
        new MiscRoutes(this).register();
        new PayRoutes(this).register();
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer(0);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL of this server, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Registers a route; {x} in the path matches one path segment, handed on in Request.parts. */
    public void route(String method, String path, boolean login, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.pattern = Pattern.compile(path.replace(".", "\\.").replaceAll("\\{\\w+\\}", "([^/]+)"));
        route.login = login;
        route.handler = handler;
        routes.add(route);
    }

    public static JsonObject reply(String code, String msg, Object value) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (value != null) {
            body.add("value", new Gson().toJsonTree(value));
        }
        return body;
    }

    public static JsonObject ok(Object value) {
        return reply("0", "", value);
    }

    /** Makes a session for the account and returns its identity. */
    public String login(JsonObject account) {
        String identity = UUID.randomUUID().toString().replace("-", "");
        sessions.put(identity, account.get("userId").getAsString());
        return identity;
    }

    /** Forgets every app session, as when they time out. */
    public synchronized void dropSessions() {
        sessions.clear();
    }

    public JsonObject account(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonElement field = e.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** A password sent as typed or as its MD5 (either case) matches the account's. */
    public static boolean passwordMatches(JsonObject account, String sent) throws Exception {
        String stored = account.has("passwordMd5") ? account.get("passwordMd5").getAsString()
                : md5(account.get("password").getAsString());
        return sent != null && (sent.equalsIgnoreCase(stored) || md5(sent).equalsIgnoreCase(stored));
    }

    public static String get(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** A new order number: the prefix, the time and a serial. */
    public String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++serial);
    }

    /** The items from index from on, at most count of them. */
    public static JsonArray slice(JsonArray items, int from, int count) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + count, items.size()); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** Checks the logged-in account's phone and pay password (sent as MD5) and allows one payment of the order. */
    public JsonObject payLogin(Request r, String order) throws Exception {
        if (!get(r.user, "phone").equals(r.param("account")) || !md5(get(r.user, "payPassword")).equalsIgnoreCase(r.param("password"))) {
            return reply("1201", "支付密码错误", null);
        }
        payGrants.add(get(r.user, "userId") + "|" + order);
        JsonObject value = new JsonObject();
        value.addProperty("userID", get(r.user, "userId"));
        value.addProperty("account", get(r.user, "phone"));
        return ok(value);
    }

    /** Debits the tutu balance for an order that payLogin allowed; gives the error reply, or null once paid. */
    public JsonObject payFromBalance(Request r, String order, double amount) {
        if (!payGrants.remove(get(r.user, "userId") + "|" + order)) {
            return reply("1201", "请先验证支付密码", null);
        }
        double balance = Double.parseDouble(get(r.user, "tutuMoney"));
        if (balance < amount - 0.005) {
            return reply("1202", "图图币余额不足", null);
        }
        r.user.addProperty("tutuMoney", money(balance - amount));
        return null;
    }

    /** The pay SDK's parameters for an order paid through a channel of the pay platform; null for a channel without them. */
    public JsonObject paymentInfo(String channelId, String orderNo, double amount) {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject channel = e.getAsJsonObject();
            if (channel.has("params") && get(channel, "id").equals(channelId)) {
                JsonObject info = new JsonObject();
                info.addProperty("paymentParams", channel.get("params").toString().replace("{orderNo}", orderNo).replace("{money}", money(amount)));
                info.addProperty("orderNo", orderNo);
                info.addProperty("money", money(amount));
                info.addProperty("sdkPlatformId", get(channel, "sdkPlatformId"));
                return info;
            }
        }
        return null;
    }

    public static JsonArray array(JsonObject object, String name) {
        if (!object.has(name)) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        open.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastSeen = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        parseForm(body.toString("UTF-8"), request.params);
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String pair : cookie.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2) {
                    request.cookies.put(kv[0], kv[1]);
                }
            }
        }
        Object answer = null;
        int status = 404;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!route.method.equals(request.method) || !m.matches()) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                request.parts.add(URLDecoder.decode(m.group(i), "UTF-8"));
            }
            status = 200;
            synchronized (this) {
                String userId = sessions.get(request.cookies.get("nsh_identity"));
                if (userId != null && userId.equals(request.cookies.get("nsh_user_id"))) {
                    request.user = account("userId", userId);
                }
                try {
                    answer = route.login && request.user == null
                            ? reply("1013", "登录已失效，请重新登录", null) : route.handler.handle(request);
                } catch (Exception e) {
                    status = 500;
                    answer = reply("500", String.valueOf(e), null);
                }
            }
            break;
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : String.valueOf(answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
        // Server goes out first and Date second: BuyDisplayCallerCallback reads the server time from header #2.
        exchange.getResponseHeaders().set("Server", "stub");
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        }
        exchange.close();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** Runs the server alone: java stubserver.StubServer [port] */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.http.start();
        System.out.println("stub server at " + server.url());
    }
}
