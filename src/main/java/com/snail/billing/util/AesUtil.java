/*
 * Encrypts and decrypts strings with AES under a fixed 16-byte key. Ciphertext travels as
 * unwrapped Base64 text and plaintext as UTF-8 bytes.
 */
package com.snail.billing.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final SecretKeySpec KEY = new SecretKeySpec("billing.account.".getBytes(UTF8), "AES");

    public static String encrypt(String content) {
        return Base64.encodeToString(doFinal(Cipher.ENCRYPT_MODE, content.getBytes(UTF8)), Base64.NO_WRAP);
    }

    public static String decrypt(String content) {
        return new String(doFinal(Cipher.DECRYPT_MODE, Base64.decode(content, Base64.NO_WRAP)), UTF8);
    }

    private static byte[] doFinal(int mode, byte[] data) {
        try {
            // A new Cipher is made on each call because Cipher objects are not thread-safe. Both
            // directions must use the same transformation string.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(mode, KEY);
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any cipher failure, for example bad padding from foreign input, is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
