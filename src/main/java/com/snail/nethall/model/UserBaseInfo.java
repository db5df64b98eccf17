/*
 * Response model whose value is a BaseInfo holding the user's name, phone, card type and name,
 * state, dates and two money amounts, all as strings. Both the outer value and every BaseInfo
 * field are private and reached only through matching getters and setters.
 */
package com.snail.nethall.model;

public class UserBaseInfo extends BaseModel {

    /**
     * Null until setValue is called or it is filled by other means; getValue never creates a
     * default.
     */
    private BaseInfo value;

    public BaseInfo getValue() {
        return value;
    }

    public void setValue(BaseInfo value) {
        this.value = value;
    }

    /**
     * Ten string fields. Dates and money amounts stay strings, so comparing or adding them means
     * parsing first.
     */
    public static class BaseInfo{
        private String customName;
        private String phone;
        private String cardType;
        private String cardName;
        /**
         * isShowExit is a string, so a check on it compares text rather than a boolean.
         */
        private String isShowExit;
        private String activeDate;
        private String userState;
        private String expireDate;
        private String activeMoney;
        private String tutuMoney;

        /**
         * Each getter below returns the stored string as is, or null if never set. Each setter
         * replaces the value without validation.
         */
        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getIsShowExit() {
            return isShowExit;
        }

        public void setIsShowExit(String isShowExit) {
            this.isShowExit = isShowExit;
        }

        public String getActiveDate() {
            return activeDate;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public String getUserState() {
            return userState;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getActiveMoney() {
            return activeMoney;
        }

        public void setActiveMoney(String activeMoney) {
            this.activeMoney = activeMoney;
        }

        public String getTutuMoney() {
            return tutuMoney;
        }

        public void setTutuMoney(String tutuMoney) {
            this.tutuMoney = tutuMoney;
        }
    }
}
