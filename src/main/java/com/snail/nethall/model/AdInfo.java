/*
 * Response model whose value is a list of entries, each with a link, name, description and icon
 * string plus an id and a sort number.
 */
package com.snail.nethall.model;

import java.util.List;

public class AdInfo extends BaseModel {
    public List<Value> value;

    public static class Value {
        public String linkUrl;
        public String name;
        public String desc;
        public String iconUrl;
        /**
         * id and sort are boxed Integer, so they can hold null when never set, unlike plain int
         * fields.
         */
        public Integer id;
        public Integer sort;

    }
}
