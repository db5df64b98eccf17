/*
 * Builds the order-creation submission from the shared PaySession. Both constructors choose
 * between a plain and an asid/asty path by usePathParams and send the card, captcha, amount, game
 * and account fields. The no-argument form takes the payment id from orderParams and adds
 * payment-specific fields; the other takes an explicit payment id and adds only the optional
 * extend field.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 创建订单请求.
 */
public class OrderCreateRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public OrderCreateRequest() {

        PaySession session = PaySession.getInstance();
        String host = session.params.host;
        String urlPattern = "http://%s/app/order/create";
        if (session.params.usePathParams) {
            urlPattern = "http://%s/app/" + session.params.asid + "/" + session.params.asty + "/order/create";
        }
        String url = String.format(urlPattern, host);
        setUrl(url);

        // 卡名称
        if (session.orderParams.card.getMoney() == 1) {
            addParam("productName", "免商店" + String.valueOf(session.orderParams.quantity) + "元");
        } else {
            addParam("productName", session.orderParams.card.getName());
        }

        // 卡id
        addParam("cardTypeId", String.valueOf(session.orderParams.card.getId()));

        // 支付ID
        addParam("paymentId", String.valueOf(session.orderParams.paymentId));

        // 验证码值
        addParam("captchaValue", session.orderParams.captchaValue);

        // 验证码
        addParam("random", session.orderParams.captchaKey);

        // 充值金额
        addParam("amount", String.valueOf(session.orderParams.quantity));

        // 游戏ID
        addParam("gameId", session.params.gameId);

        // 充值方向 1-玩家
        addParam("imprestDestination", "1");

        // 区域ID
        addParam("areaId", "0");

        // 玩家账号
        addParam("passport", session.params.account);
        // The account is sent twice, as passport and retypePassport.
        addParam("retypePassport", session.params.account);

        //添加指定银行ID
        if(229 == session.orderParams.paymentId) {
            addParam("bankcd", session.orderParams.bankcd);
        }

        if (session.params.hasExtend) {
            addParam("extend", String.valueOf(session.params.extendValue));
        }

        // Payment id 304 adds transdata plus the mobile and bank card numbers; it is the same id
        // CreateOrderRequest sends.
        if (304 == session.orderParams.paymentId) {
            addParam("transdata", session.orderParams.transData);
            addParam("mobileno", session.orderParams.mobileNo);
            addParam("bankcardno", session.orderParams.bankCardNo);
        }
    }

    /**
     * 创建订单请求.
     * 
     * @param paymentId
     *            支付ID
     */
    public OrderCreateRequest(int paymentId) {
        // Unlike the no-argument form, this one never adds bankcd, transdata, mobileno or
        // bankcardno and always uses the card's own name.
        PaySession session = PaySession.getInstance();
        String host = session.params.host;
        String urlPattern = "http://%s/app/order/create";
        if (session.params.usePathParams) {
            urlPattern = "http://%s/app/" + session.params.asid + "/" + session.params.asty + "/order/create";
        }
        String url = String.format(urlPattern, host);
        setUrl(url);

        // 卡名称
        addParam("productName", session.orderParams.card.getName());

        // 卡id
        addParam("cardTypeId", String.valueOf(session.orderParams.card.getId()));

        // 支付ID
        addParam("paymentId", String.valueOf(paymentId));

        // 验证码值
        addParam("captchaValue", session.orderParams.captchaValue);

        // 验证码
        addParam("random", session.orderParams.captchaKey);

        // 充值金额
        addParam("amount", String.valueOf(session.orderParams.quantity));

        // 游戏ID
        addParam("gameId", session.params.gameId);

        // 充值方向 1-玩家
        addParam("imprestDestination", "1");

        // 区域ID
        addParam("areaId", "0");

        // 玩家账号
        addParam("passport", session.params.account);
        addParam("retypePassport", session.params.account);

        if (session.params.hasExtend) {
            addParam("extend", String.valueOf(session.params.extendValue));
        }
    }

}
