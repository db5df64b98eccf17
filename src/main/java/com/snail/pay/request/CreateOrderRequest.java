/*
 * Posts a pre-order with a fixed payment id 304, the selected card's price as the amount, and the
 * mobile and bank card numbers from the session's orderParams.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 创建预订单.
 * 
 */
public class CreateOrderRequest extends HttpRequest {

    /**
     * 创建预订单请求构造方法.
     */
    public CreateOrderRequest() {

        PaySession session = PaySession.getInstance();
        String host = session.params.host;

        // No asid/asty path variant exists here, unlike OrderCreateRequest.
        setUrl(String.format("http://%s/app/pre/order/create", host));

        // 支付类型
        addParam("paymentid", String.valueOf(304));

        // 充值金额
        addParam("orderamount", String.valueOf(session.orderParams.card.getPrice()));

        // 手机号码
        addParam("mobileno", session.orderParams.mobileNo);

        // 银行卡号
        addParam("bankcardno", session.orderParams.bankCardNo);

    }
}
