/*
 * Response model whose payload is a single string value.
 */
package com.snail.nethall.model;

public class AutoRecallInfo extends BaseModel {
    private String value;

    public String getValue() {
        return value;
    }
}
