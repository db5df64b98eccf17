/*
 * Names server result code strings; compare against them with equals, since they are strings.
 */
package com.snail.nethall.constant;

/**
 * 结果码
 */
public class ResultCodes {
    public static final String CODE_ZERO = "0";
    public static final String CODE_1006 = "1006";
    public static final String CODE_1013 = "1013";
    public static final String CODE_1104 = "1104";
}
