/*
 * Response model whose value is a single string.
 */
package com.snail.nethall.model;

public class ResultData extends BaseModel {
    public String value;
}
