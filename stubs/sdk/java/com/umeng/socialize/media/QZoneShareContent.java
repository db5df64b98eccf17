package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

// Stands in for umeng social's QZone share content (not served).
public class QZoneShareContent extends BaseShareContent {

    @Override
    public SHARE_MEDIA getTargetPlatform() {
        return SHARE_MEDIA.QZONE;
    }
}
