/*
 * Response model for a created payment: order number, amount as a string, payment parameters and
 * an SDK platform id, on top of BaseModel's status fields.
 */
package com.snail.nethall.model;

public class PaymentInfo extends BaseModel {
    private Info value;

    public Info getValue() {
        return value;
    }

    public static class Info {
        private String paymentParams;
        private String orderNo;
        private String money;
        private String sdkPlatformId;

        public String getPaymentParams() {
            return paymentParams;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getMoney() {
            return money;
        }

        public String getSdkPlatformId() {
            return sdkPlatformId;
        }
    }
}
