// Stand-in for the billing SDK's passport (sign-in) service: login, change password, bound mobile, SMS code, reset.
package stubserver;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class PassportRoutes {

    private final StubServer server;
    /** The SMS codes handed out, by account. */
    public final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<String, String> sessions = new HashMap<String, String>();

    PassportRoutes(StubServer server) {
        this.server = server;
    }

    private static JsonObject answer(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        if (message != null) {
            body.addProperty("message", message);
        }
        return body;
    }

    void register() {
        server.passport = this;
        server.route("POST", "/passport/generalLogin.do", false, r -> {
            JsonObject account = server.account("account", r.param("account"));
            if (account == null || !StubServer.passwordMatches(account, r.param("pwd"))) {
                return answer(2, "账号或密码错误");
            }
            String sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, r.param("account"));
            JsonObject body = answer(1, null);
            body.addProperty("sessionId", sessionId);
            body.addProperty("aid", account.get("userId").getAsString());
            body.addProperty("account", r.param("account"));
            return body;
        });

        server.route("POST", "/passport/login/updatePwd.do", false, r -> {
            String name = sessions.get(r.param("sessionId"));
            JsonObject account = name == null ? null : server.account("account", name);
            if (account == null) {
                return answer(2, "会话已失效");
            }
            if (!StubServer.passwordMatches(account, r.param("oldpwd"))) {
                return answer(3, "原密码错误");
            }
            account.addProperty("passwordMd5", r.param("newpwd"));
            return answer(1, null);
        });

        server.route("POST", "/api/{id}/{type}/querypassportmobile", false, r -> {
            JsonObject account = server.account("account", r.param("account"));
            if (account == null) {
                return answer(2, "账号不存在");
            }
            JsonObject body = answer(1, null);
            body.addProperty("bindState", "1");
            body.addProperty("mobile", account.get("phone").getAsString());
            return body;
        });

        server.route("POST", "/api/{id}/{type}/sendsmscode", false, r -> {
            if (server.account("account", r.param("account")) == null) {
                return answer(2, "账号不存在");
            }
            smsCodes.put(r.param("account"), String.format("%06d", new Random().nextInt(1000000)));
            return answer(1, null);
        });

        server.route("POST", "/api/{id}/{type}/resetpassword", false, r -> {
            JsonObject account = server.account("account", r.param("account"));
            String code = smsCodes.get(r.param("account"));
            if (account == null || code == null || !code.equals(r.param("smscode"))) {
                return answer(2, "验证码错误");
            }
            smsCodes.remove(r.param("account"));
            account.remove("passwordMd5");
            account.addProperty("password", URLDecoder.decode(r.param("newPassword"), "UTF-8"));
            return answer(1, null);
        });
    }
}
