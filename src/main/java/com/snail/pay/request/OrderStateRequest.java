/*
 * Queries an order's state; the constructor's argument is appended as the final path segment after
 * /app/order/state/query/.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 订单状态请求.
 */
public class OrderStateRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public OrderStateRequest(String url) {

        String host = PaySession.getInstance().params.host;

        setUrl(String.format("http://%s/app/order/state/query/" + url, host));
    }
}
