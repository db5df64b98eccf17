/*
 * Gson type token describing a list of PushMessage objects.
 */
package com.snail.nethall.push;

import com.google.gson.reflect.TypeToken;
import com.snail.nethall.model.PushMessage;

import java.util.List;

public class MessageListToken extends TypeToken<List<PushMessage>> {}
