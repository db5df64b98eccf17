/*
 * Runs the same setup sequence as the plain base activity, but places the subclass layout below a
 * CommonTitleView inside a vertical LinearLayout built in code, and exposes titleBar for
 * subclasses to configure. Control flows from initActivity through initStatusBar, initParams,
 * layout assembly and view binding, then the widget, listener, data and request hooks in that
 * order. The lazily created progress dialog, the toasts that skip a finishing activity, analytics
 * reporting and the destroyed flag work as in BaseActivity.
 */
package com.snail.nethall.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.prefs.StatusBarHelper;
import com.snail.nethall.view.CommonTitleView;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public abstract class BaseActivityWithTitleBar extends AppCompatActivity {

    public static String TAG;
    public CommonTitleView titleBar;
    {
        TAG = getClass().getSimpleName();
    }
    public Context activity;
    public View decorView;
    public StatusBarHelper statusBar;
    private boolean isDestroyed = false;
    private ProgressDialog progressDialog;

    /**
     * 初始化
     *
     * @param savedInstanceState
     * @param layoutResId
     *            页面id
     */
    protected void initActivity(Bundle savedInstanceState, @LayoutRes int layoutResId) {
        // Replaces super.onCreate, so a subclass's onCreate calls this instead of it.
        super.onCreate(savedInstanceState);
        initStatusBar();
        this.activity = this;
        initParams();
        // Inflated with no parent, so the layout root's own layout params are dropped; it is added
        // below with MATCH_PARENT both ways, filling the space under the title bar.
        View contentView = View.inflate(this,layoutResId,null);
        // activity was set to this just above, so the title bar and wrapper use this activity as
        // context; that assignment must stay before these lines.
        titleBar = new CommonTitleView(activity);
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(titleBar);
        linearLayout.addView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(linearLayout);

        ViewGroup contentViewGroup = (ViewGroup) findViewById(android.R.id.content);
        // Here the first child is the LinearLayout built above, so this cast always succeeds.
        ViewGroup rootView = (ViewGroup) contentViewGroup.getChildAt(0);
        if (Build.VERSION.SDK_INT >= 14) {
            rootView.setFitsSystemWindows(true);
        }
        rootView.setClipToPadding(false);
        decorView = getWindow().getDecorView();
        // Runs after setContentView so ButterKnife finds the subclass views inside the wrapper.
        ButterKnife.inject(this);
        initWidgets();
        initListeners();
        initData(savedInstanceState);
        initRequest();
        // 取消设置窗玻璃背景可以消除避免过度绘制
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        statusBar = new StatusBarHelper(this);
        // Unlike BaseActivity, setTranslucentStatus is not called here; only the tints are set.
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setNavigationBarTintEnabled(true);
        statusBar.setNavigationBarTintResource(R.color.transparent);
        statusBar.setStatusBarTintResource(R.color.toolbar_bg);
    }

    /**
     * 初始化参数
     */
    protected abstract void initParams();

    protected void initWidgets() {
    }

    protected abstract void initListeners();

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initRequest();

    /**
     * 根据id查找控件。
     *
     * @param id
     * @return id对应的控件，找不到时返回null
     */
    @SuppressWarnings("unchecked")
    public <K extends View> K findView(int id) {
        return (K) getWindow().findViewById(id);
    }

    public void showProgress(String msg) {
        if (progressDialog == null) {
            // Created once on first use and reused; each call replaces its message.
            progressDialog = new ProgressDialog(this, android.R.style.Theme_Holo_Dialog);
        }
        progressDialog.setMessage(msg);
        // On a finishing activity the message is updated but the dialog stays hidden.
        if (!this.isFinishing()) {
            progressDialog.show();
        }
    }

    public void showDefaultLoading() {
        showProgress("正在加载...");
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }

    public void showShortToast(String msg) {
        if (!this.isFinishing())
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        if (!this.isFinishing())
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public AlertDialog.Builder createAlertDialogBuilder() {
        return new AlertDialog.Builder(this, android.R.style.Theme_Holo_Dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        // hideProgress cancels then dismisses, and only when the dialog exists and is showing.
        hideProgress();
        activity = null;
        // Releases the views bound in initActivity before the superclass tears the activity down.
        ButterKnife.reset(this);
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        return isDestroyed;
    }
}
