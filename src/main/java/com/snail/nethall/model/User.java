/*
 * Holds the current user's profile and feature switches as mutable public fields; unlike most
 * models here, it does not extend BaseModel.
 */
package com.snail.nethall.model;

public class User{
    /**
     * Defaults to "---", which is non-empty. UserResourceCallback's TextUtils.isEmpty check
     * therefore passes, and the dashes are shown unless something sets this to null or empty.
     */
    public String tutubi = "---";

    public String phone;
    public String customName;
    public String expireDate;

    public String cardName;
    public String cardType;

    public String wnAlias;
    public String wnAccount;
    public String wnUserId;
    /**
     * isLogin is false until assigned.
     */
    public boolean isLogin;
    public String identity;

    public String userId;
    public String source;
    /**
     * Each switch from here down starts as the string "0". Checks must compare strings, and an
     * unset switch reads "0", not null.
     */
    public String iscardUpdate = "0";
    public String iscontinuepay = "0";
    public String isupgradeAll = "0";
    public String isorderroampkg = "0";
    public String is4g = "0";
    public String isautoreCall = "0";
    public String voiceFlowChange= "0";
    public String receivePackage = "0";
    public String ordergoods = "0";
    public String internalBusiness="0";
    public String agentOpenCard="0";
    public String billCost="0";
}
