/*
 * Shows the phone's contacts in an expandable list grouped by the first letter of each name's
 * pinyin, lets the user tick contacts and prefills an invite SMS to them. An AsyncQueryHandler
 * reads the phone rows, and onQueryComplete turns them into Contacter objects, keeps them in
 * allContacts and calls groupContacts. groupContacts fills the parallel lists sectionLetters and
 * sectionContacts, which SortAdapter reads directly. filterContacts regroups a matching subset of
 * allContacts the same way. Ticked numbers collect in selectedNumbers, and the button joins them
 * into an smsto URI before the activity finishes.
 */
package com.snail.nethall.ui.activity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.Contacter;
import com.snail.nethall.prefs.PinyinConverter;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.view.ClearEditText;
import com.snail.nethall.view.SideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ContactActivity extends BaseActivityWithTitleBar {


    @InjectView(R.id.edit_city)
    ClearEditText edit_city;
    @InjectView(R.id.listView_city)
    ExpandableListView listView_city;
    @InjectView(R.id.sidebar)
    SideBar sideBar;
    SortAdapter adapter;
    AsyncQueryHandler queryHandler;

    @InjectView(R.id.btn_cancel)
    @Optional
    Button btn_cancel;

    /**
     * Text prefilled as the SMS body when the invite is sent.
     */
    static String inviteMessage = "我在使用云朵卡，云朵卡零月租无套餐，电话上网最低9分钱，你也快来买一张吧：http://shop.cloudcard.example/";

    String filterText;
    /**
     * Keyed by the Phone._ID column, so a row whose id was already seen is skipped and the first
     * name and number for that id are kept; rebuilt on each query completion.
     */
    HashMap<Integer, Contacter> contactsById;
    /**
     * Snapshots of sectionContacts and sectionLetters taken right after the first grouping, before
     * any filtering changes the live lists.
     */
    List<List<Contacter>> childGroupsCopy = new ArrayList<List<Contacter>>();
    List<String> groupTitlesCopy = new ArrayList<String>();
    /**
     * Every loaded contact; filterContacts always filters from this list, so narrowing a search
     * and then widening it brings earlier entries back.
     */
    List<Contacter> allContacts = new ArrayList<Contacter>();
    /**
     * Parallel lists: sectionLetters.get(i) is the header of group i and sectionContacts.get(i)
     * holds its members, and SortAdapter reads both by group position, so they must always have
     * equal length.
     */
    List<String> sectionLetters = new ArrayList<String>();
    List<List<Contacter>> sectionContacts = new ArrayList<List<Contacter>>();
    PinyinComparator pinyinComparator = new PinyinComparator();

    /**
     * Phone numbers of the ticked rows, each held at most once, in the order they were ticked.
     */
    List<String> selectedNumbers = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_contact);
        // The handler must exist before loadContacts, which hands it the query.
        queryHandler = new ContactQueryHandler(getContentResolver());
        loadContacts();
    }

    private void loadContacts() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY};
        // Runs off the main thread with token 0, no cookie and no selection, so all phone rows are
        // read, ordered by the platform sort key with localized collation; results arrive in
        // ContactQueryHandler.onQueryComplete.
        queryHandler.startQuery(0, null, uri, projection, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc");
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("邀请通讯录好友");
        titleBar.setOnTitleClickListener(new ContactTitleListener(this));
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initListeners() {
        // Built here with no sections yet, so its constructor leaves checkStates empty until
        // groupContacts calls resetChecked.
        adapter = new SortAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRequest() {
        sideBar.setOnTouchingLetterChangedListener(new ContactSideBarListener(this));
        listView_city.setTextFilterEnabled(true);
        listView_city.setOnGroupClickListener(new ContactGroupClickListener(this));
        // Null removes the default expand and collapse arrow from group headers.
        listView_city.setGroupIndicator(null);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the numbers with a trailing separator, e.g. ["111", "222"] becomes
                // "111;222;", hands the string to sendSms and closes the screen; with nothing
                // ticked, only a toast is shown.
                if(selectedNumbers!=null && selectedNumbers.size()>0){
                    StringBuilder builder = new StringBuilder();
                    for(String s:selectedNumbers){
                        builder.append(s);
                        builder.append(";");
                    }
                    sendSms(builder.toString(),inviteMessage);
                    finish();
                }else{
                    ToastUtil.showToast("请至少选择一位通讯录好友");
                }
            }
        });

        edit_city.addTextChangedListener(new ContactSearchWatcher(this));
    }

    /**
     * Matches by substring against the name, its full pinyin or its initials, e.g. keywords "zs"
     * match a contact whose initials are "zs"; empty keywords match every contact with a non-empty
     * name. The pinyin and initials used here are the ones stored by the previous groupContacts
     * pass.
     */
    final void filterContacts(String keywords) {
        List<Contacter> filteredItems = new ArrayList<Contacter>();
        for (Contacter c : allContacts) {
            if (c != null && !TextUtils.isEmpty(c.name) && (c.name.contains(keywords) || (c.pinyin != null && c.pinyin.contains(keywords)) || (c.shouzimu != null && c.shouzimu.contains(keywords)))) {
                filteredItems.add(c);
            }
        }
        // Regrouping also resets checkStates, so checkboxes show unticked afterwards while
        // selectedNumbers keeps its entries.
        groupContacts(filteredItems);
        adapter.notifyDataSetChanged();
        // Groups are expanded after the data change so every section of the new result is open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView_city.expandGroup(i);
        }
    }

    /**
     * Rebuilds the section lists from list: it makes one empty bucket per SideBar letter, places
     * each contact by the first letter of its pinyin, then drops the empty buckets and their
     * letters. It also writes pinyin, shouzimu and firsrtLetter onto each Contacter, and
     * filterContacts and PinyinComparator rely on those fields.
     */
    private void groupContacts(List<Contacter> list) {
        sectionContacts.clear();
        sectionLetters.clear();
        sectionLetters.addAll(Arrays.asList(SideBar.letters));
        for (int i = 0; i < SideBar.letters.length; i++) {
            sectionContacts.add(new ArrayList<Contacter>());
        }
        for (int i = 0; i < list.size(); i++) {
            Contacter c = list.get(i);
            String pinyin = PinyinConverter.convertToPinyin(this, list.get(i).name);
            c.pinyin = pinyin;

            // Initials come from the first character of each space-separated piece, e.g. a
            // converter result "zhang san" gives "zs"; empty pieces from repeated spaces are
            // skipped, and shouzimu is left unchanged when no initial is found.
            String[] shouzi = pinyin.split(" ");
            if (shouzi != null && shouzi.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (String s : shouzi) {
                    if (!TextUtils.isEmpty(s)) {
                        sb.append(s.substring(0, 1).toLowerCase());
                    }
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    c.shouzimu = sb.toString();
                }
            }
            if (!TextUtils.isEmpty(pinyin)) {
                // Only an uppercase A to Z first character becomes the section letter; digits,
                // symbols and an empty pinyin all go to "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    c.firsrtLetter = sortString.toUpperCase();
                } else {
                    c.firsrtLetter = "#";
                }
            } else {
                c.firsrtLetter = "#";
            }
            // A letter absent from SideBar.letters gives -1, and that contact is left out of every
            // section.
            int j = sectionLetters.indexOf(c.firsrtLetter);
            if (j > -1) {
                sectionContacts.get(j).add(c);
                // Sorting the bucket after each insert keeps it ordered by PinyinComparator at all
                // times, at the cost of one sort per contact.
                Collections.sort(sectionContacts.get(j), pinyinComparator);
            }
        }
        // Labels of empty buckets are collected first, so the letter list is pruned by value in
        // one step instead of during the scan.
        List<String> removedLabels = new ArrayList<String>();
        for (int i = 0; i < sectionContacts.size(); i++) {
            List<Contacter> li = sectionContacts.get(i);
            if (li.isEmpty()) {
                removedLabels.add(sectionLetters.get(i));
            }
        }
        sectionLetters.removeAll(removedLabels);
        // removing one empty list removes every empty section, since empty lists are equal
        for (int i = 0; i < sectionContacts.size(); i++) {
            // After the first removal no empty list remains, so the index shift it causes cannot
            // skip one, and the buckets end up aligned with sectionLetters.
            List<Contacter> li = sectionContacts.get(i);
            if (li.isEmpty()) {
                sectionContacts.removeAll(Collections.singleton(li));
            }
        }
        // checkStates must be rebuilt to the new group and child sizes, because getChildView
        // indexes it by the same positions.
        adapter.resetChecked();
    }

    /**
     * Callbacks run on the thread that created the handler, here the main thread in onCreate, so
     * onQueryComplete may touch views.
     */
    private class ContactQueryHandler extends AsyncQueryHandler {

        public ContactQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // A null or empty cursor adds nothing and leaves the list without an adapter.
            if (cursor != null && cursor.getCount() > 0) {
                contactsById = new HashMap<Integer, Contacter>();
                List<Contacter> contactCachelist = new ArrayList<Contacter>();
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Column indexes follow the projection order in loadContacts: 0 is _ID, 1 the
                    // display name, 2 the number, 3 the sort key.
                    cursor.moveToPosition(i);
                    String name = cursor.getString(1);
                    String number = cursor.getString(2);
                    String sortKey = cursor.getString(3);
                    int contactId = cursor.getInt(0);
                    // Only the first row seen for an id produces a Contacter.
                    if (!contactsById.containsKey(contactId)) {
                        Contacter contacter = new Contacter();
                        contacter.name = name;
                        contacter.number = number;
                        contactCachelist.add(contacter);
                        contactsById.put(contactId, contacter);
                    }
                }
                if (contactCachelist.size() > 0) {
                    // Rows are appended to allContacts, which filterContacts searches later.
                    allContacts.addAll(contactCachelist);
                    groupContacts(contactCachelist);
                    // The copies are taken after grouping, so they hold the unfiltered sections.
                    childGroupsCopy.addAll(sectionContacts);
                    groupTitlesCopy.addAll(sectionLetters);
                    // The adapter is attached only once data exists, and then every group is
                    // expanded so all contacts are visible.
                    listView_city.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        listView_city.expandGroup(i);
                    }
                }
            }
            // The base callback gets the cursor before it is closed here.
            super.onQueryComplete(token, cookie, cursor);
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Holds no contact data of its own: group and child counts and items come straight from the
     * activity's sectionLetters and sectionContacts, and it adds only the per-row checkbox states.
     */
    public class SortAdapter extends BaseExpandableListAdapter implements Filterable {

        /**
         * checkStates.get(g).get(c) is the tick of child c in group g; its shape must match
         * sectionContacts, or getChildView throws IndexOutOfBoundsException.
         */
        public ArrayList<ArrayList<Boolean>> checkStates = new ArrayList<ArrayList<Boolean>>();

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getContact(groupPosition, childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupTitle(groupPosition);
        }

        public SortAdapter() {
            resetChecked();
        }

        /**
         * Replaces both section lists together and rebuilds checkStates before telling the list
         * view the old data is invalid.
         */
        public void updateData(List<String> labels, List<List<Contacter>> children) {
            sectionContacts.clear();
            sectionContacts.addAll(children);
            sectionLetters.clear();
            sectionLetters.addAll(labels);
            resetChecked();
            notifyDataSetInvalidated();
        }

        /**
         * Sets every row to unticked, one Boolean per contact per section; selectedNumbers is not
         * touched.
         */
        public void resetChecked() {
            checkStates.clear();
            for (int i = 0; i < sectionContacts.size(); i++) {
                ArrayList<Boolean> checkeds = new ArrayList<Boolean>();
                for (int j = 0; j < sectionContacts.get(i).size(); j++) {
                    checkeds.add(Boolean.valueOf(false));
                }
                checkStates.add(checkeds);
            }
        }

        @Override
        public Filter getFilter() {
            return new ContactFilter();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
        }

        @Override
        public int getGroupCount() {
            return sectionLetters.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return sectionContacts.get(groupPosition).size();
        }

        public String getGroupTitle(int groupPosition) {
            return sectionLetters.get(groupPosition);
        }

        public Contacter getContact(int groupPosition, int childPosition) {
            return sectionContacts.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Child ids come from the Contacter's hashCode rather than its position; hasStableIds
         * reports true for these and for the position-based group ids.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return getContact(groupPosition, childPosition).hashCode();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupHolder;
            // A recycled header keeps its TextView in the tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.list_item_location_group, null);
                TextView tv_catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
                groupHolder = new GroupViewHolder();
                groupHolder.titleView = tv_catalog;
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupViewHolder) convertView.getTag();
            }
            groupHolder.titleView.setText(sectionLetters.get(groupPosition));
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final ChildViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.list_item_location, null);
                TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
                CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb);
                TextView numbderView = (TextView) convertView.findViewById(R.id.tv_num);
                holder = new ChildViewHolder();
                holder.nameView = nameView;
                holder.checkBox = checkBox;
                holder.numberView = numbderView;
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            // The tick is read from checkStates rather than the recycled view, so a reused row
            // shows the state of the contact it now displays.
            holder.checkBox.setChecked(checkStates.get(groupPosition).get(childPosition).booleanValue());
            holder.nameView.setText(getContact(groupPosition, childPosition).name);
            holder.numberView.setText(getContact(groupPosition, childPosition).number);
            // A new listener is set on every bind so that it captures the current positions;
            // clicking anywhere on the row toggles the box.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkBox.toggle();
                    // Example: tapping an unticked row ticks it, stores true and adds its number
                    // if absent; tapping it again stores false and removes that number.
                    checkStates.get(groupPosition).set(childPosition, holder.checkBox.isChecked());

                    if (holder.checkBox.isChecked()) {
                        if (!selectedNumbers.contains(adapter.getContact(groupPosition, childPosition).number)) {
                            selectedNumbers.add(adapter.getContact(groupPosition, childPosition).number);
                        }
                    } else {
                        selectedNumbers.remove(adapter.getContact(groupPosition, childPosition).number);
                    }
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /**
     * Orders by firsrtLetter, with "@" first and "#" last, and by full pinyin otherwise. Example:
     * letters "#" and "B" give 1, so the "#" contact sorts after; letters "A" and "B" fall through
     * to the pinyin comparison. Inside one section all letters match, so only the first branch
     * applies there.
     */
    public static class PinyinComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Contacter s1 = (Contacter) o1;
            Contacter s2 = (Contacter) o2;
            return compareContacts(s1, s2);
        }

        public int compareContacts(Contacter s1, Contacter s2) {
            if (s1.firsrtLetter.equals(s2.firsrtLetter)) {
                return s1.pinyin.compareTo(s2.pinyin);
            } else if (s1.firsrtLetter.equals("@") || s2.firsrtLetter.equals("#")) {
                return -1;
            } else if (s1.firsrtLetter.equals("#") || s2.firsrtLetter.equals("@")) {
                return 1;
            } else {
                return s1.pinyin.compareTo(s2.pinyin);
            }
        }

    }

    private class ContactFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (!TextUtils.isEmpty(constraint)) {
                if (constraint.length() > 0) {

                }
            }
            return null;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }

    }

    /**
     * Caches the looked-up views in each row's tag so that rebinding skips findViewById.
     */
    public static class GroupViewHolder {
        public TextView titleView;
    }

    public static class ChildViewHolder {
        public TextView nameView;
        public CheckBox checkBox;
        public TextView numberView;
    }


    /**
     * Opens an SMS app through ACTION_SENDTO, with the numbers in an smsto URI and the invite text
     * in the sms_body extra.
     */
    private void sendSms(String numbers,String body){
        Uri uri = Uri.parse ("smsto://"+numbers);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", body);
        startActivity(it);
    }
}
