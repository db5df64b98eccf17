package com.umeng.socialize.media;

import android.content.Context;

// Stands in for umeng social's image (not served): keeps its address.
public class UMImage implements UMediaObject {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
