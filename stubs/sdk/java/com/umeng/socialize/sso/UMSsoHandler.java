package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

// Stands in for umeng social's platform handler (not served): adding it offers its platform for sharing.
public abstract class UMSsoHandler {

    public abstract SHARE_MEDIA getTargetPlatform();

    public void addToSocialSDK() {
        SocializeConfig.getSocializeConfig().setSsoHandler(this);
    }
}
