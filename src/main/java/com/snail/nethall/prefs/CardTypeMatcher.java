/*
 * Reports whether cardType equals an entry of cardTypes; matching uses equals, so case matters.
 */
package com.snail.nethall.prefs;

import java.util.Arrays;

public class CardTypeMatcher {

    public static boolean contains(String[] cardTypes, String cardType) {
        return Arrays.asList(cardTypes).contains(cardType);
    }
}
