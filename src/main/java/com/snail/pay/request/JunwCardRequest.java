/*
 * Builds the same recharge submission as the point-card request, with identical parameter names,
 * including captchValue and captchKey, but posted to the junwcard path.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 骏网充值卡请求类 .
 */
public class JunwCardRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public JunwCardRequest() {

        // Every value is read from the PaySession singleton when the constructor runs, so
        // orderParams and its card must already be set.
        PaySession session = PaySession.getInstance();

        String host = session.params.host;
        String url = String.format("http://%s/app/" + session.params.asid + "/"
                + session.params.asty + "/junwcard", host);

        setUrl(url);

        // 卡名称
        addParam("productName", session.orderParams.card.getName());
        
        // 卡ID
        addParam("cardTypeId", String.valueOf(session.orderParams.card.getId()));
        
        // 支付方式
        addParam("paymentId", String.valueOf(session.orderParams.paymentId));

        // 验证码值
        addParam("captchValue", session.orderParams.captchaValue);
        
        // 游戏ID
        addParam("gameId", session.params.gameId);

        // 充值方向 1-玩家
        addParam("imprestDestination", "1");

        // 区域ID
        addParam("areaId", "0");

        // 玩家账号
        addParam("account", session.params.account);

        // 充值卡卡号
        addParam("cardNo", session.orderParams.cardNo);

        // 充值卡密码
        addParam("cardPassword", session.orderParams.cardPassword);
        
        // 卡类型
        addParam("dcardType", String.valueOf(session.orderParams.dcardType));
        
        // 卡面额
        addParam("dcardMoney", session.orderParams.dcardMoney);
        
        // 验证码字段
        addParam("captchKey", session.orderParams.captchaKey);
    }

}
