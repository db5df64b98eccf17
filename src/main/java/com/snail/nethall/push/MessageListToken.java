package com.snail.nethall.push;

import com.a.a.c.a_2;
import com.snail.nethall.model.PushMessage;

import java.util.List;

/**
 * Subclassing fixes List<PushMessage> as the generic superclass type argument, which stays
 * readable at runtime.
 */
class MessageListToken extends a_2<List<PushMessage>> {}
