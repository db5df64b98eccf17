/*
 * Response model whose value is a user record of string fields: user id, phone, identity, card
 * type, source, and a wn account with its alias.
 */
package com.snail.nethall.model;

public class UserInfo extends BaseModel {
    private user value;

    public user getValue() {
        return value;
    }

    public static class user {
        private String userId;
        private String phone;
        private String identity;
        private String cardType;
        private String source;
        private String wnAccount;
        private String wnAlias;

        public String getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCardType() {
            return cardType;
        }

        public String getSource() {
            return source;
        }

        public String getWnAccount() {
            return wnAccount;
        }

        public String getWnAlias() {
            return wnAlias;
        }
    }
}
