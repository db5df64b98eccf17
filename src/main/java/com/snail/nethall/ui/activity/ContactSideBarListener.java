/*
 * Jumps the contact list to the group whose section letter matches the letter picked on the
 * SideBar.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.view.SideBar;

class ContactSideBarListener implements SideBar.OnLetterChangedListener {
    final ContactActivity activity;

    ContactSideBarListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {

        // A letter missing from sectionLetters, or a missing list or letter set, is ignored; the
        // group index equals the letter's position in sectionLetters.
        if (activity.listView_city != null && activity.sectionLetters != null && activity.sectionLetters.indexOf(letter) > -1) {
            activity.listView_city.setSelectedGroup(activity.sectionLetters.indexOf(letter));
        }
    }
}
