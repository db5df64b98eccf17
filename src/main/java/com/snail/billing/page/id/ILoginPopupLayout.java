/*
 * Names for the account popup: its layout, its list, and each list item's layout, text and delete
 * button.
 */
package com.snail.billing.page.id;

public interface ILoginPopupLayout {
	public String layout();
	
	public String listview();
	
	public String item();
	public String itemText1();
	public String itemButtonDelete();
}
