/*
 * Builds the wncard recharge submission from the PaySession singleton with card number and
 * password, captcha value and key, game and account, but no card type or payment id.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * wncard 充值请求.
 * 
 */
public class WnCardRequest extends HttpRequest {

    /**
     * 构造方法.
     */
    public WnCardRequest() {

        PaySession session = PaySession.getInstance();
        // This request is sent to altHost rather than the main host.
        String host = session.params.altHost;
        String urlPattern = "http://%s/app/wncard";

        if (session.params.usePathParams) {
            urlPattern = "http://%s/app/" + session.params.asid + "/" + session.params.asty + "/wncard";
        }

        String url = String.format(urlPattern, host);

        setUrl(url);

        // 卡号
        addParam("cardNo", session.orderParams.cardNo);

        // 密码
        addParam("cardPassword", session.orderParams.cardPassword);

        // 验证码值
        addParam("captchaValue", session.orderParams.captchaValue);

        // 验证码字段
        addParam("random", session.orderParams.captchaKey);

        // 游戏ID
        addParam("gameId", session.params.gameId);

        // 充值方向 1-玩家
        addParam("imprestDestination", "1");

        // 区域ID
        addParam("areaId", "0");

        // 玩家账号
        addParam("passport", session.params.account);
        addParam("retypePassport", session.params.account);

        // extend is sent only when hasExtend is set.
        if (session.params.hasExtend) {
            addParam("extend", String.valueOf(session.params.extendValue));
        }
    }

}
