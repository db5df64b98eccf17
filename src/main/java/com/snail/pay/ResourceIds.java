/*
 * Holds named integer identifiers, grouped by the kind of resource each nested class is named for:
 * animations, attributes, colours, dimensions, drawables, views, layouts, raw files, strings,
 * styles and styleables. Neither the outer class nor the nested classes have methods. Every field
 * is static, so all readers share one copy and reach a value by holder and field name, as in
 * ResourceIds.StringIds.snailpay_back. Only the StyleableIds members are final. Its index
 * constants each name a position in one of its two arrays, and the array elements repeat AttrIds
 * values in index order.
 */
package com.snail.pay;

/**
 * The outer class declares no fields of its own and only scopes the nested holders, so every value
 * is written with two qualifiers, such as ResourceIds.ViewIds.key_a. The same field name can
 * appear in several holders with different values. For example, mini_page_bg_color is 2131099667
 * in ColorIds but 2130837873 in DrawableIds. Every value is a plain int, so the compiler accepts
 * either one where the other was meant, and the holder class is the only thing that tells them
 * apart.
 */
public final class ResourceIds {

	/**
	 * The five values run without gaps from 2130968576 to 2130968580, one per field in the listed
	 * order, from msp_alpha_out up to msp_right_out. As in every holder except StyleableIds, these
	 * fields are static but not final. Each read fetches the field at run time, an assignment made
	 * anywhere is seen by every later reader, and the names cannot serve as case labels in a
	 * switch statement because they are not constant expressions.
	 */
	public static final class AnimIds {
		public static int msp_alpha_out = 2130968576;
		public static int msp_left_in = 2130968577;
		public static int msp_left_out = 2130968578;
		public static int msp_right_in = 2130968579;
		public static int msp_right_out = 2130968580;
	}

	/**
	 * The seventeen values run from 2130771968 to 2130771984, and each appears once. Every one is
	 * also an element of exactly one StyleableIds array: the five lowest form labelInput and the
	 * remaining twelve form tableView. Those arrays hold the numbers as literals rather than
	 * references to these fields. Changing a value here therefore leaves the matching array
	 * element unchanged, and the two must be kept equal by hand.
	 */
	public static final class AttrIds {
		/**
		 * 2130771976 is element 3 of StyleableIds.tableView, which is the position that
		 * tableView_arrow_type = 3 selects.
		 */
		public static int arrow_type = 2130771976;
		/**
		 * This is the highest attribute value, 2130771984, and the last element (index 11) of
		 * StyleableIds.tableView, paired with tableView_change_backgroud = 11.
		 */
		public static int change_backgroud = 2130771984;
		public static int isPassword = 2130771971;
		/**
		 * This is the lowest attribute value, 2130771968, and element 0 of
		 * StyleableIds.labelInput, which labelInput_labelName = 0 selects.
		 */
		public static int labelName = 2130771968;
		public static int left_image = 2130771979;
		public static int left_imageHeight = 2130771981;
		public static int left_imageWidth = 2130771980;
		public static int left_largeSize = 2130771982;
		public static int left_text = 2130771977;
		public static int left_text_2 = 2130771978;
		/**
		 * 2130771972 is the last element (index 4) of StyleableIds.labelInput. The next value,
		 * 2130771973 (tableType), opens the tableView array.
		 */
		public static int maxInputLength = 2130771972;
		public static int miniInputHint = 2130771970;
		public static int rightIcon = 2130771969;
		public static int right_image = 2130771983;
		public static int show_arrow = 2130771975;
		public static int tableStyle = 2130771974;
		public static int tableType = 2130771973;
	}

	/**
	 * The thirty-three values cover 2131099648 to 2131099680 with no gaps or repeats. Fields are
	 * listed alphabetically, which is not value order. msp_dialog_tiltle_blue holds the lowest
	 * value and C_white the highest, so colours must be looked up by name; walking a numeric range
	 * in listing order will not reach them.
	 */
	public static final class ColorIds {
		/**
		 * B_black and C_white hold the two highest colour values, 2131099679 and 2131099680. They
		 * come right after setting_translucent_bg at 2131099678, even though they are listed
		 * first.
		 */
		public static int B_black = 2131099679;
		public static int C_white = 2131099680;
		public static int hfb_content_bg = 2131099653;
		public static int hfb_sms_info_bg = 2131099654;
		/**
		 * StringIds has a field with the same name whose value is 2131230775. This one is
		 * 2131099655, so the holder class alone decides which is meant.
		 */
		public static int hfb_umpay_info = 2131099655;
		public static int mini_button_text_disable = 2131099663;
		public static int mini_button_text_normal = 2131099664;
		public static int mini_card_defaultuse = 2131099670;
		public static int mini_card_edit_pop_shadow = 2131099677;
		public static int mini_card_edti_bk = 2131099676;
		public static int mini_cardlimit_money_color = 2131099675;
		public static int mini_cardlimit_text_color = 2131099674;
		public static int mini_color_gray = 2131099671;
		public static int mini_color_light_gray = 2131099672;
		public static int mini_error_hint_color = 2131099658;
		public static int mini_error_input = 2131099659;
		public static int mini_hint_color = 2131099657;
		public static int mini_input_hint_color = 2131099668;
		public static int mini_list_bg_color = 2131099666;
		/**
		 * This shares its name with DrawableIds.mini_page_bg_color, whose value is 2130837873. The
		 * two are not interchangeable, even though both are int and the compiler accepts either.
		 */
		public static int mini_page_bg_color = 2131099667;
		public static int mini_text_black = 2131099662;
		public static int mini_text_color_desc = 2131099673;
		public static int mini_text_color_gray = 2131099656;
		public static int mini_text_link = 2131099665;
		public static int mini_text_shadow = 2131099660;
		public static int mini_text_white = 2131099661;
		public static int mini_win_background = 2131099669;
		public static int msp_combox_list_devider_color = 2131099652;
		/**
		 * This holds the lowest colour value, 2131099648. The msp_ colour fields fill 2131099648
		 * to 2131099652, ahead of the hfb_ and mini_ ones.
		 */
		public static int msp_dialog_tiltle_blue = 2131099648;
		public static int msp_hint_color = 2131099650;
		public static int msp_line_color = 2131099651;
		public static int msp_text_color_gray = 2131099649;
		public static int setting_translucent_bg = 2131099678;
	}

	/**
	 * The sixty-seven values cover 2131165184 to 2131165250 without gaps. Numbers inside the names
	 * do not track the values or each other. mini_margin_10 is 2131165198 and sits between
	 * mini_margin_6 (2131165197) and mini_margin_left (2131165199), so no value can be worked out
	 * from the digits in its name.
	 */
	public static final class DimenIds {
		public static int item_left_icon_large = 2131165221;
		public static int item_left_icon_small = 2131165222;
		public static int mini_add_card_margin_left = 2131165207;
		public static int mini_element_default_height = 2131165210;
		/**
		 * mini_margin_1 (2131165192), mini_margin_3 (2131165193) and mini_margin_13 (2131165194)
		 * hold consecutive values despite their unrelated suffixes. They are immediately followed
		 * by mini_margin_textview_13 at 2131165195.
		 */
		public static int mini_margin_1 = 2131165192;
		public static int mini_margin_10 = 2131165198;
		public static int mini_margin_13 = 2131165194;
		public static int mini_margin_15 = 2131165200;
		public static int mini_margin_19 = 2131165201;
		public static int mini_margin_20 = 2131165202;
		public static int mini_margin_27 = 2131165208;
		public static int mini_margin_3 = 2131165193;
		public static int mini_margin_42 = 2131165209;
		public static int mini_margin_6 = 2131165197;
		public static int mini_margin_bottom = 2131165205;
		public static int mini_margin_default = 2131165206;
		public static int mini_margin_left = 2131165199;
		public static int mini_margin_right = 2131165204;
		public static int mini_margin_textview_13 = 2131165195;
		public static int mini_margin_textview_6 = 2131165196;
		public static int mini_margin_top = 2131165203;
		public static int mini_text_size_14 = 2131165220;
		public static int mini_text_size_large = 2131165215;
		public static int mini_text_size_medium = 2131165216;
		public static int mini_text_size_small = 2131165217;
		public static int mini_text_size_x_small = 2131165218;
		public static int mini_text_size_link = 2131165219;
		public static int mini_text_size_xx_large = 2131165214;
		public static int mini_title_height = 2131165213;
		public static int mini_win_default_height = 2131165211;
		public static int mini_win_default_width = 2131165212;
		public static int msp_dimen_40 = 2131165190;
		public static int msp_dimen_input_40 = 2131165191;
		/**
		 * msp_font_medium holds the lowest dimension value, 2131165184. The msp_ entries take
		 * 2131165184 to 2131165191 before the mini_ entries begin.
		 */
		public static int msp_font_medium = 2131165184;
		public static int msp_margin_bottom = 2131165188;
		public static int msp_margin_default = 2131165189;
		public static int msp_margin_left = 2131165185;
		public static int msp_margin_right = 2131165187;
		public static int msp_margin_top = 2131165186;
		/**
		 * The upomp_lthj_ dimensions take every value from 2131165223 to 2131165250, the top of
		 * this holder's range.
		 */
		public static int upomp_lthj_big_button_textsize = 2131165229;
		public static int upomp_lthj_imgViewCheck_height = 2131165248;
		public static int upomp_lthj_imgViewCheck_width = 2131165247;
		public static int upomp_lthj_infobutton_h = 2131165240;
		public static int upomp_lthj_infobutton_margin = 2131165241;
		public static int upomp_lthj_infobutton_w = 2131165239;
		public static int upomp_lthj_input_h = 2131165227;
		public static int upomp_lthj_key_letter_btn_width = 2131165245;
		public static int upomp_lthj_keyboard_fontsize = 2131165243;
		public static int upomp_lthj_keyboard_padding = 2131165246;
		public static int upomp_lthj_lineframe_h = 2131165223;
		public static int upomp_lthj_lineframe_image_pad = 2131165225;
		public static int upomp_lthj_lineframe_image_w = 2131165224;
		public static int upomp_lthj_lineframe_text_pad = 2131165226;
		public static int upomp_lthj_lineframe_textsize = 2131165231;
		public static int upomp_lthj_listview_item_h = 2131165242;
		public static int upomp_lthj_logo_w = 2131165228;
		public static int upomp_lthj_margin_bottom = 2131165238;
		public static int upomp_lthj_margin_left = 2131165236;
		public static int upomp_lthj_margin_right = 2131165237;
		public static int upomp_lthj_margin_top = 2131165235;
		public static int upomp_lthj_num_sign_keyboard_padding = 2131165244;
		public static int upomp_lthj_pad_left = 2131165232;
		public static int upomp_lthj_pad_right = 2131165233;
		public static int upomp_lthj_pad_top = 2131165234;
		public static int upomp_lthj_progressBar_size = 2131165249;
		public static int upomp_lthj_small_button_textsize = 2131165230;
		public static int upomp_lthj_supportcard_padding = 2131165250;
	}

	/**
	 * Values start at 2130837504. From alipay_dialog_bg_click (2130837504) to upomp_lthj_watermark
	 * (2130837869), they rise by one per field in the listed alphabetical order, skipping eighteen
	 * fields. Those eighteen fields hold 2130837870 to 2130837887 and are scattered through the
	 * listing. So a field's position in the listing predicts its value only outside those
	 * eighteen.
	 */
	public static final class DrawableIds {
		public static int alipay_dialog_bg_click = 2130837504;
		public static int alipay_dialog_bg_normal = 2130837505;
		public static int alipay_dialog_button_colorlist = 2130837506;
		public static int alipay_dialog_button_submit = 2130837507;
		public static int alipay_dialog_cut_line = 2130837508;
		public static int alipay_dialog_split_h = 2130837509;
		public static int alipay_dialog_split_v = 2130837510;
		public static int alipay_popup_bg = 2130837511;
		public static int alipay_refresh = 2130837512;
		public static int alipay_refresh_button = 2130837513;
		public static int alipay_refresh_push = 2130837514;
		public static int alipay_title = 2130837515;
		public static int alipay_title_background = 2130837516;
		public static int bind_edit_normal = 2130837517;
		public static int bind_edit_select = 2130837518;
		public static int button_abc = 2130837519;
		public static int button_abc1 = 2130837520;
		public static int button_abc1_on = 2130837521;
		public static int button_abc_on = 2130837522;
		public static int button_del = 2130837523;
		public static int button_del_on = 2130837524;
		public static int button_more1 = 2130837525;
		public static int button_more2 = 2130837526;
		public static int button_show = 2130837527;
		public static int button_space = 2130837528;
		public static int button_space_on = 2130837529;
		public static int hfb_application = 2130837530;
		public static int hfb_btn = 2130837531;
		public static int hfb_btn2 = 2130837532;
		public static int hfb_btn_normal = 2130837533;
		public static int hfb_btn_normal2 = 2130837534;
		public static int hfb_btn_pressed = 2130837535;
		public static int hfb_btn_pressed2 = 2130837536;
		public static int hfb_fail = 2130837537;
		public static int hfb_info_bg = 2130837538;
		public static int hfb_merdesc_info_bg = 2130837539;
		public static int hfb_succ = 2130837540;
		public static int hfb_top_bg = 2130837541;
		public static int hfb_top_logo = 2130837542;
		public static int ic_launcher = 2130837543;
		public static int keyback = 2130837544;
		public static int mini_arrow = 2130837545;
		public static int mini_back = 2130837546;
		public static int mini_back_focus = 2130837547;
		public static int mini_back_selector = 2130837548;
		public static int mini_bg = 2130837549;
		public static int mini_bg_gray = 2130837550;
		public static int mini_bg_white = 2130837551;
		public static int mini_black_point = 2130837552;
		public static int mini_block_not_margin_bottom = 2130837553;
		public static int mini_block_not_margin_bottom_bg = 2130837554;
		public static int mini_block_not_margin_bottom_press = 2130837555;
		public static int mini_block_not_margin_middle = 2130837556;
		public static int mini_block_not_margin_middle_bg = 2130837557;
		public static int mini_block_not_margin_middle_press = 2130837558;
		public static int mini_block_not_margin_top = 2130837559;
		public static int mini_block_not_margin_top_bg = 2130837560;
		public static int mini_block_not_margin_top_press = 2130837561;
		public static int mini_btn_bg_selector = 2130837562;
		public static int mini_btn_cancel_bg = 2130837563;
		public static int mini_btn_cancel_bg_selector = 2130837564;
		public static int mini_btn_cancel_hover = 2130837565;
		public static int mini_btn_confirm_bg = 2130837566;
		public static int mini_btn_confirm_bg_selector = 2130837567;
		public static int mini_btn_confirm_hover = 2130837568;
		public static int mini_btn_confirm_text_color_selector = 2130837569;
		public static int mini_btn_disable = 2130837570;
		public static int mini_btn_normal = 2130837571;
		public static int mini_btn_push = 2130837572;
		public static int mini_btn_text_color_selector = 2130837573;
		public static int mini_card_title_bg = 2130837574;
		public static int mini_channel_gou = 2130837575;
		public static int mini_channel_hui = 2130837576;
		public static int mini_check_selected = 2130837577;
		public static int mini_checkbox_disable = 2130837578;
		public static int mini_checkbox_normal = 2130837579;
		public static int mini_dash_line_bg = 2130837580;
		public static int mini_footer_line = 2130837581;
		public static int mini_fullscreen_switch_normal = 2130837582;
		public static int mini_fullscreen_switch_press = 2130837583;
		public static int mini_fullscreen_switch_selector = 2130837584;
		public static int mini_guide_img = 2130837585;
		public static int mini_guide_ok_btn = 2130837586;
		public static int mini_header_line = 2130837587;
		public static int mini_help_icon = 2130837588;
		public static int mini_icon_clean = 2130837589;
		public static int mini_icon_ok = 2130837590;
		public static int mini_icon_sure = 2130837591;
		public static int mini_info_icon = 2130837592;
		public static int mini_input_bg = 2130837593;
		public static int mini_list_bottom_mask = 2130837594;
		public static int mini_list_coner_bg = 2130837595;
		/**
		 * 2130837872 lies above the run that ends at upomp_lthj_watermark (2130837869), although
		 * this field sits between mini_list_coner_bg (2130837595) and mini_page_card_safecode_info
		 * (2130837596).
		 */
		public static int mini_list_devider = 2130837872;
		public static int mini_page_bg_color = 2130837873;
		public static int mini_page_card_safecode_info = 2130837596;
		public static int mini_progress_bar_webview = 2130837597;
		public static int mini_red_dot = 2130837598;
		public static int mini_safty_code_card = 2130837599;
		public static int mini_safty_code_close = 2130837600;
		public static int mini_safty_code_dialog_bg = 2130837601;
		public static int mini_simple_pwd_center = 2130837602;
		public static int mini_simple_pwd_left = 2130837603;
		public static int mini_simple_pwd_right = 2130837604;
		public static int mini_smsbtn_disable = 2130837605;
		public static int mini_three_point = 2130837606;
		public static int mini_ui_check_mark = 2130837607;
		public static int mini_ui_input_bg = 2130837608;
		/**
		 * mini_web_back_text_default and mini_web_back_text_press hold 2130837870 and 2130837871,
		 * the lowest of the values above the main run. They are listed among entries near
		 * 2130837608.
		 */
		public static int mini_web_back_text_default = 2130837870;
		public static int mini_web_back_text_press = 2130837871;
		public static int mini_webview_back = 2130837609;
		public static int mini_webview_back_disable = 2130837610;
		public static int mini_webview_back_selector = 2130837611;
		public static int mini_webview_bottom_bg = 2130837612;
		public static int mini_webview_forward = 2130837613;
		public static int mini_webview_forward_disable = 2130837614;
		public static int mini_webview_forward_selector = 2130837615;
		public static int mini_webview_refresh = 2130837616;
		public static int mini_webview_refresh_click = 2130837617;
		public static int mini_webview_refresh_selector = 2130837618;
		public static int mini_widget_toast_bg = 2130837619;
		/**
		 * 2130837874 is another value above the main run, listed between mini_widget_toast_bg
		 * (2130837619) and mini_year_month_picker_button (2130837620).
		 */
		public static int mini_win_background_draw = 2130837874;
		public static int mini_year_month_picker_button = 2130837620;
		public static int mini_year_month_picker_down = 2130837621;
		public static int mini_year_month_picker_up = 2130837622;
		public static int msp_dialog_progress_bg = 2130837623;
		public static int snail_back_layout_bg = 2130837624;
		public static int snail_back_layout_down = 2130837625;
		public static int snail_btn_green_normal = 2130837626;
		public static int snail_btn_green_press = 2130837627;
		public static int snail_graybg_selector = 2130837628;
		public static int snail_green_text_selector = 2130837629;
		public static int snailpay_back_bg = 2130837630;
		public static int snailpay_back_button = 2130837631;
		public static int snailpay_back_button1 = 2130837632;
		public static int snailpay_back_button2 = 2130837633;
		public static int snailpay_back_down = 2130837634;
		public static int snailpay_back_up = 2130837635;
		public static int snailpay_banklist_ic = 2130837636;
		public static int snailpay_bg_bottom = 2130837637;
		public static int snailpay_bg_click = 2130837638;
		public static int snailpay_bg_list = 2130837639;
		public static int snailpay_bg_price1 = 2130837640;
		public static int snailpay_bg_price2 = 2130837641;
		public static int snailpay_bg_white = 2130837642;
		public static int snailpay_button_bottom = 2130837643;
		public static int snailpay_button_click = 2130837644;
		public static int snailpay_click_button = 2130837645;
		public static int snailpay_game_card_ico_jw_normal = 2130837646;
		public static int snailpay_game_card_ico_jw_pressd = 2130837647;
		public static int snailpay_game_card_ico_qq_normal = 2130837648;
		public static int snailpay_game_card_ico_qq_pressd = 2130837649;
		public static int snailpay_game_card_ico_sd_normal = 2130837650;
		public static int snailpay_game_card_ico_sd_pressd = 2130837651;
		public static int snailpay_game_card_ico_wn_normal = 2130837652;
		public static int snailpay_game_card_ico_wn_pressd = 2130837653;
		public static int snailpay_game_card_ico_wy_normal = 2130837654;
		public static int snailpay_game_card_ico_wy_pressd = 2130837655;
		public static int snailpay_icon_abc = 2130837656;
		public static int snailpay_icon_background = 2130837657;
		public static int snailpay_icon_background_dp = 2130837658;
		public static int snailpay_icon_bcom = 2130837659;
		public static int snailpay_icon_boc = 2130837660;
		public static int snailpay_icon_ccb = 2130837661;
		public static int snailpay_icon_ceb = 2130837662;
		public static int snailpay_icon_cft = 2130837663;
		public static int snailpay_icon_cib = 2130837664;
		public static int snailpay_icon_citic = 2130837665;
		public static int snailpay_icon_cmb = 2130837666;
		public static int snailpay_icon_cmbc = 2130837667;
		public static int snailpay_icon_dx = 2130837668;
		public static int snailpay_icon_empty = 2130837669;
		public static int snailpay_icon_gdb = 2130837670;
		public static int snailpay_icon_gridview = 2130837671;
		public static int snailpay_icon_hxb = 2130837672;
		public static int snailpay_icon_icbc = 2130837673;
		public static int snailpay_icon_kq = 2130837674;
		public static int snailpay_icon_pab = 2130837675;
		public static int snailpay_icon_psbc = 2130837676;
		public static int snailpay_icon_qm = 2130837677;
		public static int snailpay_icon_qq = 2130837678;
		public static int snailpay_icon_sdb = 2130837679;
		public static int snailpay_icon_sjk = 2130837680;
		public static int snailpay_icon_spdb = 2130837681;
		public static int snailpay_icon_ttb = 2130837682;
		public static int snailpay_icon_wnykt = 2130837683;
		public static int snailpay_icon_wx = 2130837684;
		public static int snailpay_icon_xyk = 2130837685;
		public static int snailpay_icon_yl = 2130837686;
		public static int snailpay_icon_yxdk = 2130837687;
		public static int snailpay_icon_zfb = 2130837688;
		public static int snailpay_icon_zfb2 = 2130837689;
		public static int snailpay_imageview_selector = 2130837690;
		public static int snailpay_indicator = 2130837691;
		public static int snailpay_num_minus = 2130837692;
		public static int snailpay_num_minus1 = 2130837693;
		public static int snailpay_num_minus2 = 2130837694;
		public static int snailpay_num_plus = 2130837695;
		public static int snailpay_num_plus1 = 2130837696;
		public static int snailpay_num_plus2 = 2130837697;
		public static int snailpay_payment_faild = 2130837698;
		public static int snailpay_payment_ok = 2130837699;
		public static int snailpay_payment_xin = 2130837700;
		public static int snailpay_phoneinfo_click = 2130837701;
		public static int snailpay_phoneinfo_unclick = 2130837702;
		public static int snailpay_textview_selector = 2130837703;
		public static int title_background = 2130837704;
		public static int ump_allpage_prompt_bg = 2130837705;
		public static int ump_allpage_prompt_icon = 2130837706;
		public static int ump_allpage_tip_icon = 2130837707;
		public static int ump_b001 = 2130837708;
		public static int ump_b002 = 2130837709;
		public static int ump_b003 = 2130837710;
		public static int ump_b004 = 2130837711;
		public static int ump_b005 = 2130837712;
		public static int ump_b006 = 2130837713;
		public static int ump_b007 = 2130837714;
		public static int ump_b008 = 2130837715;
		public static int ump_b009 = 2130837716;
		public static int ump_b010 = 2130837717;
		public static int ump_b011 = 2130837718;
		public static int ump_b012 = 2130837719;
		public static int ump_b014 = 2130837720;
		public static int ump_b015 = 2130837721;
		public static int ump_background_info = 2130837722;
		public static int ump_background_loading = 2130837723;
		public static int ump_background_loading_banner = 2130837724;
		public static int ump_background_loading_toplogo = 2130837725;
		public static int ump_background_popup = 2130837726;
		public static int ump_base_icon_goods_amout = 2130837727;
		public static int ump_base_icon_goods_lable = 2130837728;
		public static int ump_base_icon_goods_name = 2130837729;
		public static int ump_base_icon_no = 2130837730;
		public static int ump_base_icon_time = 2130837731;
		public static int ump_btn_default_normal = 2130837732;
		public static int ump_checkbox_focus = 2130837733;
		public static int ump_checkbox_normal = 2130837734;
		public static int ump_cvv2_tip = 2130837735;
		public static int ump_edit_bg_normal = 2130837736;
		public static int ump_edit_bg_unable = 2130837737;
		public static int ump_forward_btn_forcus = 2130837738;
		public static int ump_forward_btn_normal = 2130837739;
		public static int ump_header_back_btn_forcus = 2130837740;
		public static int ump_header_back_btn_normal = 2130837741;
		public static int ump_header_bg = 2130837742;
		public static int ump_header_logo = 2130837743;
		public static int ump_header_more_btn_normal = 2130837744;
		public static int ump_header_more_btn_touch = 2130837745;
		public static int ump_help_arrow_off = 2130837746;
		public static int ump_help_lable_on_bg = 2130837747;
		public static int ump_history_card_bg = 2130837748;
		public static int ump_history_card_dividingline = 2130837749;
		public static int ump_icon = 2130837750;
		public static int ump_input_edti_bg = 2130837751;
		public static int ump_input_message_bg_bottom = 2130837752;
		public static int ump_input_message_bg_middle = 2130837753;
		public static int ump_input_message_bg_top = 2130837754;
		public static int ump_iocn_delete = 2130837755;
		public static int ump_key_bj = 2130837756;
		public static int ump_key_button_backspace = 2130837757;
		public static int ump_key_button_sure_down = 2130837758;
		public static int ump_key_button_sure_normall = 2130837759;
		public static int ump_key_num_down = 2130837760;
		public static int ump_key_num_normal = 2130837761;
		public static int ump_key_tobig_number = 2130837762;
		public static int ump_line = 2130837763;
		public static int ump_line_1 = 2130837764;
		public static int ump_line_h = 2130837765;
		public static int ump_logo_loading_bottom = 2130837766;
		public static int ump_logo_loading_center = 2130837767;
		public static int ump_main_order_bg = 2130837768;
		public static int ump_main_order_tv_focues = 2130837769;
		public static int ump_main_order_tv_normal = 2130837770;
		public static int ump_main_progressbar = 2130837771;
		public static int ump_more_about = 2130837772;
		public static int ump_more_arrow_down = 2130837773;
		public static int ump_more_arrow_up = 2130837774;
		public static int ump_more_bg_normal = 2130837775;
		public static int ump_more_bg_touch = 2130837776;
		public static int ump_more_cooporation = 2130837777;
		public static int ump_more_questions = 2130837778;
		public static int ump_more_support_banks = 2130837779;
		public static int ump_more_title_bg = 2130837780;
		public static int ump_obtain_smscode_btn_down = 2130837781;
		public static int ump_obtain_smscode_btn_normal = 2130837782;
		public static int ump_obtainsms_btn_down = 2130837783;
		public static int ump_obtainsms_btn_normal = 2130837784;
		public static int ump_order_detail_bg = 2130837785;
		public static int ump_order_icon_goods_amout = 2130837786;
		public static int ump_orderdetail_divideline = 2130837787;
		public static int ump_page_bg = 2130837788;
		public static int ump_pay_success = 2130837789;
		public static int ump_result_face_success = 2130837790;
		public static int ump_select_back_checked_on = 2130837791;
		public static int ump_select_bank_line_focal = 2130837792;
		public static int ump_select_bank_line_normal = 2130837793;
		public static int ump_select_bank_show_bg = 2130837794;
		public static int ump_select_bank_show_normal = 2130837795;
		public static int ump_select_bank_show_press = 2130837796;
		public static int ump_selectdate_btn_down = 2130837797;
		public static int ump_selectdate_btn_normal = 2130837798;
		public static int ump_tab_all_off = 2130837799;
		public static int ump_tab_all_on = 2130837800;
		public static int ump_union = 2130837801;
		public static int ump_union_logo_r = 2130837802;
		public static int ump_union_logo_rs = 2130837803;
		public static int ump_unionpay_bg = 2130837804;
		/**
		 * 2130837887 is the highest drawable value, yet the field is listed first among the
		 * upomp_lthj_ entries.
		 */
		public static int upomp_lthj_about_text_color = 2130837887;
		public static int upomp_lthj_background = 2130837879;
		public static int upomp_lthj_bottom_line = 2130837805;
		public static int upomp_lthj_button_blue = 2130837806;
		public static int upomp_lthj_button_blue_noselect = 2130837807;
		public static int upomp_lthj_button_blue_select = 2130837808;
		public static int upomp_lthj_button_drop = 2130837809;
		public static int upomp_lthj_button_gray = 2130837810;
		public static int upomp_lthj_button_gray_noselect = 2130837811;
		public static int upomp_lthj_button_gray_select = 2130837812;
		public static int upomp_lthj_button_green = 2130837813;
		public static int upomp_lthj_button_green_noselect = 2130837814;
		public static int upomp_lthj_button_green_select = 2130837815;
		public static int upomp_lthj_button_lightblue = 2130837816;
		public static int upomp_lthj_button_lightblue_noselect = 2130837817;
		public static int upomp_lthj_button_lightblue_select = 2130837818;
		public static int upomp_lthj_button_select = 2130837819;
		public static int upomp_lthj_button_select_color = 2130837885;
		public static int upomp_lthj_button_verifycode = 2130837820;
		public static int upomp_lthj_button_verifycode_noselect = 2130837821;
		public static int upomp_lthj_button_verifycode_select = 2130837822;
		public static int upomp_lthj_card_icon = 2130837823;
		public static int upomp_lthj_card_img = 2130837824;
		/**
		 * This shares its name with StyleIds.upomp_lthj_checkbox (2131296311). Here the value is
		 * 2130837825, so the holder decides whether the drawable or the style is meant.
		 */
		public static int upomp_lthj_checkbox = 2130837825;
		public static int upomp_lthj_checkbox_select = 2130837826;
		public static int upomp_lthj_checkbox_unselect = 2130837827;
		public static int upomp_lthj_common_drop = 2130837828;
		public static int upomp_lthj_default_drop = 2130837829;
		public static int upomp_lthj_default_icon = 2130837830;
		public static int upomp_lthj_desc_icon = 2130837831;
		public static int upomp_lthj_dialog_no_color = 2130837884;
		public static int upomp_lthj_dialog_ok_color = 2130837883;
		public static int upomp_lthj_fail_icon = 2130837832;
		public static int upomp_lthj_faildialog_icon = 2130837833;
		public static int upomp_lthj_filled_box = 2130837834;
		public static int upomp_lthj_gray = 2130837876;
		public static int upomp_lthj_gray_line = 2130837835;
		public static int upomp_lthj_green = 2130837881;
		public static int upomp_lthj_icon = 2130837836;
		public static int upomp_lthj_info_down_btn = 2130837837;
		public static int upomp_lthj_info_frame = 2130837838;
		public static int upomp_lthj_info_up_btn = 2130837839;
		public static int upomp_lthj_input_bg = 2130837840;
		public static int upomp_lthj_input_help_btn = 2130837841;
		public static int upomp_lthj_keyboard = 2130837842;
		public static int upomp_lthj_keybtn = 2130837843;
		public static int upomp_lthj_keybtn1 = 2130837844;
		public static int upomp_lthj_keybtn_enlarge = 2130837845;
		public static int upomp_lthj_keybtn_enlarge_1 = 2130837846;
		public static int upomp_lthj_keypad_back = 2130837882;
		public static int upomp_lthj_line_color = 2130837886;
		public static int upomp_lthj_logo = 2130837847;
		public static int upomp_lthj_logobar = 2130837848;
		public static int upomp_lthj_mobile_icon = 2130837849;
		public static int upomp_lthj_okdialog_icon = 2130837850;
		public static int upomp_lthj_order_icon = 2130837851;
		public static int upomp_lthj_pay_icon = 2130837852;
		public static int upomp_lthj_progressbar = 2130837853;
		public static int upomp_lthj_prompt_icon = 2130837854;
		public static int upomp_lthj_red = 2130837880;
		public static int upomp_lthj_refresh_icon = 2130837855;
		public static int upomp_lthj_rightarrow_icon = 2130837856;
		public static int upomp_lthj_row_line = 2130837857;
		public static int upomp_lthj_set_default_icon = 2130837858;
		public static int upomp_lthj_shield_icon = 2130837859;
		public static int upomp_lthj_smalllogo = 2130837860;
		public static int upomp_lthj_splash_logo = 2130837861;
		public static int upomp_lthj_splash_progress = 2130837862;
		public static int upomp_lthj_splash_thumb = 2130837863;
		public static int upomp_lthj_success_icon = 2130837864;
		public static int upomp_lthj_supportcard_title = 2130837865;
		public static int upomp_lthj_text_black = 2130837877;
		public static int upomp_lthj_text_blue = 2130837878;
		public static int upomp_lthj_unbind_icon = 2130837866;
		public static int upomp_lthj_user_icon = 2130837867;
		public static int upomp_lthj_vertical_line = 2130837868;
		public static int upomp_lthj_watermark = 2130837869;
		/**
		 * Although listed last, this holds 2130837875; upomp_lthj_watermark, listed just before
		 * it, holds 2130837869.
		 */
		public static int upomp_lthj_white = 2130837875;
	}

	/**
	 * Values run from 2131361792 (normal) to 2131362407 (snailpay_webview_button_back). Fields are
	 * listed alphabetically, but their values follow other sequences. Families that look numbered
	 * often break their numbering, as the notes on the key_ and upomp_lthj_keyboard_ fields show.
	 * Read each id from its own field rather than computing it from a neighbour.
	 */
	public static final class ViewIds {
		public static int alipay_btn_refresh = 2131361990;
		public static int alipay_dialog_button_group = 2131361983;
		public static int alipay_dialog_content_view = 2131361982;
		public static int alipay_dialog_divider = 2131361980;
		public static int alipay_dialog_message = 2131361981;
		public static int alipay_dialog_split_v = 2131361985;
		public static int alipay_dialog_title = 2131361979;
		public static int alipay_left_button = 2131361984;
		public static int alipay_main_layout = 2131361987;
		public static int alipay_right_button = 2131361986;
		public static int alipay_title_layout = 2131361989;
		public static int alipay_webView = 2131361988;
		public static int app_upgrade_progressbar = 2131362014;
		public static int app_upgrade_progressblock = 2131362013;
		public static int app_upgrade_progresstext = 2131362012;
		public static int arrow_down = 2131361799;
		public static int arrow_right = 2131361798;
		public static int arrow_up = 2131361800;
		public static int bottom = 2131361794;
		public static int btn_code = 2131361999;
		public static int btn_pay = 2131362002;
		public static int btn_query = 2131362005;
		public static int btn_return = 2131362009;
		public static int btn_sms = 2131362007;
		public static int center = 2131361795;
		public static int datePicker1 = 2131362024;
		public static int et_code = 2131361998;
		public static int et_phone = 2131361996;
		public static int imgLogo1 = 2131362010;
		public static int imgcmcc = 2131362011;
		/**
		 * inputkey1 to inputkey4 are 2131362032, 2131362067, 2131362102 and 2131362136. Each is
		 * exactly one more than layout_wordKey_abc, layout_wordKey_ABC, layout_wordKey_num and
		 * layout_wordKey_symbol respectively, so each pair sits side by side in value order.
		 */
		public static int inputkey1 = 2131362032;
		public static int inputkey2 = 2131362067;
		public static int inputkey3 = 2131362102;
		public static int inputkey4 = 2131362136;
		/**
		 * key0 (2131362113) comes right after key9 (2131362112) rather than just before key1
		 * (2131362104). key1 + (d - 1) therefore gives the id for digit d only when d is 1 to 9.
		 * key1 - 1, which is 2131362103, is layout_wordKey_num_1, not key0.
		 */
		public static int key0 = 2131362113;
		public static int key1 = 2131362104;
		public static int key2 = 2131362105;
		public static int key3 = 2131362106;
		public static int key4 = 2131362107;
		public static int key5 = 2131362108;
		public static int key6 = 2131362109;
		public static int key7 = 2131362110;
		public static int key8 = 2131362111;
		public static int key9 = 2131362112;
		public static int key_123 = 2131362171;
		/**
		 * Each upper-case key is exactly 35 above its lower-case twin: key_A is 2131362082 and
		 * key_a is 2131362047. The same gap holds for all twenty-six letters, from key_Q and key_q
		 * (2131362069, 2131362034) through key_M and key_m (2131362100, 2131362065).
		 */
		public static int key_A = 2131362082;
		public static int key_ABC = 2131362057;
		public static int key_B = 2131362098;
		public static int key_C = 2131362096;
		public static int key_D = 2131362084;
		public static int key_E = 2131362071;
		public static int key_F = 2131362085;
		public static int key_G = 2131362086;
		public static int key_H = 2131362087;
		public static int key_I = 2131362076;
		public static int key_J = 2131362088;
		public static int key_K = 2131362089;
		public static int key_L = 2131362090;
		public static int key_M = 2131362100;
		public static int key_N = 2131362099;
		public static int key_O = 2131362077;
		public static int key_P = 2131362078;
		public static int key_Q = 2131362069;
		public static int key_R = 2131362072;
		public static int key_S = 2131362083;
		public static int key_T = 2131362073;
		public static int key_U = 2131362075;
		public static int key_V = 2131362097;
		public static int key_W = 2131362070;
		public static int key_X = 2131362095;
		public static int key_Y = 2131362074;
		public static int key_Z = 2131362094;
		/**
		 * Lower-case letter ids rise in three runs. The first is q, w, e, r, t, y, u, i, o, p at
		 * 2131362034 to 2131362043. The second is a, s, d, f, g, h, j, k, l at 2131362047 to
		 * 2131362055. The third is z, x, c, v, b, n, m at 2131362059 to 2131362065. So key_a + 1
		 * is key_s, not key_b. The gaps hold other views, such as space_left and space_right at
		 * 2131362045 and 2131362046.
		 */
		public static int key_a = 2131362047;
		public static int key_abc1 = 2131362092;
		public static int key_abc2 = 2131362172;
		public static int key_b = 2131362063;
		/**
		 * key_bottom (2131362169) starts the highest block of key ids, which ends with key_space
		 * at 2131362177. key_bottom1, key_123, key_abc2, key_dou, key_bottom2, key_dot and
		 * key_enter take the values in between, in that order.
		 */
		public static int key_bottom = 2131362169;
		public static int key_bottom1 = 2131362170;
		public static int key_bottom2 = 2131362174;
		public static int key_c = 2131362061;
		public static int key_d = 2131362049;
		/**
		 * key_del1 to key_del4 are 2131362058, 2131362093, 2131362127 and 2131362161. The gaps
		 * between them are 35, 34 and 34, so no single stride leads from one delete key to the
		 * next.
		 */
		public static int key_del1 = 2131362058;
		public static int key_del2 = 2131362093;
		public static int key_del3 = 2131362127;
		public static int key_del4 = 2131362161;
		public static int key_dot = 2131362175;
		public static int key_dou = 2131362173;
		public static int key_e = 2131362036;
		public static int key_enter = 2131362176;
		public static int key_f = 2131362050;
		public static int key_g = 2131362051;
		public static int key_h = 2131362052;
		public static int key_i = 2131362041;
		public static int key_input_popup = 2131362027;
		public static int key_j = 2131362053;
		public static int key_k = 2131362054;
		public static int key_l = 2131362055;
		public static int key_m = 2131362065;
		public static int key_n = 2131362064;
		public static int key_o = 2131362042;
		public static int key_p = 2131362043;
		public static int key_q = 2131362034;
		public static int key_r = 2131362037;
		public static int key_s = 2131362048;
		public static int key_space = 2131362177;
		/**
		 * key_symbol_1 to key_symbol_10 run from 2131362115 to 2131362124, but key_symbol_11 is
		 * 2131362128. So key_symbol_1 + 10 gives 2131362125, which is layout_wordKey_num_3.
		 * Further breaks come at key_symbol_18 (2131362138) and key_symbol_38 (2131362162), so
		 * each symbol id must be read from its own field.
		 */
		public static int key_symbol_1 = 2131362115;
		public static int key_symbol_10 = 2131362124;
		public static int key_symbol_11 = 2131362128;
		public static int key_symbol_12 = 2131362129;
		public static int key_symbol_13 = 2131362130;
		public static int key_symbol_14 = 2131362131;
		public static int key_symbol_15 = 2131362132;
		public static int key_symbol_16 = 2131362133;
		public static int key_symbol_17 = 2131362134;
		public static int key_symbol_18 = 2131362138;
		public static int key_symbol_19 = 2131362139;
		public static int key_symbol_2 = 2131362116;
		public static int key_symbol_20 = 2131362140;
		public static int key_symbol_21 = 2131362141;
		public static int key_symbol_22 = 2131362142;
		public static int key_symbol_23 = 2131362143;
		public static int key_symbol_24 = 2131362144;
		public static int key_symbol_25 = 2131362145;
		public static int key_symbol_26 = 2131362146;
		public static int key_symbol_27 = 2131362147;
		/**
		 * key_symbol_28 (2131362150) is one above key_symbol_29 (2131362149). This is the only
		 * pair in the family whose values run opposite to their suffixes, so counting upward from
		 * key_symbol_27 (2131362147) reaches key_symbol_29 before key_symbol_28.
		 */
		public static int key_symbol_28 = 2131362150;
		public static int key_symbol_29 = 2131362149;
		public static int key_symbol_3 = 2131362117;
		public static int key_symbol_30 = 2131362151;
		public static int key_symbol_31 = 2131362152;
		public static int key_symbol_32 = 2131362153;
		public static int key_symbol_33 = 2131362154;
		public static int key_symbol_34 = 2131362155;
		public static int key_symbol_35 = 2131362156;
		public static int key_symbol_36 = 2131362157;
		public static int key_symbol_37 = 2131362158;
		public static int key_symbol_38 = 2131362162;
		public static int key_symbol_39 = 2131362163;
		public static int key_symbol_4 = 2131362118;
		public static int key_symbol_40 = 2131362164;
		public static int key_symbol_41 = 2131362165;
		public static int key_symbol_42 = 2131362166;
		public static int key_symbol_43 = 2131362167;
		public static int key_symbol_44 = 2131362168;
		public static int key_symbol_5 = 2131362119;
		public static int key_symbol_6 = 2131362120;
		public static int key_symbol_7 = 2131362121;
		public static int key_symbol_8 = 2131362122;
		public static int key_symbol_9 = 2131362123;
		/**
		 * key_symbol_more (2131362126) lies between layout_wordKey_num_3 (2131362125) and key_del3
		 * (2131362127). key_symbol_more2 (2131362160) likewise lies between
		 * layout_wordKey_symbol_3 (2131362159) and key_del4 (2131362161).
		 */
		public static int key_symbol_more = 2131362126;
		public static int key_symbol_more2 = 2131362160;
		public static int key_t = 2131362038;
		public static int key_u = 2131362040;
		public static int key_v = 2131362062;
		public static int key_w = 2131362035;
		public static int key_x = 2131362060;
		public static int key_y = 2131362039;
		public static int key_z = 2131362059;
		/**
		 * layout_background, layout_safeNote and safeNote are consecutive at 2131362028 to
		 * 2131362030. The first keyboard container, layout_wordKey_abc, follows at 2131362031.
		 */
		public static int layout_background = 2131362028;
		public static int layout_safeNote = 2131362029;
		public static int layout_wordKey_ABC = 2131362066;
		public static int layout_wordKey_ABC_1 = 2131362068;
		public static int layout_wordKey_ABC_2 = 2131362079;
		public static int layout_wordKey_ABC_3 = 2131362091;
		public static int layout_wordKey_abc = 2131362031;
		public static int layout_wordKey_abc_1 = 2131362033;
		public static int layout_wordKey_abc_2 = 2131362044;
		public static int layout_wordKey_abc_3 = 2131362056;
		public static int layout_wordKey_num = 2131362101;
		public static int layout_wordKey_num_1 = 2131362103;
		public static int layout_wordKey_num_2 = 2131362114;
		public static int layout_wordKey_num_3 = 2131362125;
		public static int layout_wordKey_symbol = 2131362135;
		public static int layout_wordKey_symbol_1 = 2131362137;
		public static int layout_wordKey_symbol_2 = 2131362148;
		public static int layout_wordKey_symbol_3 = 2131362159;
		public static int limit_price = 2131362243;
		public static int limit_title = 2131362242;
		public static int linearLayout1 = 2131362022;
		public static int linearLayout3 = 2131362023;
		public static int list_item = 2131361797;
		public static int ll_code = 2131361997;
		public static int ll_phone = 2131361995;
		public static int mini_bottom_block = 2131362020;
		public static int mini_combox_label = 2131362180;
		public static int mini_combox_spinner = 2131362181;
		public static int mini_guide_btn = 2131362026;
		public static int mini_guide_img = 2131362025;
		public static int mini_input_error_msg = 2131362187;
		public static int mini_input_et = 2131362185;
		public static int mini_input_et_password = 2131362186;
		public static int mini_input_lable = 2131362184;
		public static int mini_input_layout = 2131362183;
		public static int mini_layout = 2131362178;
		public static int mini_linBlocksConpent = 2131362017;
		public static int mini_linSimplePwdComponent = 2131362223;
		public static int mini_list = 2131362218;
		public static int mini_list_mask = 2131362219;
		public static int mini_page_add_account = 2131362189;
		public static int mini_page_add_confirm = 2131362192;
		public static int mini_page_add_input = 2131362190;
		public static int mini_page_add_other_pay = 2131362193;
		public static int mini_page_add_tips = 2131362191;
		public static int mini_page_add_title = 2131362188;
		public static int mini_page_msg_account = 2131362195;
		public static int mini_page_msg_btConfirm = 2131362216;
		public static int mini_page_msg_choose_link = 2131362207;
		public static int mini_page_msg_credit = 2131362208;
		public static int mini_page_msg_credit_line = 2131362210;
		public static int mini_page_msg_input_cert = 2131362205;
		public static int mini_page_msg_input_mobile = 2131362212;
		public static int mini_page_msg_input_name = 2131362203;
		public static int mini_page_msg_input_pwd = 2131362213;
		public static int mini_page_msg_input_safe = 2131362211;
		public static int mini_page_msg_input_type = 2131362198;
		public static int mini_page_msg_input_type_bank = 2131362200;
		public static int mini_page_msg_input_type_cardtype = 2131362201;
		public static int mini_page_msg_input_type_label = 2131362199;
		public static int mini_page_msg_input_validate = 2131362209;
		public static int mini_page_msg_lin_name = 2131362202;
		public static int mini_page_msg_name_line = 2131362204;
		public static int mini_page_msg_name_tip = 2131362206;
		public static int mini_page_msg_protocol_link = 2131362215;
		public static int mini_page_msg_spwd_panel = 2131362214;
		public static int mini_page_msg_title = 2131362194;
		public static int mini_root = 2131362015;
		public static int mini_safty_code_close = 2131362179;
		public static int mini_scroll_layout = 2131362018;
		public static int mini_scroll_linBlocksConpent = 2131362019;
		public static int mini_select_button_img = 2131362221;
		public static int mini_select_button_text = 2131362220;
		public static int mini_spwd_input = 2131362222;
		public static int mini_spwd_iv_1 = 2131362225;
		public static int mini_spwd_iv_2 = 2131362227;
		public static int mini_spwd_iv_3 = 2131362229;
		public static int mini_spwd_iv_4 = 2131362231;
		public static int mini_spwd_iv_5 = 2131362233;
		public static int mini_spwd_iv_6 = 2131362235;
		/**
		 * The six rl/iv pairs interleave. mini_spwd_rl_n is 2131362222 + 2n and mini_spwd_iv_n is
		 * one more, so n = 3 gives 2131362228 and 2131362229. The base value, 2131362222, is
		 * itself mini_spwd_input, and mini_linSimplePwdComponent takes 2131362223.
		 */
		public static int mini_spwd_rl_1 = 2131362224;
		public static int mini_spwd_rl_2 = 2131362226;
		public static int mini_spwd_rl_3 = 2131362228;
		public static int mini_spwd_rl_4 = 2131362230;
		public static int mini_spwd_rl_5 = 2131362232;
		public static int mini_spwd_rl_6 = 2131362234;
		public static int mini_title_block = 2131362016;
		public static int mini_toast_icon = 2131362182;
		public static int mini_toast_text = 2131362021;
		public static int mini_ui_content = 2131362196;
		public static int mini_ui_custom_scrollview = 2131362197;
		public static int mini_ui_keyboard_view = 2131362217;
		public static int mini_webView_frame = 2131362237;
		public static int mini_web_ProgressBar_loading = 2131362238;
		public static int mini_web_title = 2131362236;
		public static int mini_webview_back = 2131362239;
		public static int mini_webview_forward = 2131362240;
		public static int mini_webview_refresh = 2131362241;
		public static int mini_widget_label_input = 2131362244;
		public static int mini_widget_label_input_input = 2131362246;
		public static int mini_widget_label_input_label = 2131362245;
		/**
		 * The month fields rise in the order area, up button, text, down button, at 2131362247 to
		 * 2131362250. The year fields repeat that order at 2131362251 to 2131362254, so each year
		 * id is its month counterpart plus 4; for example, year_text 2131362253 is month_text
		 * 2131362249 plus 4.
		 */
		public static int month_area = 2131362247;
		public static int month_down_btn = 2131362250;
		public static int month_text = 2131362249;
		public static int month_up_btn = 2131362248;
		/**
		 * The nine lowest view values, 2131361792 to 2131361800, belong in rising order to normal,
		 * top, bottom, center, round_corner, list_item, arrow_right, arrow_down and arrow_up.
		 */
		public static int normal = 2131361792;
		public static int round_corner = 2131361796;
		public static int safeNote = 2131362030;
		public static int snailpay_choose_bank_imageview = 2131362265;
		public static int snailpay_choose_bank_img1 = 2131362258;
		public static int snailpay_choose_bank_img2 = 2131362261;
		public static int snailpay_choose_bank_layout = 2131362262;
		public static int snailpay_choose_bank_listview = 2131362264;
		/**
		 * The choose-bank tabs rise in suffix order. tab_layout is 2131362255, the tab1 layout,
		 * tab and image are 2131362256 to 2131362258, and the tab2 trio is 2131362259 to
		 * 2131362261.
		 */
		public static int snailpay_choose_bank_tab1 = 2131362257;
		public static int snailpay_choose_bank_tab1_layout = 2131362256;
		public static int snailpay_choose_bank_tab2 = 2131362260;
		public static int snailpay_choose_bank_tab2_layout = 2131362259;
		public static int snailpay_choose_bank_tab_layout = 2131362255;
		public static int snailpay_choose_bank_text = 2131362263;
		public static int snailpay_choose_bank_textview = 2131362266;
		public static int snailpay_game_card_button_pay = 2131362280;
		public static int snailpay_game_card_grid_view = 2131362274;
		public static int snailpay_game_card_image_captcha = 2131362277;
		public static int snailpay_game_card_imageview = 2131362281;
		public static int snailpay_game_card_input_captcha = 2131362278;
		public static int snailpay_game_card_input_card = 2131362275;
		public static int snailpay_game_card_input_password = 2131362276;
		public static int snailpay_game_card_layout = 2131362268;
		public static int snailpay_game_card_main_layout = 2131362267;
		public static int snailpay_game_card_text_account = 2131362269;
		public static int snailpay_game_card_text_gridlab = 2131362273;
		public static int snailpay_game_card_text_price = 2131362279;
		public static int snailpay_game_card_type_grid_view = 2131362272;
		public static int snailpay_game_card_type_gridlab = 2131362271;
		public static int snailpay_game_card_type_layout = 2131362270;
		public static int snailpay_mobile_card_button_pay = 2131362292;
		public static int snailpay_mobile_card_grid_view = 2131362286;
		public static int snailpay_mobile_card_image_captcha = 2131362289;
		public static int snailpay_mobile_card_input_captcha = 2131362290;
		public static int snailpay_mobile_card_input_card = 2131362287;
		public static int snailpay_mobile_card_input_password = 2131362288;
		public static int snailpay_mobile_card_layout = 2131362283;
		public static int snailpay_mobile_card_main_layout = 2131362282;
		public static int snailpay_mobile_card_text_account = 2131362284;
		public static int snailpay_mobile_card_text_gridlab = 2131362285;
		public static int snailpay_mobile_card_text_price = 2131362291;
		public static int snailpay_mobile_sms_button_pay = 2131362311;
		public static int snailpay_mobile_sms_grid_view = 2131362307;
		public static int snailpay_mobile_sms_image_captcha = 2131362308;
		/**
		 * The mobile-sms tab ids rise in the order tab1, tab3, tab2. The tab1 layout, tab and
		 * image are 2131362295 to 2131362297, the tab3 trio is 2131362298 to 2131362300, and the
		 * tab2 trio is 2131362301 to 2131362303, so the suffix does not give value order here.
		 */
		public static int snailpay_mobile_sms_img1 = 2131362297;
		public static int snailpay_mobile_sms_img2 = 2131362303;
		public static int snailpay_mobile_sms_img3 = 2131362300;
		public static int snailpay_mobile_sms_input_captcha = 2131362309;
		public static int snailpay_mobile_sms_layout = 2131362304;
		public static int snailpay_mobile_sms_main_layout = 2131362293;
		public static int snailpay_mobile_sms_tab1 = 2131362296;
		public static int snailpay_mobile_sms_tab1_layout = 2131362295;
		public static int snailpay_mobile_sms_tab2 = 2131362302;
		public static int snailpay_mobile_sms_tab2_layout = 2131362301;
		public static int snailpay_mobile_sms_tab3 = 2131362299;
		public static int snailpay_mobile_sms_tab3_layout = 2131362298;
		public static int snailpay_mobile_sms_tab_layout = 2131362294;
		public static int snailpay_mobile_sms_text_gridlab = 2131362305;
		public static int snailpay_mobile_sms_text_info = 2131362306;
		public static int snailpay_mobile_sms_text_price = 2131362310;
		public static int snailpay_mobile_sms_text_remark = 2131362312;
		public static int snailpay_mode_grid_view = 2131362315;
		public static int snailpay_mode_image = 2131362316;
		public static int snailpay_mode_layout = 2131362314;
		public static int snailpay_mode_list_view = 2131362313;
		public static int snailpay_mode_text = 2131362317;
		public static int snailpay_mode_text2 = 2131362318;
		public static int snailpay_one_all_layout = 2131362319;
		public static int snailpay_one_bank_img1 = 2131362323;
		public static int snailpay_one_bank_img2 = 2131362326;
		/**
		 * The one-bank tabs follow the same pattern as the choose-bank tabs. tab_layout is
		 * 2131362320, the tab1 trio is 2131362321 to 2131362323 and the tab2 trio is 2131362324 to
		 * 2131362326, in suffix order.
		 */
		public static int snailpay_one_bank_tab1 = 2131362322;
		public static int snailpay_one_bank_tab1_layout = 2131362321;
		public static int snailpay_one_bank_tab2 = 2131362325;
		public static int snailpay_one_bank_tab2_layout = 2131362324;
		public static int snailpay_one_button_minus = 2131362334;
		public static int snailpay_one_button_pay = 2131362340;
		public static int snailpay_one_button_plus = 2131362335;
		public static int snailpay_one_custom_pay_layout = 2131362329;
		public static int snailpay_one_edit_amount = 2131362330;
		public static int snailpay_one_grid_view = 2131362332;
		public static int snailpay_one_image_captcha = 2131362337;
		public static int snailpay_one_input_captcha = 2131362338;
		public static int snailpay_one_layout = 2131362327;
		public static int snailpay_one_layout_num = 2131362333;
		public static int snailpay_one_tab_layout = 2131362320;
		public static int snailpay_one_text = 2131362341;
		public static int snailpay_one_text_account = 2131362328;
		public static int snailpay_one_text_count = 2131362336;
		public static int snailpay_one_text_gridlab = 2131362331;
		public static int snailpay_one_text_price = 2131362339;
		public static int snailpay_order_button_pay = 2131362348;
		public static int snailpay_order_text_account = 2131362344;
		public static int snailpay_order_text_areaname = 2131362345;
		public static int snailpay_order_text_money = 2131362346;
		public static int snailpay_order_text_order_id = 2131362342;
		public static int snailpay_order_text_price = 2131362347;
		public static int snailpay_order_text_product_name = 2131362343;
		public static int snailpay_payment_faild_button_ok = 2131362353;
		public static int snailpay_payment_faild_info_layout = 2131362350;
		public static int snailpay_payment_faild_text_congratulations = 2131362349;
		public static int snailpay_payment_faild_text_info_label = 2131362351;
		public static int snailpay_payment_faild_text_message = 2131362352;
		public static int snailpay_payment_ok_button_ok = 2131362356;
		public static int snailpay_payment_ok_text_congratulations = 2131362354;
		public static int snailpay_payment_ok_text_message = 2131362355;
		public static int snailpay_payun_button_pay = 2131362362;
		public static int snailpay_payun_text_compay = 2131362358;
		public static int snailpay_payun_text_money = 2131362359;
		public static int snailpay_payun_text_price = 2131362360;
		public static int snailpay_payun_text_product_name = 2131362357;
		public static int snailpay_payun_text_tel = 2131362361;
		public static int snailpay_phone_pay_account = 2131362366;
		public static int snailpay_phone_pay_backno = 2131362368;
		public static int snailpay_phone_pay_info_bankaddr = 2131362374;
		public static int snailpay_phone_pay_info_bankphoneno = 2131362381;
		public static int snailpay_phone_pay_info_cardname = 2131362372;
		public static int snailpay_phone_pay_info_idcardaddr = 2131362378;
		public static int snailpay_phone_pay_info_idno = 2131362373;
		public static int snailpay_phone_pay_info_idtype = 2131362375;
		public static int snailpay_phone_pay_info_ip = 2131362377;
		public static int snailpay_phone_pay_info_layout = 2131362371;
		public static int snailpay_phone_pay_info_phoneno = 2131362379;
		public static int snailpay_phone_pay_info_saleaddr = 2131362380;
		public static int snailpay_phone_pay_info_username = 2131362376;
		public static int snailpay_phone_pay_next = 2131362370;
		public static int snailpay_phone_pay_phone = 2131362367;
		public static int snailpay_phone_pay_price = 2131362369;
		public static int snailpay_phone_pay_sure = 2131362382;
		public static int snailpay_phone_pay_textvalue = 2131362363;
		public static int snailpay_phone_pay_tutubiprice = 2131362364;
		public static int snailpay_phone_pay_tutubitext = 2131362365;
		public static int snailpay_phone_info_popwindow_image = 2131362386;
		public static int snailpay_phone_info_popwindow_listview = 2131362384;
		public static int snailpay_phone_info_popwindow_name = 2131362385;
		public static int snailpay_phone_info_popwindow_title = 2131362383;
		public static int snailpay_sms_button_creatsms = 2131362392;
		public static int snailpay_sms_dialog_info = 2131362394;
		public static int snailpay_sms_layout = 2131362388;
		public static int snailpay_sms_main_layout = 2131362387;
		public static int snailpay_sms_text_count = 2131362389;
		public static int snailpay_sms_text_info = 2131362391;
		public static int snailpay_sms_text_remark = 2131362393;
		public static int snailpay_sms_text_smsinfo = 2131362390;
		public static int snailpay_snail_card_button_pay = 2131362401;
		public static int snailpay_snail_card_image_captcha = 2131362399;
		public static int snailpay_snail_card_input_captcha = 2131362400;
		public static int snailpay_snail_card_input_card = 2131362397;
		public static int snailpay_snail_card_input_password = 2131362398;
		public static int snailpay_snail_card_layout = 2131362395;
		public static int snailpay_snail_card_text_account = 2131362396;
		public static int snailpay_snail_card_text_remark = 2131362402;
		public static int snailpay_title_button_back = 2131362404;
		public static int snailpay_title_layout = 2131362403;
		public static int snailpay_title_text = 2131362405;
		public static int snailpay_webview = 2131362406;
		public static int snailpay_webview_button_back = 2131362407;
		public static int space_left = 2131362045;
		public static int space_left_ABC = 2131362080;
		public static int space_right = 2131362046;
		public static int space_right_ABC = 2131362081;
		public static int top = 2131361793;
		public static int tv_amount = 2131361993;
		public static int tv_cusphone = 2131361994;
		public static int tv_goodsInfo = 2131362000;
		public static int tv_goodsName = 2131361992;
		public static int tv_info = 2131362006;
		public static int tv_result = 2131362004;
		public static int tv_smsInfo = 2131362001;
		public static int tv_smsInfo2 = 2131362003;
		public static int tv_tip = 2131362008;
		public static int tv_title = 2131361991;
		public static int upomp_lthj_about_btn = 2131361970;
		public static int upomp_lthj_account_mange_btn = 2131361847;
		public static int upomp_lthj_add_bankcard_btn = 2131361872;
		public static int upomp_lthj_auto_welcome_btn = 2131361975;
		public static int upomp_lthj_bankcard_info_view = 2131361832;
		public static int upomp_lthj_bankcard_listview = 2131361857;
		public static int upomp_lthj_bankcard_listview_childicon = 2131361963;
		public static int upomp_lthj_bankcard_listview_childtv = 2131361962;
		public static int upomp_lthj_bind_number_view = 2131361848;
		public static int upomp_lthj_bottom_line = 2131361803;
		public static int upomp_lthj_build_no = 2131361971;
		public static int upomp_lthj_button_bankcard_manage = 2131361851;
		public static int upomp_lthj_button_cancel = 2131361828;
		public static int upomp_lthj_button_change_mobile = 2131361850;
		public static int upomp_lthj_button_change_pwd = 2131361849;
		public static int upomp_lthj_button_ok = 2131361827;
		public static int upomp_lthj_card_menu_drop = 2131361966;
		public static int upomp_lthj_card_num_edit = 2131361823;
		public static int upomp_lthj_confirm_pwd_input = 2131361852;
		public static int upomp_lthj_container = 2131361802;
		public static int upomp_lthj_cupsqid_tv = 2131361950;
		public static int upomp_lthj_custominput_et = 2131361812;
		public static int upomp_lthj_custominput_tv = 2131361811;
		public static int upomp_lthj_cvn2_edit = 2131361824;
		public static int upomp_lthj_cvn2_help = 2131361968;
		public static int upomp_lthj_cvn2_layout = 2131361837;
		public static int upomp_lthj_date_edit = 2131361826;
		public static int upomp_lthj_date_help = 2131361969;
		public static int upomp_lthj_date_layout = 2131361836;
		public static int upomp_lthj_default_card = 2131361856;
		public static int upomp_lthj_default_checkbox = 2131361961;
		public static int upomp_lthj_desc_line = 2131361948;
		public static int upomp_lthj_dialog_message = 2131361831;
		public static int upomp_lthj_dialog_progress = 2131361830;
		public static int upomp_lthj_error_desc = 2131361953;
		public static int upomp_lthj_forget_pwd = 2131361842;
		public static int upomp_lthj_get_imgcode = 2131361977;
		public static int upomp_lthj_get_mac_btn = 2131361838;
		public static int upomp_lthj_help_btn = 2131361865;
		public static int upomp_lthj_homebackbutton = 2131361805;
		public static int upomp_lthj_imgview_checkword = 2131361945;
		public static int upomp_lthj_keyboardButtonNum = 2131361887;
		/**
		 * Digits 1 to 9 are 2131361874 to 2131361882, and button0 is 2131361883, one past button9.
		 * buttonC and buttonOK follow at 2131361884 and 2131361885, so button0 cannot be reached
		 * by subtracting from button1.
		 */
		public static int upomp_lthj_keyboard_button0 = 2131361883;
		public static int upomp_lthj_keyboard_button1 = 2131361874;
		public static int upomp_lthj_keyboard_button2 = 2131361875;
		public static int upomp_lthj_keyboard_button3 = 2131361876;
		public static int upomp_lthj_keyboard_button4 = 2131361877;
		public static int upomp_lthj_keyboard_button5 = 2131361878;
		public static int upomp_lthj_keyboard_button6 = 2131361879;
		public static int upomp_lthj_keyboard_button7 = 2131361880;
		public static int upomp_lthj_keyboard_button8 = 2131361881;
		public static int upomp_lthj_keyboard_button9 = 2131361882;
		public static int upomp_lthj_keyboard_buttonC = 2131361884;
		public static int upomp_lthj_keyboard_buttonLetter = 2131361888;
		public static int upomp_lthj_keyboard_buttonOK = 2131361885;
		public static int upomp_lthj_keyboard_buttonSign = 2131361889;
		/**
		 * Letters a to z are contiguous and in alphabetical order, 2131361890 to 2131361915, so
		 * button_a + 25 is button_z. This differs from the key_ letters earlier in this holder.
		 * button_shift follows at 2131361916.
		 */
		public static int upomp_lthj_keyboard_button_a = 2131361890;
		public static int upomp_lthj_keyboard_button_b = 2131361891;
		public static int upomp_lthj_keyboard_button_c = 2131361892;
		public static int upomp_lthj_keyboard_button_d = 2131361893;
		public static int upomp_lthj_keyboard_button_e = 2131361894;
		public static int upomp_lthj_keyboard_button_f = 2131361895;
		public static int upomp_lthj_keyboard_button_g = 2131361896;
		public static int upomp_lthj_keyboard_button_h = 2131361897;
		public static int upomp_lthj_keyboard_button_i = 2131361898;
		public static int upomp_lthj_keyboard_button_j = 2131361899;
		public static int upomp_lthj_keyboard_button_k = 2131361900;
		public static int upomp_lthj_keyboard_button_l = 2131361901;
		public static int upomp_lthj_keyboard_button_m = 2131361902;
		public static int upomp_lthj_keyboard_button_n = 2131361903;
		public static int upomp_lthj_keyboard_button_o = 2131361904;
		public static int upomp_lthj_keyboard_button_p = 2131361905;
		public static int upomp_lthj_keyboard_button_q = 2131361906;
		public static int upomp_lthj_keyboard_button_r = 2131361907;
		public static int upomp_lthj_keyboard_button_s = 2131361908;
		public static int upomp_lthj_keyboard_button_shift = 2131361916;
		/**
		 * sign1 to sign25 are contiguous in suffix order, 2131361917 to 2131361941; for example,
		 * sign1 + 9 = 2131361926 = sign10. The listing places sign10 before sign2 only because the
		 * names sort as text. button_signnext follows at 2131361942.
		 */
		public static int upomp_lthj_keyboard_button_sign1 = 2131361917;
		public static int upomp_lthj_keyboard_button_sign10 = 2131361926;
		public static int upomp_lthj_keyboard_button_sign11 = 2131361927;
		public static int upomp_lthj_keyboard_button_sign12 = 2131361928;
		public static int upomp_lthj_keyboard_button_sign13 = 2131361929;
		public static int upomp_lthj_keyboard_button_sign14 = 2131361930;
		public static int upomp_lthj_keyboard_button_sign15 = 2131361931;
		public static int upomp_lthj_keyboard_button_sign16 = 2131361932;
		public static int upomp_lthj_keyboard_button_sign17 = 2131361933;
		public static int upomp_lthj_keyboard_button_sign18 = 2131361934;
		public static int upomp_lthj_keyboard_button_sign19 = 2131361935;
		public static int upomp_lthj_keyboard_button_sign2 = 2131361918;
		public static int upomp_lthj_keyboard_button_sign20 = 2131361936;
		public static int upomp_lthj_keyboard_button_sign21 = 2131361937;
		public static int upomp_lthj_keyboard_button_sign22 = 2131361938;
		public static int upomp_lthj_keyboard_button_sign23 = 2131361939;
		public static int upomp_lthj_keyboard_button_sign24 = 2131361940;
		public static int upomp_lthj_keyboard_button_sign25 = 2131361941;
		public static int upomp_lthj_keyboard_button_sign3 = 2131361919;
		public static int upomp_lthj_keyboard_button_sign4 = 2131361920;
		public static int upomp_lthj_keyboard_button_sign5 = 2131361921;
		public static int upomp_lthj_keyboard_button_sign6 = 2131361922;
		public static int upomp_lthj_keyboard_button_sign7 = 2131361923;
		public static int upomp_lthj_keyboard_button_sign8 = 2131361924;
		public static int upomp_lthj_keyboard_button_sign9 = 2131361925;
		public static int upomp_lthj_keyboard_button_signnext = 2131361942;
		public static int upomp_lthj_keyboard_button_t = 2131361909;
		public static int upomp_lthj_keyboard_button_u = 2131361910;
		public static int upomp_lthj_keyboard_button_v = 2131361911;
		public static int upomp_lthj_keyboard_button_w = 2131361912;
		public static int upomp_lthj_keyboard_button_x = 2131361913;
		public static int upomp_lthj_keyboard_button_y = 2131361914;
		public static int upomp_lthj_keyboard_button_z = 2131361915;
		/**
		 * editText (2131361886), keyboardButtonNum (2131361887), buttonLetter (2131361888) and
		 * buttonSign (2131361889) come between buttonOK and button_a. The whole upomp_lthj_
		 * keyboard block therefore runs from 2131361874 to 2131361944.
		 */
		public static int upomp_lthj_keyboard_editText = 2131361886;
		public static int upomp_lthj_keyboard_layoutRight = 2131361873;
		public static int upomp_lthj_keyboard_title = 2131361943;
		public static int upomp_lthj_keyboard_view = 2131361944;
		public static int upomp_lthj_lineframe_image = 2131361806;
		public static int upomp_lthj_lineframe_title = 2131361807;
		public static int upomp_lthj_lineframe_tv = 2131361808;
		public static int upomp_lthj_list_openview = 2131361859;
		public static int upomp_lthj_macprompt = 2131361839;
		public static int upomp_lthj_merchant_tv = 2131361813;
		public static int upomp_lthj_mobile_num_edit = 2131361822;
		public static int upomp_lthj_mobile_number_view = 2131361833;
		public static int upomp_lthj_mobilemac_edit = 2131361829;
		public static int upomp_lthj_myinfo_view = 2131361972;
		public static int upomp_lthj_new_mobilenum_edit = 2131361855;
		public static int upomp_lthj_new_pwd_input = 2131361853;
		public static int upomp_lthj_next_btn = 2131361810;
		public static int upomp_lthj_no_card_layout = 2131361964;
		public static int upomp_lthj_old_pwd_input = 2131361854;
		public static int upomp_lthj_orderamt_tv = 2131361814;
		public static int upomp_lthj_orderno_row = 2131361821;
		public static int upomp_lthj_orderno_tv = 2131361815;
		public static int upomp_lthj_ordertime_tv = 2131361816;
		public static int upomp_lthj_password_edit = 2131361844;
		public static int upomp_lthj_pay_desc = 2131361949;
		public static int upomp_lthj_pay_state = 2131361947;
		public static int upomp_lthj_pin_edit = 2131361825;
		public static int upomp_lthj_pin_layout = 2131361835;
		public static int upomp_lthj_progress = 2131361946;
		public static int upomp_lthj_quickpaycard_layout = 2131361965;
		public static int upomp_lthj_refrush_btn = 2131361960;
		public static int upomp_lthj_reg_pro_btn = 2131361973;
		public static int upomp_lthj_reg_prompt = 2131361954;
		public static int upomp_lthj_rel_above_bottom = 2131361976;
		public static int upomp_lthj_relative_arrows = 2131361858;
		public static int upomp_lthj_relative_toleft = 2131361978;
		public static int upomp_lthj_safe_ask_drop = 2131361967;
		public static int upomp_lthj_safe_ask_view = 2131361951;
		public static int upomp_lthj_safe_asw_view = 2131361952;
		public static int upomp_lthj_safe_prompt_view = 2131361834;
		public static int upomp_lthj_savecard_listview = 2131361864;
		public static int upomp_lthj_splash_seekbar = 2131361818;
		public static int upomp_lthj_state_view = 2131361955;
		public static int upomp_lthj_sup_bank_item = 2131361868;
		public static int upomp_lthj_sup_credit_item = 2131361867;
		public static int upomp_lthj_sup_debit_item = 2131361866;
		public static int upomp_lthj_support_card_title1 = 2131361862;
		public static int upomp_lthj_support_card_title2 = 2131361863;
		public static int upomp_lthj_support_creditcard_tv = 2131361861;
		public static int upomp_lthj_support_debitcard_tv = 2131361860;
		public static int upomp_lthj_tableLayout = 2131361809;
		public static int upomp_lthj_textview_time = 2131361817;
		public static int upomp_lthj_tradeinfolayout = 2131361804;
		public static int upomp_lthj_trantime_row = 2131361820;
		public static int upomp_lthj_unfold_btn = 2131361819;
		public static int upomp_lthj_use_card_pay = 2131361841;
		public static int upomp_lthj_use_quick_pay = 2131361840;
		public static int upomp_lthj_user_pro_box = 2131361974;
		public static int upomp_lthj_username_edit = 2131361843;
		public static int upomp_lthj_username_view = 2131361845;
		public static int upomp_lthj_userprotocol_content = 2131361870;
		public static int upomp_lthj_userprotocol_listview = 2131361871;
		public static int upomp_lthj_userprotocol_title = 2131361869;
		public static int upomp_lthj_validatecode_edit = 2131361957;
		public static int upomp_lthj_validatecode_img = 2131361958;
		public static int upomp_lthj_validatecode_layout = 2131361956;
		public static int upomp_lthj_validatecode_progress = 2131361959;
		/**
		 * StringIds has a field with the same name holding 2131231011. This one, 2131361801, is in
		 * the view range, so the two cannot stand in for each other.
		 */
		public static int upomp_lthj_version = 2131361801;
		public static int upomp_lthj_welcome_view = 2131361846;
		public static int year_area = 2131362251;
		public static int year_down_btn = 2131362254;
		public static int year_text = 2131362253;
		public static int year_up_btn = 2131362252;
	}

	/**
	 * The 110 values run from 2130903040 to 2130903149, one per field in exactly the listed
	 * alphabetical order with no gaps. alipay_dialog_alert is the lowest and
	 * upomp_lthj_validatcodeview the highest. Several names recur in other holders with different
	 * values: mini_layout is 2130903053 here but 2131362178 in ViewIds, and alipay_title is
	 * 2130903042 here but 2130837515 in DrawableIds.
	 */
	public static final class LayoutIds {
		public static int alipay_dialog_alert = 2130903040;
		public static int alipay_main = 2130903041;
		public static int alipay_title = 2130903042;
		public static int hfb_billingcode = 2130903043;
		public static int hfb_padquery = 2130903044;
		public static int hfb_success = 2130903045;
		public static int hfb_title = 2130903046;
		public static int hfb_upgrade_notification = 2130903047;
		public static int mini_activity_main = 2130903048;
		public static int mini_custom_text_toast = 2130903049;
		public static int mini_express_year_month_picker = 2130903050;
		public static int mini_guide_layout_new = 2130903051;
		public static int mini_key_input_popup = 2130903052;
		public static int mini_layout = 2130903053;
		public static int mini_safty_code_info_layout = 2130903054;
		public static int mini_ui_block = 2130903055;
		public static int mini_ui_button = 2130903056;
		public static int mini_ui_checkbox = 2130903057;
		public static int mini_ui_combobox = 2130903058;
		public static int mini_ui_component = 2130903059;
		public static int mini_ui_custom_toast = 2130903060;
		public static int mini_ui_icon = 2130903061;
		public static int mini_ui_image = 2130903062;
		public static int mini_ui_label = 2130903063;
		public static int mini_ui_lable_input = 2130903064;
		public static int mini_ui_line = 2130903065;
		public static int mini_ui_link = 2130903066;
		public static int mini_ui_page_add_card = 2130903067;
		public static int mini_ui_page_card_msg = 2130903068;
		public static int mini_ui_password = 2130903069;
		public static int mini_ui_radio = 2130903070;
		public static int mini_ui_richtext = 2130903071;
		public static int mini_ui_scroll = 2130903072;
		public static int mini_ui_select_button = 2130903073;
		public static int mini_ui_select_button_item = 2130903074;
		public static int mini_ui_simple_password = 2130903075;
		public static int mini_ui_span = 2130903076;
		public static int mini_ui_textarea = 2130903077;
		public static int mini_ui_webview = 2130903078;
		public static int mini_web_view = 2130903079;
		public static int mini_widget_label = 2130903080;
		public static int mini_widget_label_input = 2130903081;
		public static int mini_year_month_picker = 2130903082;
		public static int msp_dialog_progress = 2130903083;
		public static int snailpay_choose_bank = 2130903084;
		public static int snailpay_choose_bank_item = 2130903085;
		public static int snailpay_game_card_activity = 2130903086;
		public static int snailpay_game_card_item = 2130903087;
		public static int snailpay_mobile_card_activity = 2130903088;
		public static int snailpay_mobile_sms_activity = 2130903089;
		public static int snailpay_mode_activity = 2130903090;
		public static int snailpay_mode_activity2 = 2130903091;
		public static int snailpay_mode_item = 2130903092;
		public static int snailpay_mode_item2 = 2130903093;
		public static int snailpay_one_activity = 2130903094;
		public static int snailpay_one_item = 2130903095;
		public static int snailpay_order_activity = 2130903096;
		public static int snailpay_payment_faild_activity = 2130903097;
		public static int snailpay_payment_ok_activity = 2130903098;
		public static int snailpay_payun_activity = 2130903099;
		public static int snailpay_phone_pay = 2130903100;
		public static int snailpay_phone_pay_info = 2130903101;
		public static int snailpay_phoneinfo_popwindow = 2130903102;
		public static int snailpay_phoneinfo_popwindow_item = 2130903103;
		public static int snailpay_sms_activity = 2130903104;
		public static int snailpay_sms_dialog = 2130903105;
		public static int snailpay_snail_card_activity = 2130903106;
		public static int snailpay_title_layout = 2130903107;
		public static int snailpay_webview_activity = 2130903108;
		public static int upomp_lthj_about = 2130903109;
		public static int upomp_lthj_bankcard_item = 2130903110;
		public static int upomp_lthj_bankcard_itemexpad = 2130903111;
		public static int upomp_lthj_bankcard_list = 2130903112;
		public static int upomp_lthj_bindcard_home = 2130903113;
		public static int upomp_lthj_bindcard_next = 2130903114;
		public static int upomp_lthj_cardinfo_tip = 2130903115;
		public static int upomp_lthj_changemobile = 2130903116;
		public static int upomp_lthj_changepassword = 2130903117;
		public static int upomp_lthj_commonpay = 2130903118;
		public static int upomp_lthj_custominput = 2130903119;
		public static int upomp_lthj_findpwd_home = 2130903120;
		public static int upomp_lthj_findpwd_next = 2130903121;
		public static int upomp_lthj_homeaccount = 2130903122;
		public static int upomp_lthj_homecardpay = 2130903123;
		public static int upomp_lthj_hometradeinfo = 2130903124;
		public static int upomp_lthj_index = 2130903125;
		public static int upomp_lthj_keyboard = 2130903126;
		public static int upomp_lthj_keyboard_letter = 2130903127;
		public static int upomp_lthj_keyboard_num = 2130903128;
		public static int upomp_lthj_keyboard_sign = 2130903129;
		public static int upomp_lthj_lineframe = 2130903130;
		public static int upomp_lthj_myinfo = 2130903131;
		public static int upomp_lthj_onebtn_progress = 2130903132;
		public static int upomp_lthj_quick_bind_result = 2130903133;
		public static int upomp_lthj_quick_bindcard = 2130903134;
		public static int upomp_lthj_quick_reg_confirm = 2130903135;
		public static int upomp_lthj_quick_reg_result = 2130903136;
		public static int upomp_lthj_quick_register = 2130903137;
		public static int upomp_lthj_quickpay_hascard = 2130903138;
		public static int upomp_lthj_quickpay_nocard = 2130903139;
		public static int upomp_lthj_quickpay_userinfo = 2130903140;
		public static int upomp_lthj_savecardpay = 2130903141;
		public static int upomp_lthj_splash = 2130903142;
		public static int upomp_lthj_supportcard = 2130903143;
		public static int upomp_lthj_supportcard_bankitem = 2130903144;
		public static int upomp_lthj_traderesult = 2130903145;
		public static int upomp_lthj_twobtn_progress = 2130903146;
		public static int upomp_lthj_user_protocol = 2130903147;
		public static int upomp_lthj_userprotocal_item = 2130903148;
		public static int upomp_lthj_validatcodeview = 2130903149;
	}

	/**
	 * The five values run from 2131034112 to 2131034116, one per field in the listed order.
	 */
	public static final class RawIds {
		public static int unionpay_key = 2131034112;
		public static int upomp_lthj_authsupport = 2131034113;
		public static int upomp_lthj_config_formal = 2131034114;
		public static int upomp_lthj_config_test = 2131034115;
		public static int upomp_lthj_quicksupport = 2131034116;
	}

	/**
	 * Values range from 2131230720 (msp_str_null) to 2131231175
	 * (upomp_lthj_validateCardPanPassword_Empty_prompt). Listing order is not value order here, so
	 * a string must be found by its field name rather than by its position.
	 */
	public static final class StringIds {
		public static int alipay_cancel = 2131230744;
		public static int alipay_cancel_install_alipay = 2131230751;
		public static int alipay_cancel_install_msp = 2131230750;
		public static int alipay_confirm_title = 2131230742;
		public static int alipay_content_description_icon = 2131230745;
		public static int alipay_download = 2131230748;
		public static int alipay_download_fail = 2131230749;
		public static int alipay_ensure = 2131230743;
		public static int alipay_install_alipay = 2131230754;
		public static int alipay_install_msp = 2131230753;
		public static int alipay_processing = 2131230747;
		public static int alipay_redo = 2131230752;
		public static int alipay_refresh = 2131230746;
		public static int android_net_connect_error = 2131230757;
		public static int android_net_connect_time_out_error = 2131230758;
		public static int android_net_connecting = 2131230755;
		public static int android_net_error = 2131230760;
		public static int android_net_ok = 2131230756;
		public static int android_net_out_of_memory = 2131230761;
		public static int android_net_response_error = 2131230759;
		/**
		 * app_name is 2131231008, between up_auto_generate (2131231007) and upomp_lthj_company
		 * (2131231009). That is far from msp_app_name (2131230721) and hfb_app_name (2131230762).
		 */
		public static int app_name = 2131231008;
		public static int cardCancle = 2131230740;
		public static int cardDefaultuse = 2131230739;
		public static int cardUnbing = 2131230738;
		public static int channel = 2131230741;
		public static int confirm_title = 2131230737;
		public static int hfb_app_name = 2131230762;
		public static int hfb_back = 2131230779;
		public static int hfb_billingcode_count_down = 2131230787;
		public static int hfb_billingcode_get_count_down = 2131230788;
		public static int hfb_billingcode_goods_name = 2131230783;
		public static int hfb_billingcode_help_phone = 2131230785;
		public static int hfb_billingcode_order_pay = 2131230782;
		public static int hfb_billingcode_order_price = 2131230784;
		public static int hfb_billingcode_pay_mobile = 2131230786;
		public static int hfb_billingcode_sure_pay = 2131230789;
		public static int hfb_dialog_exit_content = 2131230774;
		public static int hfb_fail_label = 2131230772;
		public static int hfb_fail_pad_result = 2131230781;
		public static int hfb_fail_result = 2131230770;
		public static int hfb_goods_price_value_format = 2131230768;
		public static int hfb_network_progress = 2131230766;
		public static int hfb_pad_info = 2131230780;
		public static int hfb_padquery_bottom_label = 2131230794;
		public static int hfb_padquery_button = 2131230791;
		public static int hfb_padquery_count_down = 2131230793;
		public static int hfb_padquery_middle_label = 2131230792;
		public static int hfb_padquery_top_label = 2131230790;
		public static int hfb_sms1_progress_label = 2131230764;
		public static int hfb_sms2_progress_label = 2131230765;
		public static int hfb_sms_error = 2131230773;
		public static int hfb_sms_pay = 2131230763;
		public static int hfb_succ_label = 2131230771;
		public static int hfb_succ_result = 2131230769;
		public static int hfb_success_result_label = 2131230795;
		public static int hfb_trans_error_label = 2131230778;
		public static int hfb_trans_result_progress_label = 2131230767;
		public static int hfb_umpay_info = 2131230775;
		public static int hfb_upgrade_download_fail = 2131230777;
		public static int hfb_upgrade_download_sucess = 2131230776;
		public static int mini_agree = 2131230826;
		public static int mini_app_error = 2131230801;
		public static int mini_canel_install_msp = 2131230833;
		public static int mini_canel_install_wallet = 2131230834;
		public static int mini_car_default_use = 2131230830;
		public static int mini_car_limit_phone = 2131230831;
		public static int mini_card_no = 2131230808;
		public static int mini_card_type = 2131230815;
		public static int mini_countdown_info = 2131230803;
		public static int mini_date = 2131230820;
		public static int mini_date_hint = 2131230821;
		public static int mini_debug_app_error = 2131230802;
		public static int mini_error_title_default = 2131230800;
		public static int mini_format_error = 2131230805;
		public static int mini_id_no = 2131230816;
		public static int mini_loading = 2131230797;
		public static int mini_loading_1 = 2131230796;
		public static int mini_net_error = 2131230798;
		public static int mini_no_input = 2131230804;
		/**
		 * mini_num_1 to mini_num_9 are 2131230898 to 2131230906, and mini_num_0 is 2131230907. So
		 * the id for digit d is mini_num_1 + (d - 1) when d is 1 to 9, while 0 needs mini_num_0
		 * itself. This is the same placement of zero after nine as in ViewIds.
		 */
		public static int mini_num_0 = 2131230907;
		public static int mini_num_1 = 2131230898;
		public static int mini_num_2 = 2131230899;
		public static int mini_num_3 = 2131230900;
		public static int mini_num_4 = 2131230901;
		public static int mini_num_5 = 2131230902;
		public static int mini_num_6 = 2131230903;
		public static int mini_num_7 = 2131230904;
		public static int mini_num_8 = 2131230905;
		public static int mini_num_9 = 2131230906;
		public static int mini_page_add_hint = 2131230807;
		public static int mini_page_add_other_pay = 2131230810;
		public static int mini_page_add_tips = 2131230809;
		public static int mini_page_add_title = 2131230806;
		public static int mini_page_input_id_hint = 2131230817;
		public static int mini_page_input_name_hint = 2131230814;
		public static int mini_page_msg_check = 2131230818;
		public static int mini_page_msg_choose_type = 2131230819;
		public static int mini_page_msg_title = 2131230811;
		public static int mini_page_name = 2131230813;
		public static int mini_page_next = 2131230812;
		public static int mini_password = 2131230828;
		public static int mini_password_hint = 2131230832;
		public static int mini_password_safety_input = 2131230843;
		public static int mini_phone_no = 2131230824;
		public static int mini_phone_no_hint = 2131230825;
		public static int mini_quickpay_protocol = 2131230827;
		public static int mini_redo = 2131230799;
		public static int mini_safe_no = 2131230822;
		public static int mini_safe_no_hint = 2131230823;
		public static int mini_setting_credit_cards_tips = 2131230838;
		public static int mini_setting_debit_cards_tips = 2131230837;
		public static int mini_setting_default_tips = 2131230835;
		public static int mini_setting_pay_password = 2131230839;
		public static int mini_setting_view_all_bankcard = 2131230836;
		/**
		 * The mini_sign_ values do not follow their suffixes. mini_sign_2 to mini_sign_5 take
		 * 2131230908 to 2131230911. mini_sign_7, mini_sign_8, mini_sign_a and mini_sign_b take
		 * 2131230912 to 2131230915. mini_sign_9, mini_sign_0 and mini_sign_1 then follow at
		 * 2131230916 to 2131230918.
		 */
		public static int mini_sign_0 = 2131230917;
		public static int mini_sign_1 = 2131230918;
		public static int mini_sign_2 = 2131230908;
		public static int mini_sign_3 = 2131230909;
		public static int mini_sign_4 = 2131230910;
		public static int mini_sign_5 = 2131230911;
		public static int mini_sign_7 = 2131230912;
		public static int mini_sign_8 = 2131230913;
		public static int mini_sign_9 = 2131230916;
		public static int mini_sign_a = 2131230914;
		public static int mini_sign_aa = 2131230943;
		public static int mini_sign_ab = 2131230944;
		public static int mini_sign_ac = 2131230945;
		public static int mini_sign_ad = 2131230946;
		public static int mini_sign_ae = 2131230947;
		public static int mini_sign_af = 2131230948;
		public static int mini_sign_ag = 2131230949;
		public static int mini_sign_ah = 2131230950;
		public static int mini_sign_ai = 2131230951;
		public static int mini_sign_aj = 2131230952;
		public static int mini_sign_ak = 2131230953;
		public static int mini_sign_al = 2131230954;
		public static int mini_sign_am = 2131230955;
		public static int mini_sign_an = 2131230956;
		public static int mini_sign_b = 2131230915;
		/**
		 * From mini_sign_c to mini_sign_z, the values are contiguous and alphabetical, 2131230919
		 * to 2131230942, so mini_sign_c + 23 = mini_sign_z. mini_sign_aa to mini_sign_an continue
		 * without a gap at 2131230943 to 2131230956.
		 */
		public static int mini_sign_c = 2131230919;
		public static int mini_sign_d = 2131230920;
		public static int mini_sign_e = 2131230921;
		public static int mini_sign_f = 2131230922;
		public static int mini_sign_g = 2131230923;
		public static int mini_sign_h = 2131230924;
		public static int mini_sign_i = 2131230925;
		public static int mini_sign_j = 2131230926;
		public static int mini_sign_k = 2131230927;
		public static int mini_sign_l = 2131230928;
		public static int mini_sign_m = 2131230929;
		public static int mini_sign_n = 2131230930;
		public static int mini_sign_o = 2131230931;
		public static int mini_sign_p = 2131230932;
		public static int mini_sign_q = 2131230933;
		public static int mini_sign_r = 2131230934;
		public static int mini_sign_s = 2131230935;
		public static int mini_sign_t = 2131230936;
		public static int mini_sign_u = 2131230937;
		public static int mini_sign_v = 2131230938;
		public static int mini_sign_w = 2131230939;
		public static int mini_sign_x = 2131230940;
		public static int mini_sign_y = 2131230941;
		public static int mini_sign_z = 2131230942;
		/**
		 * The single-letter mini_str_ ids rise in the sequence q, w, e, r, t, y, u, i, o, p, a, s,
		 * d, f, g, h, j, k, l, z, x, c, v, b, n, m. They run from mini_str_q (2131230846) to
		 * mini_str_m (2131230871). Each mini_str_up_ id is exactly 26 above its lower-case twin:
		 * mini_str_a is 2131230856 and mini_str_up_a is 2131230882. The ViewIds letter keys differ
		 * by 35 instead.
		 */
		public static int mini_str_a = 2131230856;
		public static int mini_str_b = 2131230869;
		public static int mini_str_c = 2131230867;
		public static int mini_str_d = 2131230858;
		public static int mini_str_e = 2131230848;
		public static int mini_str_f = 2131230859;
		public static int mini_str_g = 2131230860;
		public static int mini_str_h = 2131230861;
		public static int mini_str_i = 2131230853;
		public static int mini_str_j = 2131230862;
		public static int mini_str_k = 2131230863;
		public static int mini_str_l = 2131230864;
		public static int mini_str_m = 2131230871;
		/**
		 * The mini_str_mini_ fields occupy 2131230958 to 2131230965, directly after mini_str_title
		 * at 2131230957.
		 */
		public static int mini_str_mini_checkbox_relativelayout = 2131230961;
		public static int mini_str_mini_layout_relativeLayout = 2131230960;
		public static int mini_str_mini_linBlocksConpent = 2131230959;
		public static int mini_str_mini_root = 2131230958;
		public static int mini_str_mini_ui_input_content = 2131230964;
		public static int mini_str_mini_ui_input_layout = 2131230963;
		public static int mini_str_mini_uicomponenet = 2131230962;
		public static int mini_str_mini_widget_label_input = 2131230965;
		/**
		 * mini_str_plus and mini_str_minus hold 2131230844 and 2131230845, just below mini_str_q,
		 * which opens the letter run at 2131230846.
		 */
		public static int mini_str_minus = 2131230845;
		public static int mini_str_n = 2131230870;
		public static int mini_str_null = 2131230842;
		public static int mini_str_o = 2131230854;
		public static int mini_str_p = 2131230855;
		public static int mini_str_plus = 2131230844;
		public static int mini_str_q = 2131230846;
		public static int mini_str_r = 2131230849;
		public static int mini_str_s = 2131230857;
		public static int mini_str_t = 2131230850;
		public static int mini_str_title = 2131230957;
		public static int mini_str_u = 2131230852;
		public static int mini_str_up_a = 2131230882;
		public static int mini_str_up_b = 2131230895;
		public static int mini_str_up_c = 2131230893;
		public static int mini_str_up_d = 2131230884;
		public static int mini_str_up_e = 2131230874;
		public static int mini_str_up_f = 2131230885;
		public static int mini_str_up_g = 2131230886;
		public static int mini_str_up_h = 2131230887;
		public static int mini_str_up_i = 2131230879;
		public static int mini_str_up_j = 2131230888;
		public static int mini_str_up_k = 2131230889;
		public static int mini_str_up_l = 2131230890;
		public static int mini_str_up_m = 2131230897;
		public static int mini_str_up_n = 2131230896;
		public static int mini_str_up_o = 2131230880;
		public static int mini_str_up_p = 2131230881;
		public static int mini_str_up_q = 2131230872;
		public static int mini_str_up_r = 2131230875;
		public static int mini_str_up_s = 2131230883;
		public static int mini_str_up_t = 2131230876;
		public static int mini_str_up_u = 2131230878;
		public static int mini_str_up_v = 2131230894;
		public static int mini_str_up_w = 2131230873;
		public static int mini_str_up_x = 2131230892;
		public static int mini_str_up_y = 2131230877;
		public static int mini_str_up_z = 2131230891;
		public static int mini_str_v = 2131230868;
		public static int mini_str_w = 2131230847;
		public static int mini_str_x = 2131230866;
		public static int mini_str_y = 2131230851;
		public static int mini_str_z = 2131230865;
		public static int mini_switch = 2131230829;
		public static int mini_weakpassword_error_same = 2131230840;
		public static int mini_weakpassword_error_serial = 2131230841;
		public static int msp_action_settings = 2131230723;
		public static int msp_app_name = 2131230721;
		public static int msp_close = 2131230727;
		public static int msp_error_title_default = 2131230722;
		public static int msp_memo_app_cancel = 2131230729;
		public static int msp_memo_repeat_pay = 2131230731;
		public static int msp_memo_server_cancel = 2131230730;
		public static int msp_memo_user_cancel = 2131230728;
		public static int msp_mini_card_type_text = 2131230736;
		public static int msp_mini_choose_identitify = 2131230735;
		public static int msp_mini_read_protocal_title = 2131230734;
		public static int msp_mini_safty_code_info = 2131230732;
		public static int msp_mini_safty_code_title = 2131230733;
		public static int msp_str_null = 2131230720;
		public static int msp_xlistview_footer_hint_normal = 2131230726;
		public static int msp_xlistview_header_hint_normal = 2131230724;
		public static int msp_xlistview_header_last_time = 2131230725;
		public static int snailpay = 2131230978;
		public static int snailpay_back = 2131230972;
		public static int snailpay_cancel = 2131230982;
		public static int snailpay_charge_error_tip = 2131230967;
		public static int snailpay_confirm = 2131230979;
		public static int snailpay_congras = 2131230971;
		public static int snailpay_faild = 2131230983;
		public static int snailpay_next = 2131230986;
		public static int snailpay_pay_faild = 2131230976;
		public static int snailpay_pay_reminder = 2131230977;
		public static int snailpay_pay_smscreate = 2131230975;
		public static int snailpay_phone_backno_text = 2131230988;
		public static int snailpay_phone_phone_text = 2131230987;
		public static int snailpay_please_input_charge_number = 2131230968;
		public static int snailpay_please_input_charge_password = 2131230969;
		public static int snailpay_please_input_check_code = 2131230970;
		public static int snailpay_please_input_snail_card = 2131230973;
		public static int snailpay_please_input_snail_password = 2131230974;
		public static int snailpay_recharge = 2131230980;
		public static int snailpay_recharge_confirm = 2131230981;
		public static int snailpay_reminder = 2131230984;
		public static int snailpay_smscreate = 2131230985;
		public static int snailpay_support_phone_card = 2131230966;
		/**
		 * The up_ fields cover 2131230989 to 2131231007 without gaps, but they are listed in
		 * neither value nor alphabetical order. up_mobile_pay_plugin holds the lowest value and
		 * up_auto_generate the highest.
		 */
		public static int up_agree = 2131231005;
		public static int up_auto_generate = 2131231007;
		public static int up_company = 2131230994;
		public static int up_copy_right = 2131230993;
		public static int up_create_code = 2131230995;
		public static int up_support_bank = 2131230996;
		public static int up_support_card = 2131230997;
		public static int up_shop_name = 2131230998;
		public static int up_should_pay_amount = 2131230999;
		public static int up_order_number = 2131231000;
		public static int up_exchange_time = 2131231001;
		public static int up_key_shift = 2131231002;
		public static int up_key_clear = 2131231003;
		public static int up_key_next_page = 2131231004;
		public static int up_user_terms = 2131231006;
		public static int up_version_introduction = 2131230990;
		public static int up_mobile_pay_plugin = 2131230989;
		public static int up_service_number = 2131230991;
		public static int up_number = 2131230992;
		public static int upomp_lthj_about_copyright = 2131231012;
		public static int upomp_lthj_account_manage = 2131231078;
		public static int upomp_lthj_add_card = 2131231120;
		public static int upomp_lthj_after_getmobilemacAgain = 2131231061;
		public static int upomp_lthj_app_quitNotice_msg = 2131231107;
		public static int upomp_lthj_back = 2131231016;
		public static int upomp_lthj_back_pay = 2131231098;
		public static int upomp_lthj_backcard_manage = 2131231092;
		public static int upomp_lthj_backpage = 2131231026;
		public static int upomp_lthj_backtomerchant = 2131231065;
		public static int upomp_lthj_bind_fail = 2131231128;
		public static int upomp_lthj_bind_now = 2131231099;
		public static int upomp_lthj_bind_num = 2131231090;
		public static int upomp_lthj_bind_result_prompt = 2131231072;
		public static int upomp_lthj_bind_success = 2131231127;
		public static int upomp_lthj_cancel = 2131231018;
		public static int upomp_lthj_card_info = 2131231082;
		public static int upomp_lthj_card_mobile_num = 2131231051;
		public static int upomp_lthj_change_mobile = 2131231096;
		public static int upomp_lthj_change_mobile_success = 2131231097;
		public static int upomp_lthj_change_pwd = 2131231093;
		public static int upomp_lthj_change_pwd_success = 2131231094;
		public static int upomp_lthj_check_support = 2131231116;
		public static int upomp_lthj_choose_pay_card = 2131231109;
		public static int upomp_lthj_choose_safeask = 2131231112;
		public static int upomp_lthj_close = 2131231108;
		public static int upomp_lthj_company = 2131231009;
		public static int upomp_lthj_confirm_pay = 2131231056;
		public static int upomp_lthj_confirm_pwd = 2131231089;
		public static int upomp_lthj_creditcard = 2131231126;
		public static int upomp_lthj_custom_safeask = 2131231113;
		public static int upomp_lthj_cvn = 2131231042;
		public static int upomp_lthj_cvn2_hint = 2131231062;
		public static int upomp_lthj_date_hint = 2131231063;
		public static int upomp_lthj_debitcard = 2131231125;
		public static int upomp_lthj_done = 2131231074;
		public static int upomp_lthj_emailError_Format_prompt = 2131231139;
		public static int upomp_lthj_ente_answer = 2131231104;
		public static int upomp_lthj_ente_cardmobile = 2131231102;
		public static int upomp_lthj_ente_confirm_pwd = 2131231105;
		public static int upomp_lthj_ente_new_mobile = 2131231111;
		public static int upomp_lthj_ente_new_pwd = 2131231103;
		public static int upomp_lthj_ente_username = 2131231101;
		public static int upomp_lthj_exit_pay = 2131231013;
		public static int upomp_lthj_forget_password = 2131231083;
		public static int upomp_lthj_get_mac = 2131231058;
		public static int upomp_lthj_getting_mac = 2131231060;
		public static int upomp_lthj_have_no_initfile = 2131231040;
		public static int upomp_lthj_home = 2131231014;
		public static int upomp_lthj_input_char_hint = 2131231054;
		public static int upomp_lthj_keyboard_title = 2131231019;
		public static int upomp_lthj_letter = 2131231020;
		public static int upomp_lthj_login = 2131231017;
		public static int upomp_lthj_loginpwd = 2131231077;
		public static int upomp_lthj_logout_prompt = 2131231117;
		public static int upomp_lthj_merchantId_Empty_prompt = 2131231028;
		public static int upomp_lthj_merchantId_Length_prompt = 2131231029;
		public static int upomp_lthj_merchantName_Empty_prompt = 2131231030;
		public static int upomp_lthj_merchantOrderAmt_Digits_prompt = 2131231033;
		public static int upomp_lthj_merchantOrderAmt_Empty_prompt = 2131231032;
		public static int upomp_lthj_merchantOrderId_Empty_prompt = 2131231031;
		public static int upomp_lthj_merchantOrderTime_Empty_prompt = 2131231034;
		public static int upomp_lthj_merchantOrderTime_error_prompt = 2131231035;
		public static int upomp_lthj_merchantXml_Format_prompt = 2131231036;
		public static int upomp_lthj_merchantXml_HashFormat_prompt = 2131231038;
		public static int upomp_lthj_merchantXml_MD5Error_prompt = 2131231039;
		public static int upomp_lthj_merchantXml_ReadError_prompt = 2131231037;
		public static int upomp_lthj_merchant_data_empty_prompt = 2131231027;
		public static int upomp_lthj_mobile = 2131231084;
		public static int upomp_lthj_mobileMacError_Length_prompt = 2131231138;
		public static int upomp_lthj_mobile_mac_hint = 2131231057;
		public static int upomp_lthj_multiple_user_login_tip = 2131231114;
		public static int upomp_lthj_myinfo = 2131231091;
		public static int upomp_lthj_new_pwd = 2131231087;
		public static int upomp_lthj_next = 2131231015;
		public static int upomp_lthj_nextpage = 2131231025;
		public static int upomp_lthj_no_bind = 2131231100;
		public static int upomp_lthj_no_save = 2131231081;
		public static int upomp_lthj_no_support_card = 2131231115;
		public static int upomp_lthj_num = 2131231021;
		public static int upomp_lthj_ok = 2131231106;
		public static int upomp_lthj_old_mobile = 2131231110;
		public static int upomp_lthj_old_pwd = 2131231088;
		public static int upomp_lthj_password = 2131231043;
		public static int upomp_lthj_password_hint = 2131231053;
		public static int upomp_lthj_pay_fail = 2131231071;
		public static int upomp_lthj_pay_success = 2131231070;
		public static int upomp_lthj_pin_hint = 2131231055;
		public static int upomp_lthj_please_get_mac = 2131231059;
		public static int upomp_lthj_quick_bind_prompt = 2131231069;
		public static int upomp_lthj_quick_reg_fail_prompt = 2131231068;
		public static int upomp_lthj_quick_reg_prompt = 2131231066;
		public static int upomp_lthj_rebind = 2131231129;
		public static int upomp_lthj_reg_now = 2131231073;
		public static int upomp_lthj_reg_safe_prompt = 2131231067;
		public static int upomp_lthj_repay = 2131231064;
		public static int upomp_lthj_reset_pwd_success = 2131231095;
		public static int upomp_lthj_safe_ask = 2131231085;
		public static int upomp_lthj_safe_ask_default = 2131231075;
		public static int upomp_lthj_safe_asw = 2131231086;
		public static int upomp_lthj_safe_prompt = 2131231047;
		public static int upomp_lthj_save_account = 2131231080;
		public static int upomp_lthj_secureinfo = 2131231044;
		public static int upomp_lthj_sendMessageLose = 2131231046;
		public static int upomp_lthj_sendMessageSuccess = 2131231045;
		public static int upomp_lthj_session_timeout_tip = 2131231130;
		public static int upomp_lthj_set_default = 2131231123;
		public static int upomp_lthj_set_default_prompt = 2131231119;
		public static int upomp_lthj_sign = 2131231022;
		public static int upomp_lthj_str_no = 2131231023;
		public static int upomp_lthj_str_ok = 2131231024;
		public static int upomp_lthj_three_cardtype = 2131231050;
		public static int upomp_lthj_two_card_type = 2131231121;
		public static int upomp_lthj_unbind = 2131231124;
		public static int upomp_lthj_unbind_prompt = 2131231118;
		public static int upomp_lthj_use_card = 2131231049;
		public static int upomp_lthj_use_quick = 2131231048;
		public static int upomp_lthj_use_thecard = 2131231122;
		public static int upomp_lthj_username = 2131231076;
		public static int upomp_lthj_username_hint = 2131231052;
		public static int upomp_lthj_validateBankPassWord_Length_prompt = 2131231152;
		public static int upomp_lthj_validateCVN2_Empty_prompt = 2131231168;
		public static int upomp_lthj_validateCVN2_Format_prompt = 2131231169;
		public static int upomp_lthj_validateCardPanPassword_Empty_prompt = 2131231175;
		public static int upomp_lthj_validateCardPan_Empty_prompt = 2131231174;
		public static int upomp_lthj_validateChars_Format_prompt = 2131231133;
		public static int upomp_lthj_validateChars_Format_prompt2 = 2131231134;
		public static int upomp_lthj_validateEmail_Empty_prompt = 2131231160;
		public static int upomp_lthj_validateEmail_Format_prompt = 2131231161;
		public static int upomp_lthj_validateExpiryMonth_Empty_prompt = 2131231166;
		public static int upomp_lthj_validateExpiryYear_Empty_prompt = 2131231167;
		public static int upomp_lthj_validateImageCode_Empty_prompt = 2131231158;
		public static int upomp_lthj_validateImageCode_Error_prompt = 2131231159;
		public static int upomp_lthj_validateMobileMac_Empty_prompt = 2131231142;
		public static int upomp_lthj_validateMobileMac_Length_prompt = 2131231143;
		public static int upomp_lthj_validateMobileMac_Same_prompt = 2131231144;
		public static int upomp_lthj_validateMobileNum_FromatError_prompt = 2131231146;
		public static int upomp_lthj_validateMobileNum_LengthEmpty_prompt = 2131231145;
		public static int upomp_lthj_validateNewMobileNum_Empty_prompt = 2131231132;
		public static int upomp_lthj_validateNewPassWord_Empty_prompt = 2131231155;
		public static int upomp_lthj_validateNewPassWord_Length_prompt = 2131231156;
		public static int upomp_lthj_validateNewPassword_Same_prompt = 2131231136;
		public static int upomp_lthj_validateNum_Length_prompt = 2131231137;
		public static int upomp_lthj_validateOldMobileNum_Empty_prompt = 2131231131;
		public static int upomp_lthj_validateOldPassWord_Empty_prompt = 2131231153;
		public static int upomp_lthj_validateOldPassWord_Length_prompt = 2131231154;
		public static int upomp_lthj_validatePanPassword_Empty_prompt = 2131231172;
		public static int upomp_lthj_validatePanPassword_Length_prompt = 2131231173;
		public static int upomp_lthj_validatePan_Empty_prompt = 2131231170;
		public static int upomp_lthj_validatePan_Format_prompt = 2131231171;
		public static int upomp_lthj_validatePassWord_Empty_prompt = 2131231150;
		public static int upomp_lthj_validatePassWord_Length_prompt = 2131231151;
		public static int upomp_lthj_validatePassWord_Same_prompt = 2131231157;
		public static int upomp_lthj_validatePassword_complex_prompt = 2131231135;
		public static int upomp_lthj_validatePassword_complex_prompt_kind = 2131231141;
		public static int upomp_lthj_validateSafeAnswer_Empty_prompt = 2131231164;
		public static int upomp_lthj_validateSafeQuestion_Empty_prompt = 2131231163;
		public static int upomp_lthj_validateUserConcert_Empty_prompt = 2131231165;
		public static int upomp_lthj_validateUserName_Empty_prompt = 2131231147;
		public static int upomp_lthj_validateUserName_Length_prompt = 2131231149;
		public static int upomp_lthj_validateUser_Protocal_prompt = 2131231148;
		public static int upomp_lthj_validateWelcomeWord_Empty_prompt = 2131231162;
		public static int upomp_lthj_version = 2131231011;
		public static int upomp_lthj_version_hint = 2131231010;
		public static int upomp_lthj_watting = 2131231041;
		public static int upomp_lthj_welcome_word = 2131231079;
		public static int upomp_lthj_welcome_wordError_Length_prompt = 2131231140;
	}

	/**
	 * The fifty-six values cover 2131296256 to 2131296311. In value order, the first three are
	 * MspAppBaseTheme (2131296256), MspAppTheme (2131296257) and MspAppPayTheme (2131296258),
	 * which is not the order they are listed in.
	 */
	public static final class StyleIds {
		public static int MspAppBaseTheme = 2131296256;
		public static int MspAppPayTheme = 2131296258;
		public static int MspAppTheme = 2131296257;
		public static int MspAppTranslucentBaseTheme = 2131296266;
		public static int ProgressDialog = 2131296259;
		public static int TextLarge = 2131296260;
		public static int TextMedium = 2131296261;
		public static int TextSmall = 2131296262;
		public static int alipay_alert_dialog = 2131296267;
		public static int hfb_app_title_style = 2131296268;
		public static int hfb_txt_style = 2131296269;
		public static int mini_Dialog = 2131296271;
		public static int mini_UITextField = 2131296270;
		public static int mini_progressBar_webview = 2131296263;
		public static int mini_safty_dialog = 2131296265;
		public static int mini_title_text_style = 2131296264;
		/**
		 * 2131296277 is the highest value outside the upomp_lthj_ styles. Those styles take every
		 * value from 2131296278 to 2131296311.
		 */
		public static int snail_pay_dialog_theme = 2131296277;
		public static int text_20 = 2131296272;
		public static int text_24 = 2131296273;
		public static int text_dark_gray_24 = 2131296274;
		public static int text_gray_20 = 2131296275;
		public static int text_light_gray_20 = 2131296276;
		public static int upomp_lthj_about_item = 2131296288;
		public static int upomp_lthj_about_textview = 2131296287;
		public static int upomp_lthj_button_big_single = 2131296293;
		public static int upomp_lthj_button_light_blue = 2131296303;
		public static int upomp_lthj_checkbox = 2131296311;
		public static int upomp_lthj_common_dialog = 2131296302;
		public static int upomp_lthj_comstominput = 2131296294;
		public static int upomp_lthj_dialog = 2131296310;
		public static int upomp_lthj_dialog_button = 2131296300;
		public static int upomp_lthj_dialog_content = 2131296298;
		public static int upomp_lthj_dialog_icon = 2131296299;
		public static int upomp_lthj_dialog_tv = 2131296309;
		public static int upomp_lthj_drop_button = 2131296301;
		public static int upomp_lthj_info_layout = 2131296285;
		public static int upomp_lthj_info_textview = 2131296286;
		public static int upomp_lthj_input_edittext = 2131296284;
		public static int upomp_lthj_input_help_btn = 2131296291;
		public static int upomp_lthj_input_layout = 2131296283;
		public static int upomp_lthj_keyboard_dialog = 2131296308;
		public static int upomp_lthj_keyboard_radio = 2131296307;
		public static int upomp_lthj_layout_padding = 2131296282;
		public static int upomp_lthj_layout_width_height_ff = 2131296278;
		public static int upomp_lthj_layout_width_height_fw = 2131296279;
		public static int upomp_lthj_layout_width_height_wf = 2131296281;
		public static int upomp_lthj_layout_width_height_ww = 2131296280;
		public static int upomp_lthj_light_blue_btn = 2131296296;
		public static int upomp_lthj_lineframe_icon = 2131296305;
		public static int upomp_lthj_right_arrows = 2131296304;
		public static int upomp_lthj_rowline = 2131296295;
		public static int upomp_lthj_scrollview_big = 2131296306;
		public static int upomp_lthj_tablelayout = 2131296289;
		public static int upomp_lthj_tablerow = 2131296290;
		public static int upomp_lthj_verifycode_btn = 2131296292;
		/**
		 * This shares its name with DrawableIds.upomp_lthj_watermark (2130837869). Both are int,
		 * so passing the wrong holder's field still compiles.
		 */
		public static int upomp_lthj_watermark = 2131296297;
	}

	/**
	 * Pairs two arrays of attribute values with final index constants into them. labelInput_X is
	 * the position of AttrIds.X inside labelInput, and tableView_X is its position inside
	 * tableView. For example, tableView_left_image = 6, and element 6 of tableView is 2130771979,
	 * the value of AttrIds.left_image. Passed to Android's obtainStyledAttributes, an array yields
	 * results indexed by position, which is what these constants select.
	 */
	public static final class StyleableIds {
		/**
		 * Index 3 of labelInput holds 2130771971, which equals AttrIds.isPassword. Unlike the
		 * other holders' ids, these index constants are compile-time constants, so Java inlines
		 * them into the code that reads them. A changed index reaches that code only when it is
		 * recompiled.
		 */
		public static final int labelInput_isPassword = 3;
		public static final int labelInput_labelName = 0;
		public static final int labelInput_maxInputLength = 4;
		public static final int labelInput_miniInputHint = 2;
		public static final int labelInput_rightIcon = 1;
		/**
		 * Because the index fields are constant expressions, they can serve as case labels in a
		 * switch statement, which the non-final ids in the other holders cannot.
		 */
		public static final int tableView_arrow_type = 3;
		public static final int tableView_change_backgroud = 11;
		public static final int tableView_left_image = 6;
		public static final int tableView_left_imageHeight = 8;
		public static final int tableView_left_imageWidth = 7;
		public static final int tableView_left_largeSize = 9;
		public static final int tableView_left_text = 4;
		public static final int tableView_left_text_2 = 5;
		public static final int tableView_right_image = 10;
		public static final int tableView_show_arrow = 2;
		public static final int tableView_tableStyle = 1;
		public static final int tableView_tableType = 0;
		/**
		 * The elements are literal numbers, not references to AttrIds fields, so they stay fixed
		 * even if an AttrIds field is reassigned at run time. They equal AttrIds labelName,
		 * rightIcon, miniInputHint, isPassword and maxInputLength in that order, matching indexes
		 * 0 to 4. final fixes only the array reference; elements can still be changed through it.
		 */
		public static final int[] labelInput = new int[] { 2130771968, 2130771969, 2130771970, 2130771971,
				2130771972 };
		/**
		 * The twelve elements run from 2130771973 to 2130771984 in ascending order. Element i is
		 * the AttrIds value whose tableView_ index equals i. For example, element 0 is 2130771973
		 * (tableType, index 0) and element 11 is 2130771984 (change_backgroud, index 11). Adding
		 * an attribute means adding both the element and its index constant, with the index equal
		 * to the element's position.
		 */
		public static final int[] tableView = new int[] { 2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
				2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
	}
}
