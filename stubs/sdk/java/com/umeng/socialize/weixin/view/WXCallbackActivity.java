package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

// Stands in for umeng social's WeChat callback screen (not served): no WeChat answers, so it closes at once.
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
