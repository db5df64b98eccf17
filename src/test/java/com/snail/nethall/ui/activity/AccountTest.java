/*
 * Drives the login, session-expiry, forgotten-password and change-password flows through the
 * Billing pages against the stub server. Fields and buttons on those pages are found through
 * LayoutManager's id names resolved by ResUtil, by the type and typeLogin helpers. After each
 * action the test waits with until for the app's asynchronous results, such as the pager position,
 * stored preferences, the API cookie, toasts, or the stub server's own state.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrorel.util.ResUtil;
import com.snail.billing.Billing;
import com.snail.billing.data.AccountManager;
import com.snail.billing.page.id.IForgetPwdLayout;
import com.snail.billing.page.id.IModifyPwdLayout;
import com.snail.billing.page.id.LayoutManager;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /**
     * Billing page ids are given as names, so each is turned into a view id before the field is
     * looked up.
     */
    static void type(Activity page, String id, String text) {
        ((EditText) page.findViewById(ResUtil.getViewId(id))).setText(text);
    }

    /**
     * Fills the account and password on a login page and taps its login button; the outcome
     * arrives later and must be waited for.
     */
    static void typeLogin(Billing page, String account, String password) {
        type(page, LayoutManager.getLoginLayout().inputAccount(), account);
        type(page, LayoutManager.getLoginLayout().inputPwd(), password);
        page.findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonLogin())).performClick();
    }

    @Test
    public void serviceTabLogsInThroughTheBillingPageThenOpens() throws Exception {
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_service).performClick();
        Billing page = next(Billing.class);
        typeLogin(page, "13800000001", "abc123");

        // A successful login from the service button moves the home pager to item 1 and finishes
        // the login page.
        until(() -> home.contentViewPager.getCurrentItem() == 1);
        until(page::isFinishing);
        PreferenceStore store = new PreferenceStore(home);
        assertTrue(store.getBoolean("isLogin"));
        assertEquals("13800000001", store.getString("phone"));
        // The API cookie must carry the identity just stored, or later requests would not belong
        // to this session.
        assertTrue(ApiClient.getCookie().contains("nsh_identity=" + store.getString("identity")));
        // The profile name and auto-recall flag are fetched after login, so both are waited for.
        until(() -> "张三".equals(SnailMobileOpenApp.getCurrentUser().customName) && "1".equals(store.getString("isautoreCall")));
        assertEquals("abc123", AccountManager.getCurrentAccount().getPwd());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysOnThePage() throws Exception {
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_service).performClick();
        Billing page = next(Billing.class);
        typeLogin(page, "13800000001", "wrong1");

        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // A refused login leaves the user logged out and the pager on its first item.
        assertFalse(SnailMobileOpenApp.getCurrentUser().isLogin);
        assertEquals(0, home.contentViewPager.getCurrentItem());
    }

    @Test
    public void expiredSessionLeadsBackToTheLoginPage() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        until(() -> "张三".equals(SnailMobileOpenApp.getCurrentUser().customName)
                && "1".equals(SnailMobileOpenApp.getCurrentUser().isautoreCall) && AppRun.shown().equals("120.50图图币 1024M流量 300分钟语音"));
        // After the server forgets its sessions, every call made with the old identity comes back
        // as expired.
        server.dropSessions();
        // Draining the activities already recorded means the next calls see only the pages opened
        // after the sessions were dropped.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
        }

        // The mine tab, made by the tap, asks for the balance when made and when shown and, through the client config,
        // for the consumption: all three come back 1013 and each opens the login page.
        home.findViewById(R.id.btn_mine).performClick();
        next(Billing.class);
        next(Billing.class);
        Billing page = next(Billing.class);
        assertFalse(SnailMobileOpenApp.getCurrentUser().isLogin);
        typeLogin(page, "13800000001", "abc123");
        until(() -> "张三".equals(SnailMobileOpenApp.getCurrentUser().customName));
        // Logging in again stores a new identity and puts it into the API cookie.
        assertTrue(ApiClient.getCookie().contains("nsh_identity=" + new PreferenceStore(home).getString("identity")));
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() throws Exception {
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_service).performClick();
        Billing login = next(Billing.class);
        login.findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonForgetPwd())).performClick();
        Billing forget = next(Billing.class);
        IForgetPwdLayout ids = LayoutManager.getForgetPwdLayout();
        TextView send = (TextView) forget.findViewById(ResUtil.getViewId(ids.buttonSendCaptcha()));

        type(forget, ids.inputAccount(), "13800000001");
        send.performClick();
        // The sent code is removed from the stub so that a second send, if one happened, would
        // show up as a new entry.
        until(() -> server.passport.smsCodes.containsKey("13800000001"));
        String code = server.passport.smsCodes.remove("13800000001");
        // Waiting until the countdown shows 11 makes the second tap land while it is still
        // running.
        until(() -> send.getText().toString().contains("11"));
        send.performClick();
        until(() -> send.getText().toString().contains("10"));
        // A tap during the countdown sends no code, so the stub stays empty; the saved code is
        // then put back for the reset.
        assertFalse(server.passport.smsCodes.containsKey("13800000001"));
        server.passport.smsCodes.put("13800000001", code);

        type(forget, ids.inputCaptcha(), code);
        type(forget, ids.inputNewPwd1(), "new_456");
        type(forget, ids.inputNewPwd2(), "new_456");
        forget.findViewById(ResUtil.getViewId(ids.buttonForgetPwd())).performClick();
        until(forget::isFinishing);

        // The original login page is still open, and the new password now logs in through it.
        typeLogin(login, "13800000001", "new_456");
        until(() -> home.contentViewPager.getCurrentItem() == 1);
    }

    @Test
    public void changePasswordFromTheMineTab() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000002", "xyz789");
        home.findViewById(R.id.btn_mine).performClick();
        until(() -> home.findViewById(R.id.layout_modify_psw) != null);
        home.findViewById(R.id.layout_modify_psw).performClick();

        Billing page = next(Billing.class);
        IModifyPwdLayout ids = LayoutManager.getModifyPwdLayout();
        type(page, ids.inputOldPwd(), "xyz789");
        type(page, ids.inputNewPwd1(), "new_789");
        type(page, ids.inputNewPwd2(), "new_789");
        page.findViewById(ResUtil.getViewId(ids.buttonModifyPwd())).performClick();

        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
        assertEquals("new_789", AccountManager.getCurrentAccount().getPwd());
        // The stub's stored account is checked as well, so the new password reached the server and
        // not only the local AccountManager.
        assertTrue(StubServer.passwordMatches(server.account("account", "13800000002"), "new_789"));
    }
}
