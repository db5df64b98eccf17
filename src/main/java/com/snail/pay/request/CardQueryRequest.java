/*
 * Builds the card denomination query URL from host, gameId and a payment id; the no-argument form
 * reads the payment id from the session's orderParams, the other takes it directly.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 卡面值查询请求.
 */
public class CardQueryRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public CardQueryRequest() {

        PaySession session = PaySession.getInstance();
        String host = session.params.host;

        setUrl(String.format("http://%s/m/ajax/cards/query/%s/%s", host, session.params.gameId,
                String.valueOf(session.orderParams.paymentId)));
    }
    
    /**
     * 构造方法.
     */
    public CardQueryRequest(int paymentId) {

        PaySession session = PaySession.getInstance();
        String host = session.params.host;

        // E.g. gameId 7 and paymentId 229 give .../m/ajax/cards/query/7/229.
        setUrl(String.format("http://%s/m/ajax/cards/query/%s/%s", host, session.params.gameId,
                String.valueOf(paymentId)));
    }
}
