/*
 * Robolectric tests of the billing SDK's rules: how AccountManager stores and reloads saved
 * accounts, and which passwords AccountCaptcha.validatePwd rejects with which toast. setUp binds
 * the SDK engine to the test application and reloads account state before each test. The tests
 * call initAccountManager again to check what was persisted.
 */
package com.snail.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrorel.os.MyEngine;
import com.cyrorel.util.ResUtil;
import com.snail.billing.data.Account;
import com.snail.billing.data.AccountManager;
import com.snail.billing.util.AccountCaptcha;
import com.snail.billing.util.BillingConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingRulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MyEngine.getEngine().setApplicationContext(app);
        AccountManager.initAccountManager();
    }

    /**
     * Each password is derived from the name, so the check on the current account shows which
     * entry was saved last.
     */
    private static Account account(String name) {
        Account account = new Account();
        account.setAccount(name);
        account.setPwd("pwd-" + name);
        return account;
    }

    @Test
    public void savedAccountsAreFiveAtMostNewestFirstAndKeepTheRandomAccount() {
        AccountManager.setRandomAccount(account("random"));
        for (int i = 1; i <= 6; i++) {
            AccountManager.setAccount(account("user" + i));
        }
        // Saving user3 again must move it to the front rather than add a second entry.
        AccountManager.setAccount(account("user3"));

        assertFalse(new BillingConfiguration().getAccount().contains("user3"));
        // Reloads from storage, so the assertions see what was persisted and not in-memory state.
        AccountManager.initAccountManager();
        List<String> names = new ArrayList<String>();
        for (Account account : AccountManager.getAccountList().getAll()) {
            names.add(account.getAccount());
        }
        // Six users plus the re-save leave five entries, newest first: user1 and user2 are dropped
        // and the random account is kept.
        assertEquals(Arrays.asList("user3", "user6", "user5", "user4", "random"), names);
        assertEquals(Account.TYPE_RANDOM, AccountManager.getRandomAccount().getType());
        assertEquals("pwd-user3", AccountManager.getCurrentAccount().getPwd());

        Account quoted = account("user7");
        // A quote and a backslash must survive saving and reloading unchanged.
        quoted.setPwd("ab\"c\\1");
        AccountManager.setAccount(quoted);
        AccountManager.initAccountManager();
        assertEquals("ab\"c\\1", AccountManager.getCurrentAccount().getPwd());
    }

    private void assertRejected(String rule, String pwd, String confirm) {
        assertFalse(AccountCaptcha.validatePwd(app, "user01", pwd, confirm));
        // Besides returning false, a rejection must toast the string resource named by rule.
        assertEquals(ResUtil.getString(rule), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRules() {
        // Passwords of five and of twenty-one characters both fall under rule 1, while
        // six-character passwords reach the later rules.
        assertRejected("cyrorel_pwd_validate1", "ab123", "ab123");
        assertRejected("cyrorel_pwd_validate1", "abcdefghij01234567890", "abcdefghij01234567890");
        // USER01 matches the account user01 when case is ignored.
        assertRejected("cyrorel_pwd_validate2", "USER01", "USER01");
        assertRejected("cyrorel_pwd_validate3", "abc123", "abc124");
        assertRejected("cyrorel_pwd_validate4", "abc 123", "abc 123");
        assertRejected("cyrorel_pwd_validate4", "abc密码123", "abc密码123");
        assertRejected("cyrorel_pwd_validate5", "aaaaaa", "aaaaaa");
        // Letters, digits and an underscore with a matching confirmation pass every rule.
        assertTrue(AccountCaptcha.validatePwd(app, "user01", "abc_123", "abc_123"));
    }
}
