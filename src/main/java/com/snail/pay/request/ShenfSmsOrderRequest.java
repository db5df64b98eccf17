/*
 * Builds an SMS payment order request from the PaySession singleton, sending card name and id,
 * payment id, captcha value and key, paymentProductType, game and account, plus extend when
 * hasExtend is set.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * shenfsms 订单请求.
 * 
 */
public class ShenfSmsOrderRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public ShenfSmsOrderRequest() {

        // The card, captcha and paymentProductType values must be in orderParams before
        // construction, because they are read only here.
        PaySession session = PaySession.getInstance();
        String host = session.params.host;
        String urlPattern = "http://%s/app/shenfsms/order/create";

        if (session.params.usePathParams) {
            urlPattern = "http://%s/app/" + session.params.asid + "/" + session.params.asty + "/shenfsms/order/create";
        }

        String url = String.format(urlPattern, host);

        setUrl(url);

        // 卡名称
        addParam("productName", session.orderParams.card.getName());

        // 卡id
        addParam("cardTypeId", String.valueOf(session.orderParams.card.getId()));

        // 支付ID
        addParam("paymentId", String.valueOf(session.orderParams.paymentId));

        // 验证码值
        addParam("captchaValue", session.orderParams.captchaValue);

        // 验证码
        addParam("random", session.orderParams.captchaKey);
        
        // 网络支付id
        addParam("paymentProductType", session.orderParams.paymentProductType);

        // 游戏ID
        addParam("gameId", session.params.gameId);

        // 充值方向 1-玩家
        addParam("imprestDestination", "1");

        // 区域ID
        addParam("areaId", "0");

        // 玩家账号
        addParam("passport", session.params.account);
        // retypePassport repeats the account already sent as passport.
        addParam("retypePassport", session.params.account);

        if (session.params.hasExtend) {
            addParam("extend", String.valueOf(session.params.extendValue));
        }
    }

}
