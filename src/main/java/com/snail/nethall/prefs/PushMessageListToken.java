package com.snail.nethall.prefs;

import com.google.gson.reflect.TypeToken;
import com.snail.nethall.model.PushMessage;

import java.util.List;

/**
 * Push message list token.
 */
final class PushMessageListToken extends TypeToken<List<PushMessage>> {
}
