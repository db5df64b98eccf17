/*
 * String names for the forget-password screen: its layout, four inputs, six buttons and four
 * isfouce entries. LayoutManager returns BaseForgetPwdLayout for this interface unless another
 * implementation is set.
 */
package com.snail.billing.page.id;

public interface IForgetPwdLayout {
    public String layout();
    
    public String inputAccount();
    public String inputCaptcha();
    public String inputNewPwd1();
    public String inputNewPwd2();

    public String buttonBack();
    public String buttonClearAccount();
    public String buttonClearNewPwd1();
    public String buttonClearNewPwd2();
    public String buttonSendCaptcha();
    public String buttonForgetPwd();
    
    public String isfouce4(); 
    public String isfouce2();
    public String isfouce3();
    public String isfouce1();
}
