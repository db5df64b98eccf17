/*
 * Deferred action for TabHomeFragment's grid position 5. When login completes it clears itself
 * from LoginManager and records the "sim_re" analytics event. It then queries replacement-card
 * status by phone, with the fragment's reSimCallback handling the reply.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.api.ReSimNoApi;
import com.snail.nethall.prefs.LoginManager;

class LoginThenSimReplaceCallback implements LoginManager.LoginListener {
    private final TabHomeItemClickListener parent;

    LoginThenSimReplaceCallback(TabHomeItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLogin() {
        LoginManager.getInstance().setListener(null);
        com.umeng.analytics.MobclickAgent.onEvent(parent.fragment.getActivity(), "sim_re");
        ReSimNoApi.queryByPhone(parent.fragment.reSimCallback);
    }
}
