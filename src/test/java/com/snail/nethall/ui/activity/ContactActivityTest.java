/*
 * Checks the contact picker: grouping by initial letter, filtering by typed letters and the SMS
 * invite to the picked people. A stub provider registered under the contacts authority answers
 * every query with the same four people, so the screen's contact reads land there. The test picks
 * one contact, filters, picks another, clears the filter and then checks that both numbers go into
 * a single SMS intent. The row helper looks only at laid-out children, so it finds only rows shown
 * on screen.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /** The phone's contacts: four people. */
    public static class Contacts extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "李四", "13800000011", "li si"});
            cursor.addRow(new Object[]{2, "王五", "13800000012", "wang wu"});
            cursor.addRow(new Object[]{3, "张伟", "13800000013", "zhang wei"});
            cursor.addRow(new Object[]{4, "张三", "13800000014", "zhang san"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void contactsGroupByPinyinAndPickedOnesGetTheInvitationSms() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        until(() -> row(contacts, "李四") != null);

        // Two names start with Z, so three sections, with 张三 (zhang san) first in the Z section
        // ahead of 张伟 (zhang wei).
        assertEquals(Arrays.asList("L", "W", "Z"), contacts.sectionLetters);
        assertEquals("张三", contacts.sectionContacts.get(2).get(0).name);
        row(contacts, "李四").performClick();

        // Typing "zs" keeps only names whose letters match, so only the Z section remains and 李四
        // leaves the list.
        contacts.edit_city.setText("zs");
        assertEquals(Arrays.asList("Z"), contacts.sectionLetters);
        until(() -> row(contacts, "李四") == null);
        row(contacts, "张三").performClick();
        // Clearing the filter brings all sections back; the picks made before and during the
        // filter both stay.
        contacts.edit_city.setText("");
        assertEquals(Arrays.asList("L", "W", "Z"), contacts.sectionLetters);

        contacts.btn_cancel.performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // Each picked number is followed by a semicolon, in list order.
        assertEquals("smsto://13800000011;13800000014;", sms.getDataString());
        assertEquals(ContactActivity.inviteMessage, sms.getStringExtra("sms_body"));
    }

    /**
     * Returns null when no laid-out row shows the name, which the waits use to see a row appear or
     * leave.
     */
    private static View row(ContactActivity contacts, String name) {
        for (int i = 0; i < contacts.listView_city.getChildCount(); i++) {
            TextView nameView = (TextView) contacts.listView_city.getChildAt(i).findViewById(R.id.tv_name);
            if (nameView != null && name.equals(nameView.getText().toString())) {
                return contacts.listView_city.getChildAt(i);
            }
        }
        return null;
    }
}
