/*
 * Resolves Alipay UI resource ids at runtime from fixed names through ResourceUtils, grouped as
 * strings, layouts, one style, drawables and view ids. Every getter does a fresh lookup on each
 * call, and this class keeps no cache.
 */
package com.alipay.android.app.resource;

import com.snail.util.common.ResourceUtils;

/**
 * Looks up the ids of the Alipay UI resources by name.
 */
public class AlipayResourceIds {
    
	/**
	 * Dialog and install prompt texts: each getter looks up a string resource by its literal name.
	 */
	public static int getConfirmTitleId(){
		return ResourceUtils.getStringId("alipay_confirm_title");
	}
	public static int getEnsureId(){
		return ResourceUtils.getStringId("alipay_ensure");
	}
	public static int getCancelId (){
		return ResourceUtils.getStringId("alipay_cancel");
	}
	
	public static int getProcessingId(){
		return ResourceUtils.getStringId("alipay_processing");
	}
	
	public static int getDownloadId(){
		return ResourceUtils.getStringId("alipay_download");
	}
	
	public static int getCancelInstallMspId(){
		return ResourceUtils.getStringId("alipay_cancel_install_msp");
	}
	
	public static int getCancelInstallAlipayId(){
		return ResourceUtils.getStringId("alipay_cancel_install_alipay");
	}
	
	public static int getDownloadFailId(){
		return ResourceUtils.getStringId("alipay_download_fail");
	}
	
	public static int getRedoId(){
		return ResourceUtils.getStringId("alipay_redo");
	}
	
	public static int getInstallMspId(){
		return ResourceUtils.getStringId("alipay_install_msp");
	}
	
	public static int getInstallAlipayId(){
		return ResourceUtils.getStringId("alipay_install_alipay");
	}
	
	/**
	 * Layout resources for the main screen and the alert dialog.
	 */
	public static int getMainId(){
		return ResourceUtils.getLayoutId("alipay_main");
	}
	
	public static int getDialogAlertId(){
		return ResourceUtils.getLayoutId("alipay_dialog_alert");
	}
	
	/**
	 * Uses the generic lookup with "style" as the resource type, unlike the typed helpers around
	 * it.
	 */
	public static int getAlertDialogStyleId(){
		return ResourceUtils.getResourceId("alipay_alert_dialog", "style");
	}
	
	
	/**
	 * Drawable resources for the title area.
	 */
	public static int getTitleId(){
		return ResourceUtils.getDrawableId("alipay_title");
	}
	
	public static int getTitleBackgroundId(){
		return ResourceUtils.getDrawableId("alipay_title_background");
	}
	
	/**
	 * View ids, resolved under the "id" resource type, for widgets such as the main layout, the
	 * web view and the buttons.
	 */
	public static int getMainLayoutId(){
		return ResourceUtils.getIdId("alipay_main_layout");
	}
	
	public static int getWebViewId(){
		return ResourceUtils.getIdId("alipay_webView");
	}
	
	public static int getRefreshButtonId(){
		return ResourceUtils.getIdId("alipay_btn_refresh");
	}
	
	
	public static int getLeftButtonId(){
		return ResourceUtils.getIdId("alipay_left_button");
	}
	
	public static int getRightButtonId(){
		return ResourceUtils.getIdId("alipay_right_button");
	}
	
	/**
	 * View ids named after dialog parts: the split, title, message, divider, content view and
	 * button group.
	 */
	public static int getDialogSplitVId(){
		return ResourceUtils.getIdId("alipay_dialog_split_v");
	}
	
	public static int getDialogTitleId(){
		return ResourceUtils.getIdId("alipay_dialog_title");
	}
	
	public static int getDialogMessageId(){
		return ResourceUtils.getIdId("alipay_dialog_message");
	}
	
	public static int getDialogDividerId(){
		return ResourceUtils.getIdId("alipay_dialog_divider");
	}
	
	public static int getDialogContentViewId(){
		return ResourceUtils.getIdId("alipay_dialog_content_view");
	}
	
	public static int getDialogButtonGroupId(){
		return ResourceUtils.getIdId("alipay_dialog_button_group");
	}
	
}
