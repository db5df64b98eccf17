package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

// Stands in for umeng social's per-platform share content (not served): keeps what it is given.
public abstract class BaseShareContent implements UMediaObject {

    public String title;
    public String shareContent;
    public String targetUrl;
    public UMImage shareImage;

    public abstract SHARE_MEDIA getTargetPlatform();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }
}
