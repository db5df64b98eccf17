/*
 * Builds the phone recharge card submission from the PaySession singleton: card number and
 * password, denomination id, payment id, captcha value and key, game and account, plus extend when
 * hasExtend is set.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 手机充值卡请求.
 */
public class PhoneCardRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public PhoneCardRequest() {

        // orderParams and its card must be set beforehand, since card.getId() is read here.
        PaySession session = PaySession.getInstance();
        String host = session.params.host;
        String urlPattern = "http://%s/app/phonecard";

        if (session.params.usePathParams) {
            urlPattern = "http://%s/app/" + session.params.asid + "/" + session.params.asty + "/phonecard";
        }
        String url = String.format(urlPattern, host);

        setUrl(url);

        // 卡号
        addParam("cardNo", session.orderParams.cardNo);

        // 卡密码
        addParam("cardPassword", session.orderParams.cardPassword);

        // 卡面值ID
        addParam("cardTypeId", String.valueOf(session.orderParams.card.getId()));

        // 支付类型ID
        addParam("paymentId", String.valueOf(session.orderParams.paymentId));

        // 验证码值
        addParam("captchaValue", session.orderParams.captchaValue);

        // 验证码
        addParam("random", session.orderParams.captchaKey);

        // 游戏ID
        addParam("gameId", session.params.gameId);

        // 充值方向 1-玩家
        addParam("imprestDestination", "1");

        // 区域ID
        addParam("areaId", "0");

        // 玩家账号
        addParam("passport", session.params.account);
        // Both passport and retypePassport carry the same account value.
        addParam("retypePassport", session.params.account);

        if (session.params.hasExtend) {
            addParam("extend", String.valueOf(session.params.extendValue));
        }
    }

}
