/*
 * Groups string resource names under four nested holders: view ids, layout ids, control ids and
 * drawables. Code elsewhere can then refer to a name through a constant instead of retyping the
 * literal. Each value is its field name in lower case. Nothing here resolves, validates or caches
 * a name, and the file has no state or methods. Each field is a static final String with a literal
 * initializer, so it is a compile-time constant that javac copies into every class that reads it,
 * and a changed value reaches those classes only when they are recompiled.
 */
package com.snail.pay;

/**
 * Acts purely as a namespace: it declares no fields or methods of its own, only the four static
 * nested classes. Callers therefore write a qualified form such as
 * PayResources.ViewIds.SNAILPAY_WEBVIEW, or import the nested class. Being final, it cannot be
 * subclassed to add or shadow names, so a new kind of name means another nested class here.
 */
public final class PayResources {
	

	/**
	 * Names of single widgets, grouped by a shared prefix per screen: snailbill_ for the bind,
	 * forget, launch, login, password, phone, register and user-center groups, and snailpay_ for
	 * the payment groups. Many values here reappear in ControlIds, and snailpay_title_layout also
	 * appears in LayoutIds. The string alone therefore does not say which holder it came from, and
	 * code that consumes a name must know separately what kind of name it is.
	 */
	public static final class ViewIds {
		/**
		 * Numbered suffixes such as button1 and button2 carry no meaning inside this class. The
		 * only link between a constant and whatever it names is the exact string, so a value must
		 * match its counterpart character for character, including case and underscores.
		 */
		public static final String SNAILBILL_BIND_BUTTON1 = "snailbill_bind_button1";
		public static final String SNAILBILL_BIND_BUTTON2 = "snailbill_bind_button2";
		public static final String SNAILBILL_BIND_INPUT_CAPTCHA = "snailbill_bind_input_captcha";
		public static final String SNAILBILL_BIND_INPUT_MOBILE = "snailbill_bind_input_mobile";
		public static final String SNAILBILL_FORGET_BUTTON1 = "snailbill_forget_button1";
		public static final String SNAILBILL_FORGET_BUTTON2 = "snailbill_forget_button2";
		public static final String SNAILBILL_FORGET_BUTTON3 = "snailbill_forget_button3";
		public static final String SNAILBILL_FORGET_INPUT_ACCOUNT = "snailbill_forget_input_account";
		public static final String SNAILBILL_FORGET_INPUT_CAPTCHA = "snailbill_forget_input_captcha";
		/**
		 * SNAILBILL_FORGET_LAYOUT and SNAILBILL_FORGET_TEXT exist only in this holder. ControlIds
		 * instead lists snailbill_forget_title for the same prefix and has no layout or text
		 * entry, so the two holders describe different members of one group and are not
		 * interchangeable.
		 */
		public static final String SNAILBILL_FORGET_LAYOUT = "snailbill_forget_layout";
		public static final String SNAILBILL_FORGET_TEXT = "snailbill_forget_text";
		public static final String SNAILBILL_LAUNCH_BUTTON1 = "snailbill_launch_button1";
		public static final String SNAILBILL_LAUNCH_BUTTON2 = "snailbill_launch_button2";
		public static final String SNAILBILL_LAUNCH_BUTTON3 = "snailbill_launch_button3";
		public static final String SNAILBILL_LOGIN_ACCOUNT_BUTTON = "snailbill_login_account_button";
		public static final String SNAILBILL_LOGIN_ACCOUNT_IMAGE = "snailbill_login_account_image";
		public static final String SNAILBILL_LOGIN_BUTTON = "snailbill_login_button";
		/**
		 * The value is snailbill_login_forget_button, while ControlIds.SNAILBILL_LOGIN_FORGET is
		 * snailbill_login_forget. They are different strings, so replacing one constant with the
		 * other changes the name that is passed on, even though the field names look alike.
		 */
		public static final String SNAILBILL_LOGIN_FORGET_BUTTON = "snailbill_login_forget_button";
		public static final String SNAILBILL_LOGIN_INPUT_ACCOUNT = "snailbill_login_input_account";
		public static final String SNAILBILL_LOGIN_INPUT_LAYOUT = "snailbill_login_input_layout";
		public static final String SNAILBILL_LOGIN_INPUT_PWD = "snailbill_login_input_pwd";
		/**
		 * The popup list view and popup text share the snailbill_login_popup_ prefix with
		 * LayoutIds.SNAILBILL_LOGIN_POPUP_ACTIVITY and LayoutIds.SNAILBILL_LOGIN_POPUP_ITEM. The
		 * tie between them is only that shared prefix; nothing in this file enforces it.
		 */
		public static final String SNAILBILL_LOGIN_POPUP_LISTVIEW = "snailbill_login_popup_listview";
		public static final String SNAILBILL_LOGIN_POPUP_TEXT = "snailbill_login_popup_text";
		public static final String SNAILBILL_PASSWORD_BUTTON = "snailbill_password_button";
		public static final String SNAILBILL_PASSWORD_INPUT_ACCOUNT = "snailbill_password_input_account";
		public static final String SNAILBILL_PASSWORD_INPUT_OLD_PWD = "snailbill_password_input_old_pwd";
		public static final String SNAILBILL_PASSWORD_INPUT_PWD1 = "snailbill_password_input_pwd1";
		public static final String SNAILBILL_PASSWORD_INPUT_PWD2 = "snailbill_password_input_pwd2";
		public static final String SNAILBILL_PASSWORD_LAYOUT_OLD_PWD = "snailbill_password_layout_old_pwd";
		public static final String SNAILBILL_PHONE_LAYOUT1 = "snailbill_phone_layout1";
		public static final String SNAILBILL_PHONE_LAYOUT2 = "snailbill_phone_layout2";
		public static final String SNAILBILL_PHONE_TEXT1 = "snailbill_phone_text1";
		public static final String SNAILBILL_PHONE_TEXT2 = "snailbill_phone_text2";
		public static final String SNAILBILL_REGISTER_BUTTON = "snailbill_register_button";
		public static final String SNAILBILL_REGISTER_INPUT_ACCOUNT = "snailbill_register_input_account";
		public static final String SNAILBILL_REGISTER_INPUT_PWD1 = "snailbill_register_input_pwd1";
		public static final String SNAILBILL_REGISTER_INPUT_PWD2 = "snailbill_register_input_pwd2";
		/**
		 * The user-center names come in four triplets, for change, mobile, password and phone.
		 * Each triplet is a base name plus an _IMAGE and a _RIGHT variant, for example
		 * snailbill_user_center_change, snailbill_user_center_change_image and
		 * snailbill_user_center_change_right. A fifth row in the same style would need all three
		 * entries to keep the pattern.
		 */
		public static final String SNAILBILL_USER_CENTER_CHANGE = "snailbill_user_center_change";
		public static final String SNAILBILL_USER_CENTER_CHANGE_IMAGE = "snailbill_user_center_change_image";
		public static final String SNAILBILL_USER_CENTER_CHANGE_RIGHT = "snailbill_user_center_change_right";
		public static final String SNAILBILL_USER_CENTER_MOBILE = "snailbill_user_center_mobile";
		public static final String SNAILBILL_USER_CENTER_MOBILE_IMAGE = "snailbill_user_center_mobile_image";
		public static final String SNAILBILL_USER_CENTER_MOBILE_RIGHT = "snailbill_user_center_mobile_right";
		public static final String SNAILBILL_USER_CENTER_PASSWORD = "snailbill_user_center_password";
		public static final String SNAILBILL_USER_CENTER_PASSWORD_IMAGE = "snailbill_user_center_password_image";
		public static final String SNAILBILL_USER_CENTER_PASSWORD_RIGHT = "snailbill_user_center_password_right";
		public static final String SNAILBILL_USER_CENTER_PHONE = "snailbill_user_center_phone";
		public static final String SNAILBILL_USER_CENTER_PHONE_IMAGE = "snailbill_user_center_phone_image";
		public static final String SNAILBILL_USER_CENTER_PHONE_RIGHT = "snailbill_user_center_phone_right";
		/**
		 * The only user-center text name here is text_account. ControlIds lists
		 * snailbill_user_center_text1 to text4 and a title for the same prefix instead, so neither
		 * holder gives the full set for that group.
		 */
		public static final String SNAILBILL_USER_CENTER_TEXT_ACCOUNT = "snailbill_user_center_text_account";
		/**
		 * From here on the snailpay_ names begin, and declaration order is no longer alphabetical.
		 * Order carries no meaning, because each field is an independent compile-time constant
		 * with no dependency on the others. Entries can be moved or regrouped freely, but look for
		 * related names by prefix, not by position.
		 */
		public static final String SNAILPAY_MOBILE_CARD_MAIN_LAYOUT = "snailpay_mobile_card_main_layout";
		public static final String SNAILPAY_MOBILE_CARD_BUTTON_PAY = "snailpay_mobile_card_button_pay";
		public static final String SNAILPAY_MOBILE_CARD_GRID_VIEW = "snailpay_mobile_card_grid_view";
		public static final String SNAILPAY_MOBILE_CARD_IMAGE_CAPTCHA = "snailpay_mobile_card_image_captcha";
		public static final String SNAILPAY_MOBILE_CARD_INPUT_CAPTCHA = "snailpay_mobile_card_input_captcha";
		public static final String SNAILPAY_MOBILE_CARD_INPUT_CARD = "snailpay_mobile_card_input_card";
		public static final String SNAILPAY_MOBILE_CARD_INPUT_PASSWORD = "snailpay_mobile_card_input_password";
		public static final String SNAILPAY_MOBILE_CARD_LAYOUT = "snailpay_mobile_card_layout";
		public static final String SNAILPAY_MOBILE_CARD_TEXT_ACCOUNT = "snailpay_mobile_card_text_account";
		public static final String SNAILPAY_MOBILE_CARD_TEXT_PRICE = "snailpay_mobile_card_text_price";
		/**
		 * The _gridlab suffix recurs in the mobile card, mobile sms, one and game card groups; the
		 * game card group has both text_gridlab and type_gridlab. Each is a distinct string
		 * because the screen prefix differs, so choose the constant whose prefix matches the
		 * screen.
		 */
		public static final String SNAILPAY_MOBILE_CARD_TEXT_GRIDLAB = "snailpay_mobile_card_text_gridlab";
		public static final String SNAILPAY_MOBILE_SMS_MAIN_LAYOUT = "snailpay_mobile_sms_main_layout";
		public static final String SNAILPAY_MOBILE_SMS_BUTTON_PAY = "snailpay_mobile_sms_button_pay";
		public static final String SNAILPAY_MOBILE_SMS_GRID_VIEW = "snailpay_mobile_sms_grid_view";
		public static final String SNAILPAY_MOBILE_SMS_IMAGE_CAPTCHA = "snailpay_mobile_sms_image_captcha";
		/**
		 * IMG1 to IMG3 and, just below, TAB1 to TAB3 run in parallel by number. Nothing here ties
		 * img1 to tab1, so any pairing by index lives only in the code that uses these names.
		 */
		public static final String SNAILPAY_MOBILE_SMS_IMG1 = "snailpay_mobile_sms_img1";
		public static final String SNAILPAY_MOBILE_SMS_IMG2 = "snailpay_mobile_sms_img2";
		public static final String SNAILPAY_MOBILE_SMS_IMG3 = "snailpay_mobile_sms_img3";
		public static final String SNAILPAY_MOBILE_SMS_INPUT_CAPTCHA = "snailpay_mobile_sms_input_captcha";
		public static final String SNAILPAY_MOBILE_SMS_LAYOUT = "snailpay_mobile_sms_layout";
		public static final String SNAILPAY_MOBILE_SMS_TAB1 = "snailpay_mobile_sms_tab1";
		public static final String SNAILPAY_MOBILE_SMS_TAB2 = "snailpay_mobile_sms_tab2";
		public static final String SNAILPAY_MOBILE_SMS_TAB3 = "snailpay_mobile_sms_tab3";
		public static final String SNAILPAY_MOBILE_SMS_TAB_LAYOUT = "snailpay_mobile_sms_tab_layout";
		public static final String SNAILPAY_MOBILE_SMS_TEXT_INFO = "snailpay_mobile_sms_text_info";
		public static final String SNAILPAY_MOBILE_SMS_TEXT_PRICE = "snailpay_mobile_sms_text_price";
		public static final String SNAILPAY_MOBILE_SMS_TEXT_REMARK = "snailpay_mobile_sms_text_remark";
		public static final String SNAILPAY_MOBILE_SMS_TEXT_GRIDLAB = "snailpay_mobile_sms_text_gridlab";
		/**
		 * snailpay_mode_layout belongs to this prefix group but is declared further down, next to
		 * the title names. Search by prefix when collecting every mode name; a scan of this block
		 * alone finds five of the six.
		 */
		public static final String SNAILPAY_MODE_IMAGE = "snailpay_mode_image";
		public static final String SNAILPAY_MODE_LIST_VIEW = "snailpay_mode_list_view";
		public static final String SNAILPAY_MODE_GRID_VIEW = "snailpay_mode_grid_view";
		public static final String SNAILPAY_MODE_TEXT = "snailpay_mode_text";
		public static final String SNAILPAY_MODE_TEXT2 = "snailpay_mode_text2";
		/**
		 * SNAILPAY_ONE_ALL_LAYOUT opens the one group. SNAILPAY_ONE_TAB_LAYOUT and the
		 * snailpay_one_bank_ tab and image names sit much lower, beside the choose-bank names, yet
		 * share this screen's snailpay_one_ prefix.
		 */
		public static final String SNAILPAY_ONE_ALL_LAYOUT = "snailpay_one_all_layout";
		public static final String SNAILPAY_ONE_BUTTON_MINUS = "snailpay_one_button_minus";
		public static final String SNAILPAY_ONE_BUTTON_PAY = "snailpay_one_button_pay";
		public static final String SNAILPAY_ONE_BUTTON_PLUS = "snailpay_one_button_plus";
		public static final String SNAILPAY_ONE_GRID_VIEW = "snailpay_one_grid_view";
		public static final String SNAILPAY_ONE_IMAGE_CAPTCHA = "snailpay_one_image_captcha";
		public static final String SNAILPAY_ONE_INPUT_CAPTCHA = "snailpay_one_input_captcha";
		public static final String SNAILPAY_ONE_LAYOUT = "snailpay_one_layout";
		public static final String SNAILPAY_ONE_LAYOUT_NUM = "snailpay_one_layout_num";
		public static final String SNAILPAY_ONE_CUSTOM_PAY_LAYOUT = "snailpay_one_custom_pay_layout";
		public static final String SNAILPAY_ONE_TEXT = "snailpay_one_text";
		public static final String SNAILPAY_ONE_TEXT_ACCOUNT = "snailpay_one_text_account";
		public static final String SNAILPAY_ONE_TEXT_COUNT = "snailpay_one_text_count";
		public static final String SNAILPAY_ONE_TEXT_PRICE = "snailpay_one_text_price";
		public static final String SNAILPAY_ONE_TEXT_GRIDLAB = "snailpay_one_text_gridlab";
		public static final String SNAILPAY_ONE_EDIT_AMOUNT = "snailpay_one_edit_amount";
		/**
		 * The order and payun groups both carry text_price, text_money and text_product_name,
		 * under different prefixes. For example, snailpay_order_text_price and
		 * snailpay_payun_text_price are separate names, so pick the constant by its screen prefix,
		 * not by the suffix.
		 */
		public static final String SNAILPAY_ORDER_BUTTON_PAY = "snailpay_order_button_pay";
		public static final String SNAILPAY_ORDER_TEXT_ACCOUNT = "snailpay_order_text_account";
		public static final String SNAILPAY_ORDER_TEXT_AREANAME = "snailpay_order_text_areaname";
		public static final String SNAILPAY_ORDER_TEXT_MONEY = "snailpay_order_text_money";
		public static final String SNAILPAY_ORDER_TEXT_ORDER_ID = "snailpay_order_text_order_id";
		public static final String SNAILPAY_ORDER_TEXT_PRICE = "snailpay_order_text_price";
		public static final String SNAILPAY_ORDER_TEXT_PRODUCT_NAME = "snailpay_order_text_product_name";
		public static final String SNAILPAY_PAYMENT_OK_BUTTON_OK = "snailpay_payment_ok_button_ok";
		public static final String SNAILPAY_PAYMENT_OK_TEXT_CONGRATULATIONS = "snailpay_payment_ok_text_congratulations";
		public static final String SNAILPAY_PAYMENT_OK_TEXT_MESSAGE = "snailpay_payment_ok_text_message";
		public static final String SNAILPAY_PAYUN_BUTTON_PAY = "snailpay_payun_button_pay";
		public static final String SNAILPAY_PAYUN_TEXT_COMPAY = "snailpay_payun_text_compay";
		public static final String SNAILPAY_PAYUN_TEXT_MONEY = "snailpay_payun_text_money";
		public static final String SNAILPAY_PAYUN_TEXT_PRICE = "snailpay_payun_text_price";
		public static final String SNAILPAY_PAYUN_TEXT_PRODUCT_NAME = "snailpay_payun_text_product_name";
		public static final String SNAILPAY_PAYUN_TEXT_TEL = "snailpay_payun_text_tel";
		/**
		 * snailpay_sms_dialog_info is a view name here. LayoutIds.SNAILPAY_SMS_DIALOG is the
		 * shorter snailpay_sms_dialog, a layout name, so the dialog prefix is split across two
		 * holders.
		 */
		public static final String SNAILPAY_SMS_MAIN_LAYOUT = "snailpay_sms_main_layout";
		public static final String SNAILPAY_SMS_BUTTON_CREATSMS = "snailpay_sms_button_creatsms";
		public static final String SNAILPAY_SMS_DIALOG_INFO = "snailpay_sms_dialog_info";
		public static final String SNAILPAY_SMS_LAYOUT = "snailpay_sms_layout";
		public static final String SNAILPAY_SMS_TEXT_COUNT = "snailpay_sms_text_count";
		public static final String SNAILPAY_SMS_TEXT_INFO = "snailpay_sms_text_info";
		public static final String SNAILPAY_SMS_TEXT_REMARK = "snailpay_sms_text_remark";
		public static final String SNAILPAY_SMS_TEXT_SMSINFO = "snailpay_sms_text_smsinfo";
		/**
		 * The snail card group also has SNAILPAY_SNAIL_CARD_ALL_LAYOUT, declared further down
		 * beside the one-bank names. That name follows the same all_layout pattern as
		 * SNAILPAY_ONE_ALL_LAYOUT.
		 */
		public static final String SNAILPAY_SNAIL_CARD_BUTTON_PAY = "snailpay_snail_card_button_pay";
		public static final String SNAILPAY_SNAIL_CARD_IMAGE_CAPTCHA = "snailpay_snail_card_image_captcha";
		public static final String SNAILPAY_SNAIL_CARD_INPUT_CAPTCHA = "snailpay_snail_card_input_captcha";
		public static final String SNAILPAY_SNAIL_CARD_INPUT_CARD = "snailpay_snail_card_input_card";
		public static final String SNAILPAY_SNAIL_CARD_INPUT_PASSWORD = "snailpay_snail_card_input_password";
		public static final String SNAILPAY_SNAIL_CARD_LAYOUT = "snailpay_snail_card_layout";
		public static final String SNAILPAY_SNAIL_CARD_TEXT_ACCOUNT = "snailpay_snail_card_text_account";
		public static final String SNAILPAY_SNAIL_CARD_TEXT_REMARK = "snailpay_snail_card_text_remark";
		public static final String SNAILPAY_TITLE_BUTTON_BACK = "snailpay_title_button_back";
		/**
		 * Equal as a string to LayoutIds.SNAILPAY_TITLE_LAYOUT. A map or set keyed on the bare
		 * value would merge the two, so keep the kind of name alongside the string wherever both
		 * are handled.
		 */
		public static final String SNAILPAY_TITLE_LAYOUT = "snailpay_title_layout";
		public static final String SNAILPAY_TITLE_TEXT = "snailpay_title_text";
		public static final String SNAILPAY_MODE_LAYOUT = "snailpay_mode_layout";
		public static final String SNAILPAY_WEBVIEW = "snailpay_webview";
		public static final String SNAILPAY_WEBVIEW_BUTTON_BACK = "snailpay_webview_button_back";
		/**
		 * The game card group is the largest snailpay_ block. It holds names for the card type
		 * layout and its grid, a second grid, captcha input and image, card number and password
		 * inputs, price text and pay button.
		 */
		public static final String SNAILPAY_GAME_CARD_MAIN_LAYOUT = "snailpay_game_card_main_layout";
		public static final String SNAILPAY_GAME_CARD_LAYOUT = "snailpay_game_card_layout";
		public static final String SNAILPAY_GAME_CARD_TEXT_ACCOUNT = "snailpay_game_card_text_account";
		public static final String SNAILPAY_GAME_CARD_TYPE_LAYOUT = "snailpay_game_card_type_layout";
		public static final String SNAILPAY_GAME_CARD_TYPE_GRIDLAB = "snailpay_game_card_type_gridlab";
		public static final String SNAILPAY_GAME_CARD_TYPE_GRID_VIEW = "snailpay_game_card_type_grid_view";
		public static final String SNAILPAY_GAME_CARD_TEXT_GRIDLAB = "snailpay_game_card_text_gridlab";
		public static final String SNAILPAY_GAME_CARD_GRID_VIEW = "snailpay_game_card_grid_view";
		public static final String SNAILPAY_GAME_CARD_IMAGE_CAPTCHA = "snailpay_game_card_image_captcha";
		public static final String SNAILPAY_GAME_CARD_INPUT_CAPTCHA = "snailpay_game_card_input_captcha";
		public static final String SNAILPAY_GAME_CARD_TEXT_PRICE = "snailpay_game_card_text_price";
		public static final String SNAILPAY_GAME_CARD_BUTTON_PAY = "snailpay_game_card_button_pay";
		public static final String SNAILPAY_GAME_CARD_IMAGEVIEW = "snailpay_game_card_imageview";
		public static final String SNAILPAY_GAME_CARD_INPUT_CARD = "snailpay_game_card_input_card";
		public static final String SNAILPAY_GAME_CARD_INPUT_PASSWORD = "snailpay_game_card_input_password";
		/**
		 * This group's prefix, snailpay_payment_faild_, is shared with
		 * LayoutIds.SNAILPAY_PAYMENT_FAILD_ACTIVITY. It must stay spelled exactly as written for
		 * the names on both sides to line up.
		 */
		public static final String SNAILPAY_PAYMENT_FAILD_TEXT_MESSAGE = "snailpay_payment_faild_text_message";
		public static final String SNAILPAY_PAYMENT_FAILD_BUTTON_OK = "snailpay_payment_faild_button_ok";
		public static final String SNAILPAY_PAYMENT_FAILD_INFO_LAYOUT = "snailpay_payment_faild_info_layout";
		/**
		 * The choose-bank tabs and images come as two numbered pairs, TAB1/TAB2 and IMG1/IMG2, the
		 * same shape as the snailpay_one_bank_ pairs below. Any tab-to-image pairing by number is
		 * made by the consumer, not here.
		 */
		public static final String SNAILPAY_CHOOSE_BANK_LAYOUT = "snailpay_choose_bank_layout";
		public static final String SNAILPAY_CHOOSE_BANK_TAB1 = "snailpay_choose_bank_tab1";
		public static final String SNAILPAY_CHOOSE_BANK_TAB2 = "snailpay_choose_bank_tab2";
		public static final String SNAILPAY_CHOOSE_BANK_IMG1 = "snailpay_choose_bank_img1";
		public static final String SNAILPAY_CHOOSE_BANK_IMG2 = "snailpay_choose_bank_img2";
		public static final String SNAILPAY_CHOOSE_BANK_IMAGEVIEW = "snailpay_choose_bank_imageview";
		public static final String SNAILPAY_CHOOSE_BANK_TEXTVIEW = "snailpay_choose_bank_textview";
		public static final String SNAILPAY_CHOOSE_BANK_LISTVIEW = "snailpay_choose_bank_listview";
		public static final String SNAILPAY_CHOOSE_BANK_TEXT = "snailpay_choose_bank_text";
		public static final String SNAILPAY_ONE_TAB_LAYOUT = "snailpay_one_tab_layout";
		public static final String SNAILPAY_ONE_BANK_TAB1 = "snailpay_one_bank_tab1";
		public static final String SNAILPAY_ONE_BANK_TAB2 = "snailpay_one_bank_tab2";
		public static final String SNAILPAY_ONE_BANK_IMG1 = "snailpay_one_bank_img1";
		public static final String SNAILPAY_ONE_BANK_IMG2 = "snailpay_one_bank_img2";
		public static final String SNAILPAY_SNAIL_CARD_ALL_LAYOUT = "snailpay_snail_card_all_layout";
		/**
		 * Names without _info_ in the phone pay block pair by prefix with
		 * LayoutIds.SNAILPAY_PHONE_PAY. The snailpay_phone_pay_info_ names pair with
		 * LayoutIds.SNAILPAY_PHONE_PAY_INFO. Neither layout name ends in _activity, so a layout
		 * name cannot be built by appending that suffix to a view prefix.
		 */
		public static final String SNAILPAY_PHONE_PAY_TEXTVALUE = "snailpay_phone_pay_textvalue";
		public static final String SNAILPAY_PHONE_PAY_PHONE = "snailpay_phone_pay_phone";
		public static final String SNAILPAY_PHONE_PAY_BACKNO = "snailpay_phone_pay_backno";
		public static final String SNAILPAY_PHONE_PAY_NEXT = "snailpay_phone_pay_next";
		public static final String SNAILPAY_PHONE_PAY_ACCOUNT = "snailpay_phone_pay_account";
		public static final String SNAILPAY_PHONE_PAY_PRICE = "snailpay_phone_pay_price";
		public static final String SNAILPAY_PHONE_PAY_TUTUBIPRICE = "snailpay_phone_pay_tutubiprice";
		public static final String SNAILPAY_PHONE_PAY_TUTUBITEXT = "snailpay_phone_pay_tutubitext";
		public static final String SNAILPAY_PHONE_PAY_INFO_LAYOUT = "snailpay_phone_pay_info_layout";
		public static final String SNAILPAY_PHONE_PAY_INFO_CARDNAME = "snailpay_phone_pay_info_cardname";
		public static final String SNAILPAY_PHONE_PAY_INFO_IDNO = "snailpay_phone_pay_info_idno";
		public static final String SNAILPAY_PHONE_PAY_INFO_BANKADDR = "snailpay_phone_pay_info_bankaddr";
		public static final String SNAILPAY_PHONE_PAY_INFO_IDTYPE = "snailpay_phone_pay_info_idtype";
		public static final String SNAILPAY_PHONE_PAY_INFO_USERNAME = "snailpay_phone_pay_info_username";
		public static final String SNAILPAY_PHONE_PAY_INFO_IDCARDADDR = "snailpay_phone_pay_info_idcardaddr";
		public static final String SNAILPAY_PHONE_PAY_INFO_PHONENO = "snailpay_phone_pay_info_phoneno";
		public static final String SNAILPAY_PHONE_PAY_INFO_BANKPHONENO = "snailpay_phone_pay_info_bankphoneno";
		/**
		 * snailpay_phone_pay_sure sits among the info entries but has no _info_ in its name. By
		 * prefix it belongs to the shorter phone pay group, not the info group.
		 */
		public static final String SNAILPAY_PHONE_PAY_SURE = "snailpay_phone_pay_sure";
		public static final String SNAILPAY_PHONE_PAY_INFO_IP = "snailpay_phone_pay_info_ip";
		public static final String SNAILPAY_PHONE_PAY_INFO_SALEADDR = "snailpay_phone_pay_info_saleaddr";
		/**
		 * The only entry in ViewIds without a snailbill_ or snailpay_ prefix. Any filter that
		 * selects names by those two prefixes skips it.
		 */
		public static final String LAYOUT_SHOW = "layout_show";
		/**
		 * These popup names use the prefix snailpay_phone_info_popwindow_, with an underscore
		 * between phone and info. The matching LayoutIds entries use snailpay_phoneinfo_popwindow
		 * without it, so a plain string-prefix match does not connect the two sets.
		 */
		public static final String SNAILPAY_PHONE_INFO_POPWINDOW_TITLE = "snailpay_phone_info_popwindow_title";
		public static final String SNAILPAY_PHONE_INFO_POPWINDOW_NAME = "snailpay_phone_info_popwindow_name";
		public static final String SNAILPAY_PHONE_INFO_POPWINDOW_IMAGE = "snailpay_phone_info_popwindow_image";
		public static final String SNAILPAY_PHONE_INFO_POPWINDOW_LISTVIEW = "snailpay_phone_info_popwindow_listview";
		
	}

	/**
	 * Names of whole layouts rather than single widgets. Suffixes vary, mostly _activity but also
	 * _item, _dialog, _layout, _frame, _popwindow, or none, as in snailpay_choose_bank and
	 * snailpay_phone_pay. The suffix therefore cannot be used to tell layout names from view
	 * names.
	 */
	public static final class LayoutIds {
		public static final String SNAILBILL_BIND_ACTIVITY = "snailbill_bind_activity";
		public static final String SNAILBILL_FORGET_ACTIVITY = "snailbill_forget_activity";
		public static final String SNAILBILL_LAUNCH_ACTIVITY = "snailbill_launch_activity";
		public static final String SNAILBILL_LOGIN_ACTIVITY = "snailbill_login_activity";
		public static final String SNAILBILL_LOGIN_POPUP_ACTIVITY = "snailbill_login_popup_activity";
		/**
		 * The _item names sit next to the screen whose prefix they share: login popup, mode, one,
		 * game card, choose bank and the phone info popup each have one. Nothing here checks that
		 * both halves of such a pair exist.
		 */
		public static final String SNAILBILL_LOGIN_POPUP_ITEM = "snailbill_login_popup_item";
		public static final String SNAILBILL_PASSWORD_ACTIVITY = "snailbill_password_activity";
		public static final String SNAILBILL_PHONE_ACTIVITY = "snailbill_phone_activity";
		public static final String SNAILBILL_REGISTER_ACTIVITY = "snailbill_register_activity";
		public static final String SNAILBILL_USER_CENTER_ACTIVITY = "snailbill_user_center_activity";
		public static final String SNAILPAY_MOBILE_CARD_ACTIVITY = "snailpay_mobile_card_activity";
		public static final String SNAILPAY_MOBILE_SMS_ACTIVITY = "snailpay_mobile_sms_activity";
		/**
		 * snailpay_mode_activity and snailpay_mode_item have second variants,
		 * snailpay_mode_activity2 and snailpay_mode_item2, declared further down. They are four
		 * separate names; the 2 is part of the string and is not derived from anything.
		 */
		public static final String SNAILPAY_MODE_ACTIVITY = "snailpay_mode_activity";
		public static final String SNAILPAY_MODE_ITEM = "snailpay_mode_item";
		public static final String SNAILPAY_ONE_ACTIVITY = "snailpay_one_activity";
		public static final String SNAILPAY_ONE_ITEM = "snailpay_one_item";
		public static final String SNAILPAY_ORDER_ACTIVITY = "snailpay_order_activity";
		public static final String SNAILPAY_PAYMENT_OK_ACTIVITY = "snailpay_payment_ok_activity";
		public static final String SNAILPAY_PAYUN_ACTIVITY = "snailpay_payun_activity";
		public static final String SNAILPAY_SMS_ACTIVITY = "snailpay_sms_activity";
		public static final String SNAILPAY_SMS_DIALOG = "snailpay_sms_dialog";
		public static final String SNAILPAY_SNAIL_CARD_ACTIVITY = "snailpay_snail_card_activity";
		/**
		 * The same string as ViewIds.SNAILPAY_TITLE_LAYOUT. It appears once as a view name and
		 * once as a layout name, so the holder the constant is read from is the only thing that
		 * tells the two apart.
		 */
		public static final String SNAILPAY_TITLE_LAYOUT = "snailpay_title_layout";
		public static final String SNAILPAY_WEBVIEW_ACTIVITY = "snailpay_webview_activity";
		public static final String SNAILPAY_MODE_ACTIVITY2 = "snailpay_mode_activity2";
		public static final String SNAILPAY_MODE_ITEM2 = "snailpay_mode_item2";
		public static final String SNAILPAY_GAME_CARD_ACTIVITY = "snailpay_game_card_activity";
		public static final String SNAILPAY_GAME_CARD_ITEM = "snailpay_game_card_item";
		public static final String SNAILPAY_PAYMENT_FAILD_ACTIVITY = "snailpay_payment_faild_activity";
		public static final String SNAILPAY_CHOOSE_BANK = "snailpay_choose_bank";
		public static final String SNAILPAY_CHOOSE_BANK_ITEM = "snailpay_choose_bank_item";
		/**
		 * snailpay_paystate_item and snailpay_activity_frame have no snailpay_paystate_ or
		 * snailpay_activity_ entries in ViewIds, so not every layout here has widget names listed
		 * beside it.
		 */
		public static final String SNAILPAY_PAYSTATE_ITEM = "snailpay_paystate_item";
		public static final String SNAILPAY_PHONE_PAY = "snailpay_phone_pay";
		public static final String SNAILPAY_PHONE_PAY_INFO = "snailpay_phone_pay_info";
		public static final String SNAILPAY_ACTIVITY_FRAME = "snailpay_activity_frame";
		public static final String SNAILPAY_PHONEINFO_POPWINDOW = "snailpay_phoneinfo_popwindow";
		public static final String SNAILPAY_PHONEINFO_POPWINDOW_ITEM = "snailpay_phoneinfo_popwindow_item";
	}

	/**
	 * Holds only snailbill_ names, and most of them repeat a ViewIds value exactly, for example
	 * snailbill_bind_button1. It adds a _title name for seven of the eight snailbill_ groups,
	 * every one except launch, none of which ViewIds has. It also lacks the layout, image and
	 * popup names that ViewIds lists.
	 */
	public static final class ControlIds {
		public static final String SNAILBILL_BIND_BUTTON1 = "snailbill_bind_button1";
		public static final String SNAILBILL_BIND_BUTTON2 = "snailbill_bind_button2";
		public static final String SNAILBILL_BIND_INPUT_CAPTCHA = "snailbill_bind_input_captcha";
		public static final String SNAILBILL_BIND_INPUT_MOBILE = "snailbill_bind_input_mobile";
		/**
		 * Each snailbill_*_title value exists only in this holder. Code that reads a title name
		 * has to come through ControlIds, because ViewIds has no equivalent constant.
		 */
		public static final String SNAILBILL_BIND_TITLE = "snailbill_bind_title";
		public static final String SNAILBILL_FORGET_BUTTON1 = "snailbill_forget_button1";
		public static final String SNAILBILL_FORGET_BUTTON2 = "snailbill_forget_button2";
		public static final String SNAILBILL_FORGET_BUTTON3 = "snailbill_forget_button3";
		public static final String SNAILBILL_FORGET_INPUT_ACCOUNT = "snailbill_forget_input_account";
		public static final String SNAILBILL_FORGET_INPUT_CAPTCHA = "snailbill_forget_input_captcha";
		public static final String SNAILBILL_FORGET_TITLE = "snailbill_forget_title";
		public static final String SNAILBILL_LAUNCH_BUTTON1 = "snailbill_launch_button1";
		public static final String SNAILBILL_LAUNCH_BUTTON2 = "snailbill_launch_button2";
		public static final String SNAILBILL_LAUNCH_BUTTON3 = "snailbill_launch_button3";
		public static final String SNAILBILL_LOGIN_BUTTON = "snailbill_login_button";
		/**
		 * snailbill_login_forget, without the _button suffix that
		 * ViewIds.SNAILBILL_LOGIN_FORGET_BUTTON carries, so the two login-forget constants do not
		 * hold the same string.
		 */
		public static final String SNAILBILL_LOGIN_FORGET = "snailbill_login_forget";
		public static final String SNAILBILL_LOGIN_INPUT_ACCOUNT = "snailbill_login_input_account";
		public static final String SNAILBILL_LOGIN_INPUT_PWD = "snailbill_login_input_pwd";
		public static final String SNAILBILL_LOGIN_TITLE = "snailbill_login_title";
		public static final String SNAILBILL_PASSWORD_BUTTON = "snailbill_password_button";
		public static final String SNAILBILL_PASSWORD_INPUT_ACCOUNT = "snailbill_password_input_account";
		public static final String SNAILBILL_PASSWORD_INPUT_OLD_PWD = "snailbill_password_input_old_pwd";
		public static final String SNAILBILL_PASSWORD_INPUT_PWD1 = "snailbill_password_input_pwd1";
		public static final String SNAILBILL_PASSWORD_INPUT_PWD2 = "snailbill_password_input_pwd2";
		public static final String SNAILBILL_PASSWORD_TITLE = "snailbill_password_title";
		/**
		 * The only phone-group name in this holder. ViewIds instead lists snailbill_phone_layout1,
		 * layout2, text1 and text2 for the same prefix.
		 */
		public static final String SNAILBILL_PHONE_TITLE = "snailbill_phone_title";
		public static final String SNAILBILL_REGISTER_BUTTON = "snailbill_register_button";
		public static final String SNAILBILL_REGISTER_INPUT_ACCOUNT = "snailbill_register_input_account";
		public static final String SNAILBILL_REGISTER_INPUT_PWD1 = "snailbill_register_input_pwd1";
		public static final String SNAILBILL_REGISTER_INPUT_PWD2 = "snailbill_register_input_pwd2";
		public static final String SNAILBILL_REGISTER_TITLE = "snailbill_register_title";
		/**
		 * Four numbered user-center text names followed by a title. ViewIds covers the same prefix
		 * with snailbill_user_center_text_account and the change, mobile, password and phone
		 * triplets instead.
		 */
		public static final String SNAILBILL_USER_CENTER_TEXT1 = "snailbill_user_center_text1";
		public static final String SNAILBILL_USER_CENTER_TEXT2 = "snailbill_user_center_text2";
		public static final String SNAILBILL_USER_CENTER_TEXT3 = "snailbill_user_center_text3";
		public static final String SNAILBILL_USER_CENTER_TEXT4 = "snailbill_user_center_text4";
		public static final String SNAILBILL_USER_CENTER_TITLE = "snailbill_user_center_title";
	}

	/**
	 * Names of drawable images, again split by the snailbill_ and snailpay_ prefixes. No entry
	 * here overlaps any string in the other three holders, but existence of the image is not
	 * checked anywhere in this file.
	 */
	public static final class Drawables {
		/**
		 * Several snailbill_ drawable names reuse words from the user-center widget names:
		 * account, change, mobile, password, phone. That is only a textual match; this file does
		 * not bind a drawable to a widget.
		 */
		public static final String SNAILBILL_ACCOUNT = "snailbill_account";
		public static final String SNAILBILL_ARROW_RIGHT = "snailbill_arrow_right";
		public static final String SNAILBILL_BG_POPUP_LIST = "snailbill_bg_popup_list";
		public static final String SNAILBILL_CHANGE = "snailbill_change";
		public static final String SNAILBILL_CLICK_BUTTON_BLUE = "snailbill_click_button_blue";
		public static final String SNAILBILL_LOGO = "snailbill_logo";
		public static final String SNAILBILL_MOBILE = "snailbill_mobile";
		public static final String SNAILBILL_PASSWORD = "snailbill_password";
		public static final String SNAILBILL_PHONE = "snailbill_phone";
		public static final String SNAILBILL_POPUP = "snailbill_popup";
		/**
		 * Six back-related names: bg, button, button1, button2, down and up. Each is independent,
		 * and the numbered variants are not derived from the unnumbered one.
		 */
		public static final String SNAILPAY_BACK_BG = "snailpay_back_bg";
		public static final String SNAILPAY_BACK_BUTTON = "snailpay_back_button";
		public static final String SNAILPAY_BACK_BUTTON1 = "snailpay_back_button1";
		public static final String SNAILPAY_BACK_BUTTON2 = "snailpay_back_button2";
		public static final String SNAILPAY_BACK_DOWN = "snailpay_back_down";
		public static final String SNAILPAY_BACK_UP = "snailpay_back_up";
		public static final String SNAILPAY_BG_LIST = "snailpay_bg_list";
		public static final String SNAILPAY_BG_PRICE1 = "snailpay_bg_price1";
		public static final String SNAILPAY_BG_PRICE2 = "snailpay_bg_price2";
		public static final String SNAILPAY_BG_WHITE = "snailpay_bg_white";
		public static final String SNAILPAY_CLICK_BUTTON = "snailpay_click_button";
		/**
		 * The short codes in these icon names are kept exactly as written. SNAILPAY_ICON_ZFB and
		 * SNAILPAY_ICON_ZFB2 are separate strings, and SNAILPAY_ICON_EMPTY is one more name in the
		 * same set.
		 */
		public static final String SNAILPAY_ICON_CFT = "snailpay_icon_cft";
		public static final String SNAILPAY_ICON_DX = "snailpay_icon_dx";
		public static final String SNAILPAY_ICON_EMPTY = "snailpay_icon_empty";
		public static final String SNAILPAY_ICON_KQ = "snailpay_icon_kq";
		public static final String SNAILPAY_ICON_SJK = "snailpay_icon_sjk";
		public static final String SNAILPAY_ICON_WNYKT = "snailpay_icon_wnykt";
		public static final String SNAILPAY_ICON_WX = "snailpay_icon_wx";
		public static final String SNAILPAY_ICON_XYK = "snailpay_icon_xyk";
		public static final String SNAILPAY_ICON_YL = "snailpay_icon_yl";
		public static final String SNAILPAY_ICON_ZFB = "snailpay_icon_zfb";
		public static final String SNAILPAY_ICON_ZFB2 = "snailpay_icon_zfb2";
		/**
		 * snailpay_icon_gridview and snailpay_icon_gridview_new are two distinct names. Neither is
		 * computed from the other, so both have to exist wherever they are used.
		 */
		public static final String SNAILPAY_ICON_GRIDVIEW = "snailpay_icon_gridview";
		public static final String SNAILPAY_ICON_GRIDVIEW_NEW = "snailpay_icon_gridview_new";
		public static final String SNAILPAY_INDICATOR = "snailpay_indicator";
		/**
		 * Minus and plus each come as a triplet: a base name and variants 1 and 2, for example
		 * snailpay_num_minus, snailpay_num_minus1 and snailpay_num_minus2. The plus triplet
		 * mirrors it exactly.
		 */
		public static final String SNAILPAY_NUM_MINUS = "snailpay_num_minus";
		public static final String SNAILPAY_NUM_MINUS1 = "snailpay_num_minus1";
		public static final String SNAILPAY_NUM_MINUS2 = "snailpay_num_minus2";
		public static final String SNAILPAY_NUM_PLUS = "snailpay_num_plus";
		public static final String SNAILPAY_NUM_PLUS1 = "snailpay_num_plus1";
		public static final String SNAILPAY_NUM_PLUS2 = "snailpay_num_plus2";
		public static final String SNAILPAY_PAYMENT_OK = "snailpay_payment_ok";
		/**
		 * Five game-card codes, jw, sd, wy, qq and wn, each have a _pressd and a _normal name. The
		 * first four pressed names come before their normal names, and the wn pair comes last.
		 * Order does not matter, but a new code needs both entries to keep every code paired.
		 */
		public static final String SNAILPAY_GAME_CARD_ICO_JW_PRESSD = "snailpay_game_card_ico_jw_pressd";
		public static final String SNAILPAY_GAME_CARD_ICO_SD_PRESSD = "snailpay_game_card_ico_sd_pressd";
		public static final String SNAILPAY_GAME_CARD_ICO_WY_PRESSD = "snailpay_game_card_ico_wy_pressd";
		public static final String SNAILPAY_GAME_CARD_ICO_QQ_PRESSD = "snailpay_game_card_ico_qq_pressd";
		public static final String SNAILPAY_GAME_CARD_ICO_JW_NORMAL = "snailpay_game_card_ico_jw_normal";
		public static final String SNAILPAY_GAME_CARD_ICO_SD_NORMAL = "snailpay_game_card_ico_sd_normal";
		public static final String SNAILPAY_GAME_CARD_ICO_WY_NORMAL = "snailpay_game_card_ico_wy_normal";
		public static final String SNAILPAY_GAME_CARD_ICO_QQ_NORMAL = "snailpay_game_card_ico_qq_normal";
		public static final String SNAILPAY_GAME_CARD_ICO_WN_PRESSD = "snailpay_game_card_ico_wn_pressd";
		public static final String SNAILPAY_GAME_CARD_ICO_WN_NORMAL = "snailpay_game_card_ico_wn_normal";
	}

}
