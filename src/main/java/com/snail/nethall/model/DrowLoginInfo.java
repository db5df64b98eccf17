/*
 * Response model whose value holds a user ID and an account name, both strings.
 */
package com.snail.nethall.model;

public class DrowLoginInfo extends BaseModel {
    private Info value;

    public Info getValue() {
        return value;
    }

    public static class Info {
        private String userID;
        private String account;

        public String getUserID() {
            return userID;
        }

        public String getAccount() {
            return account;
        }
    }
}
