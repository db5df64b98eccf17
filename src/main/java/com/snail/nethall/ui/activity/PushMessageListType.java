/*
 * Subclassing TypeToken captures the List<PushMessage> type at runtime for Gson, and the stored
 * MsgCentreActivity plays no part in it.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.model.PushMessage;

import java.util.List;

class PushMessageListType extends com.google.gson.reflect.TypeToken<List<PushMessage>> {
    final MsgCentreActivity activity;

    PushMessageListType(MsgCentreActivity activitynew) {
        activity = activitynew;
    }
}
