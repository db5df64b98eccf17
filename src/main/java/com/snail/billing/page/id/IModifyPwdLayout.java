/*
 * Names for the change-password screen: three password inputs, each with a clear button, plus back
 * and submit buttons and three isfouce entries. BaseModifyPwdLayout is the default.
 */
package com.snail.billing.page.id;

public interface IModifyPwdLayout {
	public String layout();
	
	public String inputOldPwd();
	public String inputNewPwd1();
	public String inputNewPwd2();
	
	public String buttonBack();
	public String buttonClearOldPwd();
	public String buttonClearNewPwd1();
	public String buttonClearNewPwd2();
	public String buttonModifyPwd();
	
	public String isfouce_pwd(); 
	public String isfouce_pwd1();
	public String isfouce_pwd2();
}
