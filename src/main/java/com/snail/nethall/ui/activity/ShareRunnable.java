/*
 * Builds and opens the social share panel for a web page in WebActivity. It prefixes the page and
 * image links with a scheme when needed, sets the title, image and site, and registers WeChat,
 * Moments, QQ and QQ Zone handlers. It also attaches per-platform content with the same title,
 * summary, link and image, and adds Sina and Tencent Weibo SSO handlers. All work goes through
 * host.webActivity.shareController, and openShare comes last, after every media object and handler
 * is set.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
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

		@Override
		public void run() {
			String shareLink = shareUrl, imageLink = imageUrl;
			if(!TextUtils.isEmpty(shareUrl) && !shareUrl.startsWith("http")){
				shareLink = "http://" + shareUrl;
			}
			if(!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")){
				imageLink = "http://" + imageUrl;
			}
			// The controller first gets the title as plain share text, one image and the site
			// link. The platform objects below add the summary and target link for their own
			// platforms.
			host.webActivity.shareController.setShareContent(title);
			UMImage uimage = new UMImage(host.webActivity.activity, imageLink);
			host.webActivity.shareController.setShareMedia((UMediaObject)uimage);
			host.webActivity.shareController.setAppWebSite(shareLink);
			
			UMWXHandler wxHandler = new UMWXHandler(host.webActivity.activity,
					"YOUR_WECHAT_APP_ID",
					"YOUR_WECHAT_APP_SECRET");
			wxHandler.addToSocialSDK();

			// A second WeChat handler with setToCircle(true) registers the Moments target next to
			// plain WeChat.
			UMWXHandler wxCircleHandler = new UMWXHandler(host.webActivity.activity, "YOUR_WECHAT_APP_ID",
					"YOUR_WECHAT_APP_SECRET");
			wxCircleHandler.setToCircle(true);
			wxCircleHandler.addToSocialSDK();

			WeiXinShareContent weixinContent = new WeiXinShareContent();
			weixinContent.setTitle(title);
			weixinContent.setShareContent(summary);

			weixinContent.setTargetUrl(shareLink);
			UMImage urlImage = new UMImage(host.webActivity.activity, imageLink);
			weixinContent.setShareImage(urlImage);
			host.webActivity.shareController.setShareMedia(weixinContent);

			// 创建朋友圈分享内容
			CircleShareContent circleMedia = new CircleShareContent();
			circleMedia.setTitle(title);
			circleMedia.setShareContent(summary);
			circleMedia.setShareImage(new UMImage(host.webActivity.activity, imageLink));
			circleMedia.setTargetUrl(shareLink);
			host.webActivity.shareController.setShareMedia(circleMedia);
			
			// 添加QQ平台
			QQShareContent qqShareContent = new QQShareContent();
			qqShareContent.setTitle(title);
			qqShareContent.setShareContent(summary);
			qqShareContent.setShareImage(new UMImage(host.webActivity.activity, imageLink));
			qqShareContent.setTargetUrl(shareLink);
			host.webActivity.shareController.setShareMedia(qqShareContent);

			// 添加 qq空间操作
			QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(host.webActivity,
					"YOUR_QQ_APP_ID",
					"YOUR_QQ_APP_KEY");
			qZoneSsoHandler.addToSocialSDK();
			UMQQSsoHandler qqSsoHandler  = new UMQQSsoHandler(host.webActivity,
					"YOUR_QQ_APP_ID", 
					"YOUR_QQ_APP_KEY");
			qqSsoHandler.addToSocialSDK();

			QZoneShareContent qzone = new QZoneShareContent();
			qzone.setTitle(title);
			qzone.setTargetUrl(shareLink);
			qzone.setShareContent(summary);
			qzone.setShareImage(new UMImage(host.webActivity.activity, imageLink));
			host.webActivity.shareController.setShareMedia(qzone);
			
			// Both Weibo targets get only SSO handlers and no content object of their own.
			host.webActivity.shareController.getConfig().setSsoHandler(new SinaSsoHandler());
			
			host.webActivity.shareController.getConfig().setSsoHandler(new TencentWBSsoHandler());

			host.webActivity.shareController.openShare(host.webActivity, false);
		}
		 
	 }
