/*
 * Response model holding a list of card entries. Each entry keeps a name, price, icon, description
 * and purchase location, all as strings.
 */
package com.snail.nethall.model;

import java.util.List;

public class ActivityCardInfo extends BaseModel {
    public List<Info> value;

    public static class Info {
        public String cardName;
        public String price;
        public String icon;
        public String desc;
        public String buyLocation;
    }
}
