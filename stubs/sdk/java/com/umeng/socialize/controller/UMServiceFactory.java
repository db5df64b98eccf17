package com.umeng.socialize.controller;

// Stands in for umeng social's service factory (not served).
public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService();
    }
}
