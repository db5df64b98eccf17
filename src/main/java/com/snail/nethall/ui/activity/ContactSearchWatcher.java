/*
 * Filters ContactActivity's contact list once each edit of the search text is complete. Non-empty
 * text goes to filterContacts. Cleared text restores the saved copies of group titles and children
 * and then expands every group again.
 */
package com.snail.nethall.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ContactSearchWatcher implements TextWatcher {
    final ContactActivity activity;
    ContactSearchWatcher(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            activity.filterContacts(s.toString());
        } else {
            activity.adapter.updateData(activity.groupTitlesCopy, activity.childGroupsCopy);
            // Each group index is expanded after the full data is restored, so all contacts show
            // again.
            for (int i = 0; i < activity.adapter.getGroupCount(); i++) {
                activity.listView_city.expandGroup(i);
            }
        }
    }
}
