/*
 * Maps string error codes to fixed Chinese message texts in a shared map that is filled once when
 * the class is first loaded.
 */
package com.snail.pay.data;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {

    /**
     * Public and mutable: any caller can add or overwrite entries, and lookups of an unlisted code
     * return null.
     */
    public static final Map<String,String> messages=new HashMap<String,String>();
    static{
        messages.put("104","序列号，密码简单验证失败");
        messages.put("105","密码正在处理中");
        messages.put("106","系统繁忙，暂停提交");
        messages.put("107","多次支付时卡内余额不足");
    }
}
