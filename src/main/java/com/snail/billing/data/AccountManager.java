/*
 * Keeps the saved login list and the current account in static fields and persists both through
 * BillingConfiguration in AES-encrypted form; the list is also mirrored to AccountFile.
 * initAccountManager must run first, since every list method reads accountList directly. Saving an
 * account puts it at the front and replaces any entry with the same name, ignoring case. The list
 * is then trimmed toward five entries by dropping the last non-random one, so random accounts are
 * never removed by trimming.
 */
package com.snail.billing.data;

import android.text.TextUtils;

import com.snail.billing.util.AesUtil;
import com.snail.billing.util.BillingConfiguration;

/**
 * 当前账号管理类
 *
 */
public class AccountManager {

    /**
     * Upper bound on the list; trimming removes at most one entry per save, which is enough
     * because each save adds at most one.
     */
    private static final int maxAccounts = 5;//最多5个账号

    private static Account currentAccount;
    private static AccountList accountList;

    /**
     * 初始化账号管理, load account list and current account from local data
     */
    public static void initAccountManager(){

        BillingConfiguration configuration = new BillingConfiguration();
        AccountFile accountFile = new AccountFile();

        // Preferences take precedence: a non-empty preference value is copied to the file,
        // otherwise a non-empty file value is copied into preferences, so the two stores match
        // once either holds data.
        String accountString = configuration.getAccount();
        if (TextUtils.isEmpty(accountString)) {
            accountString = accountFile.getAccount();
            if (!TextUtils.isEmpty(accountString)) {
                configuration.setAccount(accountString);
            }
        } else {
            accountFile.setAccount(accountString);
        }


        // Starts as an empty list so later methods always have one; a value that fails to decrypt
        // or parse is ignored and the list stays empty.
        accountList = new AccountList();
        try {
            if (!TextUtils.isEmpty(accountString)) {
                accountList = new AccountList(AesUtil.decrypt(accountString));
            }
        } catch (Exception e) {

        }

        // An empty stored value, as written by clearCurrentAccount, leaves the field as it was;
        // decryption or parse errors are ignored in the same way.
        try {
            String currentAccountString = configuration.getCurrentAccount();
            if (!TextUtils.isEmpty(currentAccountString)) {
                currentAccount = new Account(AesUtil.decrypt(currentAccountString));
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取当前账号，不存在则放回null
     * @return
     */
    public static Account getCurrentAccount(){
        return currentAccount;
    }


    /**
     * set current account
     * @param account
     */
    public static void setCurrentAccount(Account account){
        // The field is set first, then the encrypted toString form goes to preferences; the
        // current account is stored only in preferences, never in the file.
        currentAccount = account;
        String content = AesUtil.encrypt(account.toString());
        new BillingConfiguration().setCurrentAccount(content);
    }

    /**
     * clear current account
     */
    public static void clearCurrentAccount(){
        currentAccount = null;
        // Stores an empty string, which initAccountManager treats as having no current account;
        // the list is left untouched.
        new BillingConfiguration().setCurrentAccount("");
    }

    /**
     * 获取账号列表
     * @return
     */
    public static AccountList getAccountList(){
        return accountList;
    }

    /**
     * log succ, save the account and save it to current and sotre account list
     * @param account
     */
    public static void setAccount(Account account){

        AccountList oldAccountList = getAccountList();
        AccountList newAccountList = new AccountList();
        Account oldAccount = null;
        // Entries whose name matches ignoring case are left out of the new list; the last such
        // match is kept in oldAccount so the new account can inherit its type.
        for (Account account0 : oldAccountList.getAll()) {
            if (!account0.getAccount().equalsIgnoreCase(account.getAccount())) {
                newAccountList.add(account0);
            } else {
                oldAccount = account0;
            }
        }

        // An empty type takes the matched entry's type, or TYPE_COMMON for a new name. Example:
        // saving "Bob" with no type over a stored "bob" of type.google keeps type.google and
        // leaves one entry, "Bob", at the front.
        if (account.getType().length() == 0) {
            if (oldAccount != null) {
                account.setType(oldAccount.getType());
            } else {
                account.setType(Account.TYPE_COMMON);
            }
        }

        //当前账号
        setCurrentAccount(account);

        newAccountList.addFirst(account);

        //纠正最大账号个数，不清除随机账号
        if (newAccountList.length() > maxAccounts) {
            // Scans from the end and removes the first non-random entry it finds, which is the
            // oldest ordinary account. Example: six entries with a random one last lose the fifth
            // entry; if all six are random, nothing is removed and the list stays at six.
            for (int i = newAccountList.length() - 1; i >= 0; i--) {
                Account account0 = newAccountList.getAll().get(i);
                if (!account0.getType().equals(Account.TYPE_RANDOM)) {
                    newAccountList.remove(account0);
                    break;
                }
            }
        }

        accountList = newAccountList;

        // Writes to both preferences and the file so the two stay in step.
        saveAccountList(accountList);
    }

    /**
     * 获取随机账号
     * @return
     */
    public static Account getRandomAccount(){
        // Returns the first random entry in list order, or null if there is none; requires
        // initAccountManager to have run.
        for (Account account : getAccountList().getAll()) {
            if (account.getType().equals(Account.TYPE_RANDOM)) {
                return account;
            }
        }
        return null;
    }

    /**
     * 设置随机账号
     * @param account
     */
    public static void setRandomAccount(Account account){
        // Every existing random entry is dropped and the new one goes to the front, so exactly one
        // random account is in the list after this call.
        account.setType(Account.TYPE_RANDOM);

        //当前账号
        setCurrentAccount(account);

        AccountList oldAccountList = getAccountList();
        AccountList newAccountList = new AccountList();
        for (Account account0 : oldAccountList.getAll()) {
            if (!account0.getType().equals(Account.TYPE_RANDOM)) {
                newAccountList.add(account0);
            }
        }

        newAccountList.addFirst(account);

        //纠正最大账号个数，不清除随机账号
        if (newAccountList.length() > maxAccounts) {
            for (int i = newAccountList.length() - 1; i >= 0; i--) {
                Account account0 = newAccountList.getAll().get(i);
                if (!account0.getType().equals(Account.TYPE_RANDOM)) {
                    newAccountList.remove(account0);
                    break;
                }

            }
        }

        accountList = newAccountList;

        saveAccountList(accountList);
    }

    /**
     * 绑定账号
     * @param account
     */
    public static void setBindAccount(Account account){
        account.setType(Account.TYPE_COMMON);

        //当前账号
        setCurrentAccount(account);

        AccountList oldAccountList = getAccountList();

        // Replaces the front entry in place, relying on the account being bound sitting at the
        // front, where setAccount and setRandomAccount leave the current account.
        oldAccountList.removeFirst();
        oldAccountList.addFirst(account);

        accountList = oldAccountList;

        saveAccountList(accountList);
    }


    /**
     * 删除账号
     * @param account
     */
    public static void removeAccount(Account account){

        AccountList oldAccountList = getAccountList();
        AccountList newAccountList = new AccountList();

        for (Account account0 : oldAccountList.getAll()) {

            // Matching ignores case as in setAccount; the current account is left as it is even if
            // it is removed from the list here.
            if (!account0.getAccount().equalsIgnoreCase(account.getAccount())) {
                newAccountList.add(account0);
            }
        }

        accountList = newAccountList;

        saveAccountList(accountList);
    }

    private static void saveAccountList(AccountList accountList){
        BillingConfiguration configuration = new BillingConfiguration();
        // The list is encrypted once and the same ciphertext goes to both preferences and the
        // file, so either store can restore the other in initAccountManager.
        String content = AesUtil.encrypt(accountList.toString());
        configuration.setAccount(content);

        AccountFile accountFile = new AccountFile();
        accountFile.setAccount(content);
    }
}
