/*
 * Static helpers that URL-encode text in a named charset and hash text through Md5Util.
 */
package com.snail.billing.net;

import com.snail.nethall.prefs.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BillingEncode {

    public static String enCode(String text, String charset) {
        try {
            return URLEncoder.encode(text, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static String MD5(String text) {
        return Md5Util.md5(text);
    }
}
