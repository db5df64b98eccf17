/*
 * Pins Md5Util.md5 to return the MD5 digest as upper-case hexadecimal.
 */
package com.snail.nethall.prefs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void md5IsUpperCaseHex() {
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", Md5Util.md5("123456"));
    }
}
