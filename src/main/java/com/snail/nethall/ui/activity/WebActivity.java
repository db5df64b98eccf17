/*
 * Shows a web page in a JavaScript-enabled WebView wrapped in a RetryView, with a progress bar
 * updated by the chrome client. The url and title come from the launch intent's "url" and "title"
 * extras. initRequest runs WebLoadTask, which checks the network in the background and then loads
 * the url or shows the retry page. Page scripts reach two bridge objects: "app" offers login and
 * loadUrl, and "share" offers share. Each posts its work to the UI thread. shareContent reuses
 * ShareRunnable with the current page address and title.
 */
package com.snail.nethall.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.ui.retry.RetryView;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 网页页面，extras：url、title
 */
public class WebActivity extends BaseActivityWithTitleBar {

    WebView webView;
    ProgressBar progressBar;
    RetryView retryView;
    String url;
    String title;
    UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_web);
    }

    @Override
    protected void initParams() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText(title);
        titleBar.setRightText("分享");
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setOnTitleClickListener(new WebTitleListener(this));
    }

    @Override
    protected void initListeners() {
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // webView must already sit in its layout parent, because RetryView.create moves it into
        // the wrapper at the same position.
        retryView = RetryView.create(webView, new WebEmptyView(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
        webView.setOnKeyListener(new WebBackKeyListener(this));
        // The names "app" and "share" are the global objects page scripts call; only methods
        // marked @JavascriptInterface are reachable.
        webView.addJavascriptInterface(new JsBridge(this), "app");
        webView.addJavascriptInterface(new WebShareHandler(this), "share");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
        new WebLoadTask().execute(url);
    }

    /**
     * 无网络时显示重试页并拦截加载
     */
    boolean handleNetworkState() {
        // Returns false when connected, so loading goes on. Otherwise it posts WebRefreshRunnable
        // to the decor view and returns true.
        if (NetworkHelper.getInstance(getApplicationContext()).isConnected()) {
            return false;
        }
        decorView.post(new WebRefreshRunnable(this));
        return true;
    }

    /**
     * 分享当前页面
     */
    void shareContent() {
        // Runs on the calling thread, not through runOnUiThread. It passes no image url, and the
        // page title serves as both the title and the summary.
        new ShareRunnable(new WebShareHandler(this), webView.getUrl(), null, webView.getTitle(), webView.getTitle()).run();
    }

    /**
     * 页面调用：登录、打开网址
     */
    static class JsBridge {

        final WebActivity activity;

        JsBridge(WebActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void login() {
            // The listener is set on the shared LoginManager before login starts, so the result
            // reaches WebAppLoginListener.
            LoginManager.getInstance().setListener(new WebAppLoginListener(this));
            LoginManager.getInstance().login(activity);
        }

        @JavascriptInterface
        public void loadUrl(String url) {
            // Bridge methods are called off the UI thread, so the load is posted to it.
            activity.runOnUiThread(new WebLoadTaskRunnable(this, url));
        }
    }

    /**
     * 页面调用：分享
     */
    static class WebShareHandler {

        final WebActivity webActivity;

        WebShareHandler(WebActivity webActivity) {
            this.webActivity = webActivity;
        }

        @JavascriptInterface
        public void share(String shareUrl, String imageUrl, String title, String summary) {
            // Posted to the UI thread for the same reason as loadUrl, with all four page-supplied
            // values passed through.
            webActivity.runOnUiThread(new ShareRunnable(this, shareUrl, imageUrl, title, summary));
        }
    }

    /**
     * 有网络时加载网址，否则显示重试页
     */
    class WebLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            // Only urls[0] is used; a null result stands for no network.
            return NetworkHelper.getInstance(getApplicationContext()).isConnected() ? urls[0] : null;
        }

        @Override
        protected void onPostExecute(String loadUrl) {
            if (loadUrl == null) {
                // With no connection the retry page replaces the WebView, and its retry button
                // starts a new WebLoadTask.
                retryView.showRetry();
            } else {
                retryView.showContent();
                webView.loadUrl(loadUrl);
            }
        }
    }
}
