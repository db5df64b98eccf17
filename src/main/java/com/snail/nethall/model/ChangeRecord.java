/*
 * Response model listing change records, each with a product name, operation date and price, all
 * as strings.
 */
package com.snail.nethall.model;

import java.util.List;

public class ChangeRecord extends BaseModel {
    public List<Info> value;

    public static class Info {
        public String productName;
        public String operDate;
        public String price;
    }
}
