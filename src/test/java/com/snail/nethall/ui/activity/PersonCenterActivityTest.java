/*
 * Robolectric tests drive the personal centre and the password login screen against a stub server,
 * which is started before each test and settled after it. One test builds the caller display with
 * no session, lands on the personal centre, and logs in through the billing screen to reach the
 * home tabs. Another logs in, checks the name, balance and game link, then logs out and checks
 * that the saved flag, the cookie and the current user are all cleared. The third checks the
 * empty-field toast, resets a forgotten password with a wrong and then the right SMS code, and
 * logs in with the new password.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrorel.util.ResUtil;
import com.snail.billing.Billing;
import com.snail.billing.DataCache;
import com.snail.billing.page.id.IForgetPwdLayout;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    /**
     * Set anew in setUp for each test; the forgotten-password test reads the SMS codes that the
     * stub passport recorded here.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @Test
    public void expiredSessionOnCallerDisplayOpensPersonalCentreWhoseLoginOpensHomeTabs() throws Exception {
        // With no logged-in user, building the caller display is expected to hand off to the
        // personal centre, which next() takes as the next started activity.
        Robolectric.buildActivity(BuyDisplayCallerActivity.class).setup();
        PersonCenterActivity centre = next(PersonCenterActivity.class);
        assertEquals(View.VISIBLE, centre.mLoginContainer.getVisibility());

        centre.mBtnLogin.performClick();
        // The account and password go into the billing screen that the login button started.
        AccountTest.typeLogin(next(Billing.class), "13800000001", "abc123");
        next(TabHomeActivity.class);
        assertTrue(SnailMobileOpenApp.getCurrentUser().isLogin);
        assertEquals("13800000001", SnailMobileOpenApp.getCurrentUser().phone);
    }

    @Test
    public void showsBalanceAndLogsOutEverywhere() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        PersonCenterActivity centre = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        assertEquals("13800000001", centre.mName.getText().toString());
        // The balance comes from the server after setup, so the text check is handed to until
        // instead of being asserted once.
        until(() -> centre.mTutuBalance.getText().toString().contains("120.50"));
        centre.findViewById(R.id.btn_my_game).performClick();
        AppRun.next(MyGameActivity.class);

        // Logout is pressed on the same centre instance after My Game was opened, so it also
        // covers a centre that has launched another screen.
        centre.mBtnLoginOut.performClick();
        assertEquals(View.VISIBLE, centre.mLoginContainer.getVisibility());
        assertFalse(new PreferenceStore(centre).getBoolean("isLogin"));
        // The identity cookie must be present with an empty value, not just missing.
        assertTrue(ApiClient.getCookie().contains("nsh_identity=;"));
        assertFalse(SnailMobileOpenApp.getCurrentUser().isLogin);
    }

    @Test
    public void passwordLoginScreenChecksEmptyFieldsResetsAForgottenPasswordThenLogsIn() throws Exception {
        DataCache.newInstance();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.mEditUser.setText("13800000002");
        // Only the user field is filled and the password is left empty, so the empty-field toast
        // is expected and no request is sent.
        screen.mBtnLogin.performClick();
        assertEquals(screen.getString(R.string.str_user_or_pwd_is_not_empty), ShadowToast.getTextOfLatestToast());

        screen.mBtnForgetPwd.performClick();
        Billing forget = next(Billing.class);
        IForgetPwdLayout ids = LayoutManager.getForgetPwdLayout();
        AccountTest.type(forget, ids.inputAccount(), "13800000002");
        forget.findViewById(ResUtil.getViewId(ids.buttonSendCaptcha())).performClick();
        until(() -> server.passport.smsCodes.containsKey("13800000002"));
        String code = server.passport.smsCodes.get("13800000002");
        // Picks a code that is sure to differ from the real one: if the server sent 000000 the
        // wrong code is 111111, otherwise it is 000000, so the first reset must fail with the
        // error toast.
        AccountTest.type(forget, ids.inputCaptcha(), code.equals("000000") ? "111111" : "000000");
        AccountTest.type(forget, ids.inputNewPwd1(), "new_002");
        AccountTest.type(forget, ids.inputNewPwd2(), "new_002");
        View reset = forget.findViewById(ResUtil.getViewId(ids.buttonForgetPwd()));
        reset.performClick();
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Retyping the real code into the same field and pressing the same reset view makes the
        // billing screen finish.
        AccountTest.type(forget, ids.inputCaptcha(), code);
        reset.performClick();
        until(forget::isFinishing);

        screen.mEditPwd.setText("new_002");
        screen.mBtnLogin.performClick();
        until(screen::isFinishing);
        // The stored user id must be the one the stub server gives for the account 13800000002.
        assertEquals("1002", new PreferenceStore(screen).getString("userId"));
    }
}
