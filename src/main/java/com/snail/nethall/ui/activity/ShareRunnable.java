package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
* @desc: web页面分享任务  
*/
 class ShareRunnable implements Runnable {
        final WebActivity.WebShareHandler host;
		final String shareUrl;
		final String imageUrl;
		final String title;
		final String summary;

		ShareRunnable(WebActivity.WebShareHandler host, String shareUrl,
				String imageUrl, String title, String summary) {
			super();
			this.host = host;
			this.shareUrl = shareUrl;
			this.imageUrl = imageUrl;
			this.title = title;
			this.summary = summary;
		}

		/**
		 * Builds the page's share content from the fields given at construction and registers it,
		 * per platform, on the host activity's share controller.
		 */
		@Override
		public void run() {
			String shareLink = shareUrl, imageLink = imageUrl;
			if(!TextUtils.isEmpty(shareUrl) && !shareUrl.startsWith("http")){
				shareLink = "http://" + shareUrl;
			}
			if(!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")){
				imageLink = "http://" + imageUrl;
			}
			host.webActivity.shareController.a(title);
			UMImage uimage = new UMImage(host.webActivity.activity, imageLink);
			host.webActivity.shareController.a((UMediaObject)uimage);
			host.webActivity.shareController.d(shareLink);
			
			UMWXHandler wxHandler = new UMWXHandler(host.webActivity.activity,
					"YOUR_WECHAT_APP_ID",
					"YOUR_WECHAT_APP_SECRET");
			wxHandler.i();

			UMWXHandler wxCircleHandler = new UMWXHandler(host.webActivity.activity, "YOUR_WECHAT_APP_ID",
					"YOUR_WECHAT_APP_SECRET");
			wxCircleHandler.d(true);
			wxCircleHandler.i();

			WeiXinShareContent weixinContent = new WeiXinShareContent();
			weixinContent.d(title);
			weixinContent.a(summary);

			weixinContent.b(shareLink);
			// Each platform's content gets its own UMImage, all built from the same imageLink.
			UMImage urlImage = new UMImage(host.webActivity.activity, imageLink);
			weixinContent.a(urlImage);
			host.webActivity.shareController.a(weixinContent);

			// 创建朋友圈分享内容
			CircleShareContent circleMedia = new CircleShareContent();
			circleMedia.d(title);
			circleMedia.a(summary);
			circleMedia.a(new UMImage(host.webActivity.activity, imageLink));
			circleMedia.b(shareLink);
			host.webActivity.shareController.a(circleMedia);
			
			// 添加QQ平台
			QQShareContent qqShareContent = new QQShareContent();
			qqShareContent.d(title);
			qqShareContent.a(summary);
			UMImage localImage = new UMImage(host.webActivity.activity, imageLink);
			qqShareContent.a(localImage);
			qqShareContent.b(shareLink);
			host.webActivity.shareController.a(qqShareContent);

			// 添加 qq空间操作
			com.umeng.socialize.sso.l_2 qZoneSsoHandler = new com.umeng.socialize.sso.l_2(host.webActivity,
					"YOUR_QQ_APP_ID",
					"YOUR_QQ_APP_KEY");
			qZoneSsoHandler.i();
			com.umeng.socialize.sso.a_2 qqSsoHandler  = new com.umeng.socialize.sso.a_2(host.webActivity,
					"YOUR_QQ_APP_ID", 
					"YOUR_QQ_APP_KEY");
			qqSsoHandler.i();

			QZoneShareContent qzone = new QZoneShareContent();
			qzone.d(title);
			qzone.b(shareLink);
			qzone.a(summary);
			UMImage localImage1 = new UMImage(host.webActivity.activity, imageLink);
			qzone.a(localImage1);
			host.webActivity.shareController.a(qzone);
			
			host.webActivity.shareController.c().a(new com.umeng.socialize.sso.h_2());
			
			host.webActivity.shareController.c().a(new com.umeng.socialize.sso.j_2());

			// Kept last, so it runs only after all per-platform content and handlers above are set
			// on the controller.
			host.webActivity.shareController.a(host.webActivity, false);
		}
		 
	 }
