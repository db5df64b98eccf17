/*
 * Consumes every group click on the contact list by returning true, so ExpandableListView does not
 * expand or collapse a group when it is tapped.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ContactGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ContactActivity activity;
    ContactGroupClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        return true;
    }
}
