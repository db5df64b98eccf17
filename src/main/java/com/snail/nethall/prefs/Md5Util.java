/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as uppercase hexadecimal, or
 * null when the algorithm or charset is unavailable.
 */
package com.snail.nethall.prefs;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5 Utility
 *
 */
public class Md5Util {

    /**
     * MD5 encode
     */
    public static String md5(String plainText) {
        String md5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            // A null plainText throws NullPointerException here, which neither catch clause
            // handles.
            md.update(plainText.getBytes("UTF-8"));
            byte[] hash = md.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Pads single-digit bytes so each byte gives two characters, 32 in all for the
                // 16-byte digest: 0x0A gives "a", then "0a", and "0A" after upper-casing.
                if (Integer.toHexString(0xFF & hash[i]).length() == 1)
                    hexString.append("0").append(Integer.toHexString(0xFF & hash[i]));
                else
                    hexString.append(Integer.toHexString(0xFF & hash[i]));
            }
            md5 = hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return md5;
    }
}
