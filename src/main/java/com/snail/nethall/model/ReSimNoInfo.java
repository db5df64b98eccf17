/*
 * Response model whose value is one record of order, receiver, payment and logistics details, all
 * strings. Unlike most models here, the fields are private. value has only a getter, so callers
 * cannot replace it, while the nested Info exposes a setter and getter for every field.
 * Status-like fields such as status, payStatus, isStopCard and isAllow are strings too, so checks
 * on them must compare text.
 */
package com.snail.nethall.model;

public class ReSimNoInfo extends BaseModel {
    /**
     * Nothing in this class assigns value, so getValue returns null unless it was filled by other
     * means.
     */
    private Info value;

    public Info getValue(){
        return value;
    }

    /**
     * Twenty-one private string fields, each with a matching setter and getter. No field is
     * derived from another, so setting one never changes the rest.
     */
    public static class Info{
        private String phone;
        private String receiver;
        private String platformid;
        private String status;
        private String receiverTel;
        private String orderId;
        private String isStopCard;
        /**
         * startTime, secondTime and thirdTime are strings, so ordering them or doing date
         * arithmetic needs parsing first.
         */
        private String secondTime;
        private String id;
        private String startTime;
        /**
         * price is a string; parse it before any arithmetic.
         */
        private String price;
        private String logisticsName;
        private String customName;
        private String logisticsNum;
        private String payStatus;
        private String isAllow;
        private String receiverAdd;
        private String idNumber;
        private String payNumber;
        private String thirdTime;
        private String bankcd;

        /**
         * Setters store the given reference as is, with no null or format check. The same holds
         * for every setter below.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setPlatformid(String platformid) {
            this.platformid = platformid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public void setIsStopCard(String isStopCard) {
            this.isStopCard = isStopCard;
        }

        public void setSecondTime(String secondTime) {
            this.secondTime = secondTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThirdTime(String thirdTime) {
            this.thirdTime = thirdTime;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setIsAllow(String isAllow) {
            this.isAllow = isAllow;
        }

        public void setReceiverAdd(String receiverAdd) {
            this.receiverAdd = receiverAdd;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setPayNumber(String payNumber) {
            this.payNumber = payNumber;
        }

        public void setBankcd(String bankcd) {
            this.bankcd = bankcd;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        /**
         * Getters return the stored value unchanged, or null if it was never set. The same holds
         * for every getter below.
         */
        public String getPhone() {
            return phone;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getPlatformid() {
            return platformid;
        }

        public String getStatus() {
            return status;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public String getIsStopCard() {
            return isStopCard;
        }

        public String getSecondTime() {
            return secondTime;
        }

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getPrice() {
            return price;
        }

        public String getThirdTime() {
            return thirdTime;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getIsAllow() {
            return isAllow;
        }

        public String getReceiverAdd() {
            return receiverAdd;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getPayNumber() {
            return payNumber;
        }

        public String getBankcd() {
            return bankcd;
        }

        public String getCustomName() {
            return customName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }


}
