/*
 * Hosts the billing pages in one activity. A static launcher records which page class should open
 * first, then starts this activity from the engine's current activity. onCreate hands that class,
 * plus any intent extras, to the page framework. Before the page loads, the status bar is tinted
 * with the toolbar colour and the navigation bar is made transparent. Afterwards the page's root
 * view is set to fit the system windows, so its content sits below the tinted bars.
 */
package com.snail.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.cyrorel.os.MyEngine;
import com.cyrorel.os.PageActivity;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.snail.nethall.R;

public class Billing extends PageActivity {

    /**
     * Shared between the static launchers and onCreate: each launcher writes it before starting
     * the activity and onCreate reads it, so a later launch overwrites the page an earlier one
     * chose.
     */
    private static Class<?> firstPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature only takes effect before content is added, so it comes ahead of
        // setFirstPage.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.getConfig();
        // enable status bar tint
        tintManager.setStatusBarTintEnabled(true);
        // enable navigation bar tint
        tintManager.setNavigationBarTintEnabled(true);

        tintManager.setNavigationBarTintResource(android.R.color.transparent);
        tintManager.setStatusBarTintResource(R.color.toolbar_bg);

        try {
            // With no extras the page opens without a bundle; if opening the page throws, the
            // error is printed and the activity finishes.
            if (getIntent().getExtras() == null) {
                setFirstPage(firstPage);
            } else {
                setFirstPage(firstPage, getIntent().getExtras());
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        // Runs after setFirstPage so the content frame already holds the page's root view; if no
        // child is there yet, the padding changes are skipped.
        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
        if (mChildView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mChildView.setFitsSystemWindows(true);
            }
            mChildView.setClipToPadding(false);
        }
    }

    public static void startPage(Class<?> firstPage) {
        Billing.firstPage = firstPage;
        Activity activity = MyEngine.getEngine().getActivity();
        Intent intent = new Intent(activity, Billing.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing Billing in the task
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same as startPage but without CLEAR_TOP, so the new Billing is pushed over whatever is
     * already open.
     */
    public static void startPageNormal(Class<?> firstPage) {
        Billing.firstPage = firstPage;
        Activity activity = MyEngine.getEngine().getActivity();
        Intent intent = new Intent(activity, Billing.class);
        activity.startActivity(intent);
    }

    public static void startPage(Class<?> firstPage, Bundle bundle) {
        Billing.firstPage = firstPage;
        Activity activity = MyEngine.getEngine().getActivity();
        Intent intent = new Intent(activity, Billing.class);
        // The bundle reaches onCreate through getIntent().getExtras() and is passed on to the
        // first page.
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
