/*
 * Points a request at the payment platform script on the session's imprest host, not the main
 * host; no parameters are added.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 支付平台脚本请求.
 */
public class PayPlatformScriptRequest extends HttpRequest {

    /**
     * 支付平台脚本请求构造方法.
     * 
     */
    public PayPlatformScriptRequest() {

        PaySession session = PaySession.getInstance();
        String host = session.params.imprestHost;

        setUrl(String.format("http://%s/imprest/mobile3/payplatform_freestore_android-1.3.js", host));
    }
}
