/*
 * Tests WebActivity as opened from the first home banner. It covers the title taken from the page,
 * an in-page login link that logs in and reopens the page, sharing from the title button and from
 * the page script, and the WebViewClient's routing of dial links, local files, bridge loads, the
 * back key and the index page. It also covers the retry view shown offline. homeBanner waits until
 * the banner has pages, and openBanner waits until the opened page has begun loading, so every
 * test starts from a loaded page.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.snail.billing.Billing;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.media.BaseShareContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    StubServer server;
    Context app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** The home screen's banner, once its pictures are in. */
    ViewPager homeBanner() throws Exception {
        ViewPager banner = (ViewPager) AppRun.home().findViewById(R.id.banner);
        // The banner only has child views once its pictures are in, so child 0 cannot be clicked
        // before this.
        until(() -> banner.getChildCount() > 0);
        return banner;
    }

    /** Taps the first home banner and waits for the page it opens to load. */
    WebActivity openBanner() throws Exception {
        homeBanner().getChildAt(0).performClick();
        WebActivity page = next(WebActivity.class);
        // A non-null last URL means the page was handed to the web view.
        until(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        return page;
    }

    @Test
    public void bannerOpensItsLinkTitledByThePage() throws Exception {
        WebActivity page = openBanner();

        assertEquals(server.url() + "/mobile/free.html", shadowOf(page.webView).getLastLoadedUrl());
        // onPageFinished is called by hand, since no real page finishes loading, and the title bar
        // must then copy the web view's title.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, page.url);
        assertEquals(page.webView.getTitle(), ((TextView) page.titleBar.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void loginPageInsideThePageLogsInAndReopensThePage() throws Exception {
        WebActivity page = openBanner();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();

        // The login page is intercepted rather than loaded; the user is still logged out, and peek
        // leaves the Billing intent queued for AppRun.login to take.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, server.url() + "/mobile/login.html"));
        assertFalse(SnailMobileOpenApp.getCurrentUser().isLogin);
        assertEquals(Billing.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        AppRun.login(page, "13800000001", "abc123");

        // After login a new WebActivity must start and load the same URL the first page had.
        WebActivity reopened = next(WebActivity.class);
        until(() -> page.url.equals(shadowOf(reopened.webView).getLastLoadedUrl()));
    }

    @Test
    public void shareButtonAndThePageShareHandThePageToTheShareService() throws Exception {
        WebActivity page = openBanner();
        // The share entity is taken once; later checks read the same object after each share fills
        // it.
        SocializeEntity shared = page.shareController.getEntity();

        page.titleBar.getRightButton().performClick();
        assertEquals(page.url, shared.appWebSite);
        assertEquals(page.webView.getTitle(), shared.shareContent);

        ((WebActivity.WebShareHandler) shadowOf(page.webView).getJavascriptInterface("share")).share("shop.example/p", "img.example/a.png", "活动", "快来");
        until(() -> "http://shop.example/p".equals(shared.appWebSite));
        // The title, text and image are read from the last media entry added to the entity.
        BaseShareContent qzone = (BaseShareContent) shared.media.get(shared.media.size() - 1);
        assertEquals("活动", qzone.title);
        assertEquals("快来", qzone.shareContent);
        assertEquals("http://img.example/a.png", qzone.shareImage.toUrl());
    }

    @Test
    public void webClientDialsClosesServesLocalFilesAndLetsOtherPagesLoad() throws Exception {
        WebActivity page = openBanner();
        WebView webView = page.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // While online, an ordinary page is not overridden and loads in the web view.
        assertFalse(client.shouldOverrideUrlLoading(webView, server.url() + "/mobile/pack_buy.html"));

        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // A resolve entry for the dial intent is registered so the tel: link has an activity to
        // resolve to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10086")), dialer);
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        File image = new File(app.getCacheDir(), "a.png");
        FileOutputStream out = new FileOutputStream(image);
        out.write(new byte[]{1, 2, 3});
        out.close();
        // A localhost URL followed by an absolute file path is answered from that file, so the
        // three bytes written give available() of 3.
        assertEquals(3, client.shouldInterceptRequest(webView, "http://localhost" + image.getPath()).getData().available());

        ((WebActivity.JsBridge) shadowOf(webView).getJavascriptInterface("app")).loadUrl(server.url() + "/mobile/zffw.html");
        until(() -> (server.url() + "/mobile/zffw.html").equals(shadowOf(webView).getLastLoadedUrl()));

        // With back history reported, the back key must go back one page and be consumed; the key
        // listener has no getter, so it is read from the view's listener info by reflection.
        shadowOf(webView).setCanGoBack(true);
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(webView, "getListenerInfo"), "mOnKeyListener");
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // The index page is intercepted and closes the activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, server.url() + "/mobile/index.html"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlinePageShowsRetryAndRetryLoadsItOnceOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ViewPager banner = homeBanner();
        // The online network is kept so it can be restored before the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        banner.getChildAt(0).performClick();
        WebActivity page = next(WebActivity.class);

        until(() -> page.retryView.findViewById(R.id.btn_retry) != null && page.retryView.findViewById(R.id.btn_retry).isShown());
        // While offline even an ordinary page is overridden, unlike the online case above, so
        // nothing loads behind the retry view.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, server.url() + "/mobile/pack_buy.html"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        page.retryView.findViewById(R.id.btn_retry).performClick();
        // Once the network is restored, retry loads the page's own URL and shows the web view
        // again.
        until(() -> page.url.equals(shadowOf(page.webView).getLastLoadedUrl()));
        assertTrue(page.webView.isShown());
    }
}
