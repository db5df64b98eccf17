/*
 * Supplies the login screen's layout name and the names of its two inputs, six buttons, popup
 * anchor and hidden-popup view, plus two isfouce entries. LayoutManager returns BaseLoginLayout by
 * default.
 */
package com.snail.billing.page.id;

/**
 * 登录界面布局
 */
public interface ILoginLayout {
    public String layout();

    public String inputAccount();
    public String inputPwd();

    public String buttonBack();
    public String buttonClearAccount();
    public String buttonClearPwd();
    public String buttonLogin();
    public String buttonForgetPwd();
    public String buttonPopup();
    
    public String viewPopupAnchor();
    public String viewPopupInvisiable();
    
    public String isfouceAccount();
    public String isfoucepwd();

}
