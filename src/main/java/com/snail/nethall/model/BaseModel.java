/*
 * Common base for response models: private code and message with getters, plus public string flags
 * that every subclass inherits and callers read directly.
 */
package com.snail.nethall.model;

public class BaseModel {
    private String code;
    private String msg;

    public String isautoreCall;
    public String is4g;
    public String iscardUpdate;
    public String iscontinuepay;
    public String isorderroampkg;
    public String isupgradeAll;
    public String voiceFlowChange;
    public String receivePackage;
    public String ordergoods;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
