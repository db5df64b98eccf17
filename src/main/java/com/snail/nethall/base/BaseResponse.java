/*
 * Generic response envelope with a string code and message, and the payload in the public data
 * field.
 */
package com.snail.nethall.base;

/**
 * 网络返回结果
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
