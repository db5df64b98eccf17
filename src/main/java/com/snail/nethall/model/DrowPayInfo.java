/*
 * Response model whose payload is one string value.
 */
package com.snail.nethall.model;

public class DrowPayInfo extends BaseModel {
    private String value;

    public String getValue() {
        return value;
    }
}
