package com.snail.nethall.prefs;

public class CardTypeUtil {

    /**
     * Card types 1, 2 and 4 (the 999, 399 and 199 cards) run to an expiry date.
     */
    public static boolean hasDeadline(int cardType) {
        return cardType == 1 || cardType == 2 || cardType == 4;
    }
}
