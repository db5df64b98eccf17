/*
 * Wraps a private SharedPreferences file as string getter and setter pairs, one key each, and
 * unset keys read as an empty string. The file is opened when the instance is created, from
 * MyEngine's application Context, so that Context must be set before construction.
 */
package com.snail.billing.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrorel.os.MyEngine;

public class BillingConfiguration {

    private SharedPreferences preferences = MyEngine.getEngine().getApplicationContext()
            .getSharedPreferences("billing_configuration", Context.MODE_PRIVATE);

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void set(String key, String value) {
        // commit writes synchronously and returns only after the save finishes, unlike apply.
        preferences.edit().putString(key, value).commit();
    }

    public String getAccount() {
        return get("account");
    }

    public void setAccount(String account) {
        set("account", account);
    }

    public String getCurrentAccount() {
        return get("currentAccount");
    }

    public void setCurrentAccount(String account) {
        set("currentAccount", account);
    }

    public String getUUID() {
        return get("uuid");
    }

    public void setUUID(String uuid) {
        set("uuid", uuid);
    }

    public String getSleepTime() {
        return get("sleepTime");
    }

    public void setSleepTime(String sleepTime) {
        set("sleepTime", sleepTime);
    }
}
