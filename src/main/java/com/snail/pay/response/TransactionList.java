/*
 * Parses a JSON object holding "credit" and "debit" arrays into two lists of TransactionItem. Each
 * array element is read as a string and parsed again by TransactionItem, which keeps name,
 * description, imageName, bankcd and extra as plain strings. Parse failures are printed, not
 * thrown, so callers can receive null lists or items with null fields.
 */
package com.snail.pay.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * credit/debit 信息列表.
 * 
 */
public class TransactionList {

    /** credit 列表 */
    private List<TransactionItem> credits;

    /** debit 列表 */
    private List<TransactionItem> debits;

    /**
     * Instantiates a new transaction list.
     * 
     * @param jsonStr the json
     */
    public TransactionList(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);

            // Both arrays are fetched before either list is created, so if either key is absent or
            // not an array, getJSONArray throws and both getCredits and getDebits return null.
            JSONArray credits = json.getJSONArray("credit");
            JSONArray debits = json.getJSONArray("debit");

            // Source order is kept: element i becomes list entry i; an empty array gives an empty
            // list, not null.
            this.credits = new ArrayList<TransactionItem>();
            for (int i = 0; i < credits.length(); i++) {
                this.credits.add(new TransactionItem(credits.getString(i)));
            }

            this.debits = new ArrayList<TransactionItem>();
            for (int i = 0; i < debits.length(); i++) {
                this.debits.add(new TransactionItem(debits.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息项.
     */
    public class TransactionItem {

        /**
         * Fields are set only by the constructor and exposed through getters, with no setters.
         */
        private String name;
        private String description;
        private String imageName;
        private String bankcd;
        private String extra;

        /**
         * 构造函数
         * 
         * @param jsonStr json
         */
        public TransactionItem(String jsonStr) {
            // Every key is optional; a missing key leaves its field null, and invalid JSON leaves
            // all five null while the item is still added to its list.
            try {
                JSONObject json = new JSONObject(jsonStr);

                if (json.has("name"))
                    this.name = json.getString("name");

                if (json.has("description"))
                    this.description = json.getString("description");

                if (json.has("imageName"))
                    this.imageName = json.getString("imageName");

                if (json.has("bankcd"))
                    this.bankcd = json.getString("bankcd");

                if (json.has("extra"))
                    this.extra = json.getString("extra");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 获取名称
         * 
         * @return 名称
         */
        public String getName() {
            return name;
        }

        /**
         * 获取描述
         * 
         * @return 描述
         */
        public String getDescription() {
            return description;
        }

        /**
         * 获取图片名称
         * 
         * @return 图片名称
         */
        public String getImageName() {
            return imageName;
        }

        /**
         * 获取银行ID
         * 
         * @return 银行ID
         */
        public String getBankcd() {
            return bankcd;
        }

        /**
         * 获取额外信息
         * 
         * @return 额外信息
         */
        public String getExtra() {
            return extra;
        }

    }

    /**
     * Gets the credits.
     * 
     * @return the credits
     */
    public List<TransactionItem> getCredits() {
        return this.credits;
    }

    /**
     * Gets the debits.
     * 
     * @return the debits
     */
    public List<TransactionItem> getDebits() {
        return this.debits;
    }
}
