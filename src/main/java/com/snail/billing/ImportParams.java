/*
 * Plain holder for the values a screen-opening call passes to the billing pages through DataCache.
 * BillingService fills gameId, extra, billingCallback and the hosts. The remaining public fields
 * start as null, and isAccess starts as false.
 */
package com.snail.billing;

import android.os.Bundle;

/**
 * 计费接入参数类
 *
 */
public class ImportParams {

    //计费接入公共参数
    public String gameId;//游戏id
    public String backUrl;

    public Bundle extra;

    public BillingCallback billingCallback;

    public boolean isAccess = false;
    public String hostBusiness;//主机地址
    public String hostCard;
    public String hostImprest;
    public String hostPlatform;
    public String hostSecurity;

    public String fontUrl;//字体地址
    public String imprestDestination;


    //扩展参数
    public String account;
    public String partnerId;//渠道id
    public String aid;
    public String sessionId;
    public String serverId;//区服id

    //支付参数
    public String orderNo;
    public String productName;
    public String price;

}
