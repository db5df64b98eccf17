package com.snail.nethall.prefs;

import com.a.a.c.a_2;
import com.snail.nethall.model.PushMessage;

import java.util.List;

/**
 * Push message list token.
 */
final class PushMessageListToken extends a_2<List<PushMessage>> {
}
