/*
 * Keeps an ordered list of Account objects, built from a JSON array of account strings or edited
 * in place, and prints it back as a bracketed list of each account's string form.
 */
package com.snail.billing.data;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedList;
import java.util.List;

public class AccountList {

    private LinkedList<Account> m_accounts = new LinkedList<Account>();

    public AccountList() {
    }

    /**
     * Malformed JSON is printed and swallowed, leaving the list holding whatever entries were
     * parsed before the error, or none.
     */
    public AccountList(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                m_accounts.add(new Account(array.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live backing list, so caller changes alter this object.
     */
    public List<Account> getAll() {
        return m_accounts;
    }

    public void add(Account account) {
        m_accounts.add(account);
    }

    public void addFirst(Account account) {
        m_accounts.addFirst(account);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public void removeFirst() {
        m_accounts.removeFirst();
    }

    public void remove(Account account) {
        // Removes only the first entry equal to account; no match leaves the list unchanged.
        m_accounts.remove(account);
    }

    public int length() {
        return m_accounts.size();
    }

    @Override
    public String toString() {
        return m_accounts.toString();// 每项是Account的JSON，合起来即JSON数组
    }
}
