package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.List;

// Stands in for umeng social's share controller (not served): keeps the share, and opening the share
// board shares to the first added platform at once, answering the listeners as a finished share.
public class UMSocialService {

    private final SocializeEntity entity = new SocializeEntity();
    private final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

    public SocializeEntity getEntity() {
        return entity;
    }

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    public void setShareContent(String content) {
        entity.shareContent = content;
    }

    public void setShareMedia(UMediaObject media) {
        entity.media.add(media);
    }

    public void setAppWebSite(String url) {
        entity.appWebSite = url;
    }

    public void registerListener(SnsPostListener listener) {
        listeners.add(listener);
    }

    /**
     * Nothing is shown and the user never picks a platform, unlike umeng social, which opens its
     * share board for that choice.
     */
    public void openShare(Activity activity, boolean isDirectShare) {
        if (getConfig().platforms.isEmpty()) {
            return;
        }
        final SHARE_MEDIA platform = getConfig().platforms.get(0);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (SnsPostListener listener : listeners) {
                    listener.onStart();
                    listener.onComplete(platform, 200, entity);
                }
            }
        });
    }
}
