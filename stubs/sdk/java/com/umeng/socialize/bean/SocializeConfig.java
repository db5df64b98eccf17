package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

// Stands in for umeng social's configuration (not served): the platforms whose handlers were added.
public class SocializeConfig {

    private static final SocializeConfig config = new SocializeConfig();

    public final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();

    public static SocializeConfig getSocializeConfig() {
        return config;
    }

    public void setSsoHandler(UMSsoHandler handler) {
        if (!platforms.contains(handler.getTargetPlatform())) {
            platforms.add(handler.getTargetPlatform());
        }
    }
}
