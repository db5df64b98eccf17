// Stand-in for the old WeChat SDK's pay request: the fields the pay code fills.
package com.tencent.mm.sdk.modelpay;

public class PayReq {

	public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign;
}
