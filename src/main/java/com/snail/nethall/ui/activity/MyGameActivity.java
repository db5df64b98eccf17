/*
 * Shows the my-game screen by inflating its layout in onCreate; it holds no other logic, and
 * onDestroy only calls the superclass.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;

import com.snail.nethall.R;
import com.snail.nethall.ui.BaseActivity;

/**
 * 我的游戏页面
 */
public class MyGameActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_game);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
