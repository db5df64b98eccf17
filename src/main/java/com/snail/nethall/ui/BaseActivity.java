/*
 * Base activity that keeps each instance on the ActivityStack from creation to destruction. It
 * reports resume and pause to the MobclickAgent analytics session and closes the screen when the
 * action bar's home button is pressed.
 */
package com.snail.nethall.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.snail.nethall.manager.ActivityStack;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity {

    protected FragmentManager fragmentManager;
    protected android.support.v7.app.ActionBar actionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pushed here and removed through finishActivity in onDestroy, so the stack holds the
        // activity for its whole lifetime.
        ActivityStack.getInstance().push(this);
        // Null when the theme provides no action bar, which is why AboutActivity checks it before
        // use.
        actionBar = getSupportActionBar();
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * 友盟分析需要
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 友盟分析需要
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so items other than home are also reported as handled and
        // go no further.
        return true;
    }
}
