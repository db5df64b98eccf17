/*
 * Response model listing package offers. Each offer has a price, an activity price and dates,
 * target card details and an extend-month count, with every field stored as a string.
 */
package com.snail.nethall.model;

import java.util.List;

public class SetInfo extends BaseModel {
    public List<Info> value;

    public static class Info {
        /**
         * price, activityPrice, sort and extendMonth are strings, so sorting or summing them needs
         * parsing. Compared as strings, "10" sorts before "9".
         */
        public String price;
        public String targetCardType;
        public String type;
        public String id;
        public String sort;
        public String activityPrice;
        public String targetDesc;
        public String priceDesc;
        public String packageName;
        public String targetShortName;
        public String activityEnd;
        public String cardType;
        public String activityBegin;
        public String targetIcon;
        public String extendMonth;
    }
}
