package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

// Stands in for umeng social's TENCENT handler (not served).
public class TencentWBSsoHandler extends UMSsoHandler {

    @Override
    public SHARE_MEDIA getTargetPlatform() {
        return SHARE_MEDIA.TENCENT;
    }
}
