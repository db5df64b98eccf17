/*
 * Points a request at the bank list script on the session's imprest host rather than the main
 * host; no parameters are added.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 银行列表请求.
 */
public class BankListRequest extends HttpRequest {

    /**
     * 银行列表请求构造方法.
     */
    public BankListRequest() {

        PaySession session = PaySession.getInstance();
        String host = session.params.imprestHost;

        setUrl(String.format("http://%s/imprest/mobile3/banklist_freestore_android-1.0.js", host));
    }

}
