/*
 * Runs a two-step request. The listener's login session goes first; a successful reply with code 1
 * stores sessionId and aid in DataCache, and then the listener's main request is sent. Other
 * results fall through to HttpApp's default handling, and so does a login reply with any other
 * code, after its message is shown as a toast.
 */
package com.snail.billing.net;

import android.content.Context;

import com.cyrorel.net.HttpApp;
import com.cyrorel.net.HttpResult;
import com.cyrorel.net.HttpSession;
import com.cyrorel.util.AlertUtil;
import com.snail.billing.DataCache;
import com.snail.billing.session.BillingLoginSession;

/**
 * 先登录计费，取得sessionId和aid后再发请求
 *
 */
public class BillingHttpApp extends HttpApp {

    private final Context context;
    private final RequestHttpSesssionListener listener;
    private HttpSession loginSession;

    public BillingHttpApp(Context context, RequestHttpSesssionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void request() {
        // Kept so onHttpResult can tell the login reply apart from the main request's reply.
        loginSession = listener.getLoginHttpSession();
        request(loginSession);
    }

    @Override
    public void onHttpResult(HttpResult result) {
        // A failed login result skips parsing and goes straight to the default handling below.
        if (result.isSucceed() && result.getHttpSession().equals(loginSession)) {
            BillingLoginSession.JsonData jsonData = new BillingLoginSession.JsonData(
                    (String) loginSession.getResponseData());
            if (jsonData.getCode() == 1) {
                DataCache.getInstance().importParams.sessionId = jsonData.getSessionId();
                DataCache.getInstance().importParams.aid = jsonData.getAid();
                // The return keeps a successful login reply away from the default handler; only
                // later results reach it.
                request(listener.getRequestHttpSesssion());
                return;
            }
            AlertUtil.show(context, jsonData.getMessage());
        }
        super.onHttpResult(result);
    }

    public interface RequestHttpSesssionListener {
        HttpSession getLoginHttpSession();

        HttpSession getRequestHttpSesssion();
    }
}
