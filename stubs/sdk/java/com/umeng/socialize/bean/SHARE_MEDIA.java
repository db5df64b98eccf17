package com.umeng.socialize.bean;

// Stands in for umeng social's platform list (not served).
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, TENCENT
}
