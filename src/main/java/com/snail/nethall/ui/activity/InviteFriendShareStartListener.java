/*
 * Share-result listener for the invite screen. The start event is ignored. On completion it shows
 * a short 分享成功 toast only when the status code equals 200 and the activity's activity field is
 * non-null.
 */
package com.snail.nethall.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class InviteFriendShareStartListener implements SocializeListeners.SnsPostListener {

    final InviteFriendActivity activity;

    InviteFriendShareStartListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
        if (stCode == 200 && activity.activity != null) {
            Toast.makeText(activity.activity, "分享成功.", Toast.LENGTH_SHORT).show();
        }
    }
}
