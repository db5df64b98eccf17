/*
 * Response model carrying a single string as its value.
 */
package com.snail.nethall.model;

public class UserBanlance extends BaseModel {
    private String value;

    public String getValue() {
        return value;
    }
}
