// Stand-in for the pay platform behind com.snail.pay (a billing service): it keeps the orders it is given and never reports one paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.get;

public class PayRoutes {

    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int[][] BARS = {{2, 0, 8, 2}, {10, 2, 2, 10}, {10, 14, 2, 10}, {2, 24, 8, 2}, {0, 14, 2, 10}, {0, 2, 2, 10}, {2, 12, 8, 2}};

    private final StubServer server;
    private final JsonObject data;
    /** The captcha codes handed out, by accountid. */
    public final Map<String, String> captchas = new HashMap<String, String>();
    /** The orders given, by order number. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<String, JsonObject>();

    PayRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    private static JsonObject answer(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    private static byte[] image(String code) throws IOException {
        BufferedImage image = new BufferedImage(14 * code.length() + 6, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLUE);
        for (int i = 0; i < code.length(); i++) {
            for (int s = 0; s < 7; s++) {
                if ((DIGITS[code.charAt(i) - '0'] >> s & 1) == 1) {
                    g.fillRect(4 + 14 * i + BARS[s][0], 2 + BARS[s][1], BARS[s][2], BARS[s][3]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private boolean captcha(StubServer.Request r, String value, String key) {
        String code = captchas.remove(String.valueOf(r.param(key)));
        return code != null && code.equals(r.param(value));
    }

    private double price(StubServer.Request r) {
        for (JsonElement e : data.getAsJsonArray("payCards")) {
            if (get(e.getAsJsonObject(), "ID").equals(r.param("cardTypeId"))) {
                return e.getAsJsonObject().get("PRICE").getAsDouble();
            }
        }
        return 0;
    }

    private JsonObject order(StubServer.Request r, String paymentId, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", server.orderNo("S"));
        order.addProperty("paymentId", paymentId);
        order.addProperty("productName", r.param("productName"));
        order.addProperty("account", r.param(r.params.containsKey("passport") ? "passport" : "account"));
        order.addProperty("money", StubServer.money(amount));
        order.addProperty("payState", "0");
        order.addProperty("imprestState", "0");
        orders.put(get(order, "orderNo"), order);
        return order;
    }

    private JsonObject placed(JsonObject order, String code, String message) {
        JsonObject body = answer(code, message);
        body.add("imprestOrder", order);
        body.addProperty("payUrl", server.url() + "/m/pay");
        JsonObject params = data.getAsJsonObject("payParams");
        String template = params.get(params.has(get(order, "paymentId")) ? get(order, "paymentId") : "default").toString();
        body.add("paymentParams", JsonParser.parseString(template.replace("{orderNo}", get(order, "orderNo")).replace("{money}", get(order, "money"))));
        return body;
    }

    void register() {
        server.pay = this;
        server.route("GET", "/imprest/mobile3/payplatform_freestore_android-1.3.js", false, r -> data.get("payModes"));

        server.route("GET", "/imprest/mobile3/banklist_freestore_android-1.0.js", false, r -> data.get("banks"));

        server.route("GET", "/m/ajax/cards/query/{gameId}/{paymentId}", false, r -> {
            JsonArray cards = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("payCards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.addProperty("PLATMENT_ID", r.parts.get(1));
                cards.add(card);
            }
            JsonObject body = answer("1", "");
            body.add("cards", cards);
            return body;
        });

        server.route("GET", "/Captcha.jpg", false, r -> {
            String code = String.format("%04d", new Random().nextInt(10000));
            captchas.put(r.param("accountid"), code);
            return image(code);
        });

        server.route("GET", "/app/point/query/{cardIds}", false, r -> {
            JsonArray points = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("payCards")) {
                if (("_" + r.parts.get(0) + "_").contains("_" + get(e.getAsJsonObject(), "ID") + "_")) {
                    JsonObject point = new JsonObject();
                    point.add("id", e.getAsJsonObject().get("ID"));
                    point.add("properties", e.getAsJsonObject().get("properties"));
                    JsonArray entry = new JsonArray();
                    entry.add(point);
                    points.add(entry);
                }
            }
            JsonObject body = answer("1", "");
            body.add("card", points);
            return body;
        });

        server.route("GET", "/m/pay", false, r -> orders.containsKey(r.param("orderNo"))
                ? answer("0", "订单尚未支付") : answer("2", "订单不存在"));

        server.route("POST", "/app/pre/order/create", false, r -> answer("0000", ""));

        server.route("GET", "/app/order/state/query/{orderNo}", false, r -> {
            JsonObject order = orders.get(r.parts.get(0));
            JsonObject body = answer(order == null ? "0" : "1", order == null ? "订单不存在" : "订单尚未支付");
            body.addProperty("payState", order == null ? "2" : get(order, "payState"));
            body.addProperty("imprestState", order == null ? "0" : get(order, "imprestState"));
            return body;
        });

        for (String app : new String[]{"/app", "/app/{asid}/{asty}"}) {
            server.route("POST", app + "/order/create", false, r -> captcha(r, "captchaValue", "random")
                    ? placed(order(r, r.param("paymentId"), price(r) * Integer.parseInt(r.param("amount"))), "1", "下单成功")
                    : answer("0", "验证码错误"));

            server.route("POST", app + "/phonecard", false, r -> {
                if (!captcha(r, "captchaValue", "random")) {
                    return answer("0", "验证码错误");
                }
                JsonObject body = placed(order(r, r.param("paymentId"), price(r)), "1", "");
                body.getAsJsonObject("paymentParams").addProperty("msgcode", "105");
                return body;
            });

            server.route("POST", app + "/wncard", false, r -> {
                if (!captcha(r, "captchaValue", "random")) {
                    return answer("0", "验证码错误");
                }
                JsonObject body = answer("105", "卡密正在处理中，请稍后查询");
                body.add("imprestOrder", order(r, "100", 0));
                return body;
            });

            server.route("POST", app + "/shenfsms/order/create", false, r -> {
                if (!captcha(r, "captchaValue", "random")) {
                    return answer("0", "验证码错误");
                }
                JsonObject order = order(r, r.param("paymentId"), price(r));
                return answer("1", "DX" + get(order, "orderNo") + "," + get(data, "smsNumber"));
            });
        }

        for (String card : new String[]{"diancard", "junwcard"}) {
            server.route("POST", "/app/{asid}/{asty}/" + card, false, r -> {
                if (!captcha(r, "captchValue", "captchKey")) {
                    return answer("0", "验证码错误");
                }
                JsonObject body = answer("success", "");
                body.add("data", order(r, r.param("paymentId"), Double.parseDouble(r.param("dcardMoney"))));
                return body;
            });
        }
    }
}
