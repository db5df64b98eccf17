/*
 * Shows push messages stored as JSON in preferences in a list with pull-to-refresh disabled. On
 * startup it clears the unread flag, posting false on the EventBus if the flag was set, then
 * LoadMessagesTask decodes the stored list off the main thread into the shared messages list. A
 * confirmed delete dialog removes one message or, for position -1, all of them, and rewrites the
 * stored JSON. applyMessages uses retryView and messageAdapter, so both must exist before the task
 * finishes.
 */
package com.snail.nethall.ui.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.PushMessage;
import com.snail.nethall.push.MessageListToken;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.CommonDialogFragment;
import com.snail.nethall.ui.retry.RetryListener;
import com.snail.nethall.ui.retry.RetryView;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MsgCentreActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.base_view)
    View base_view;

    private MessageAdapter messageAdapter;

    @InjectView(R.id.listView)
    protected PullToRefreshListView listView;
    private PreferenceStore prefs;

    /**
     * The one list the adapter reads; it is cleared and refilled rather than replaced, and each
     * change must be followed by notifyDataSetChanged.
     */
    private List<PushMessage> messages = new ArrayList<PushMessage>();

    private boolean confirmingDelete = false; //Flag for deleting dialog
    RetryView retryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_msg_centre);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("消息中心");
        titleBar.setRightText(R.string.activity_msg_centre_clear);
        titleBar.setOnTitleClickListener(new MsgCentreTitleListener(this));
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {
        // Guarded so a repeated call keeps the first RetryView instead of wrapping base_view
        // again.
        if (retryView == null) {
            retryView = RetryView.create(base_view, retryListener);
        }
        // Pulling is off, so content comes only from LoadMessagesTask and the adapter's edit
        // methods.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.setShowIndicator(false);
        listView.setRefreshing(false);
        messageAdapter = new MessageAdapter(this);
        listView.setAdapter(messageAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        prefs = new PreferenceStore(activity);

        //加载过消息中心，设置状态为已读
        if (prefs.getBoolean("push_msg_unread")) {
            prefs.putBoolean("push_msg_unread", false);
            // Posts a plain Boolean, so any subscriber for Boolean events receives it; it is sent
            // only when the flag was set.
            EventBus.getDefault().post(false);
        }

        new LoadMessagesTask().execute(new Void[0]);
    }

    @Override
    protected void initRequest() {
        listView.getRefreshableView().setOnItemLongClickListener(new MsgCentreItemLongClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads the asset once into a 1024-byte buffer and decodes it with the default charset; trim
     * drops the zero bytes left in the unused part of the buffer. Returns null if opening or
     * reading throws.
     */
    private String readAsset(String fileName) {
        InputStream in;
        String jsonData = null;
        try {
            in = this.getAssets().open(fileName);
            byte[] buff = new byte[1024];
            in.read(buff);
            jsonData = new String(buff);
            jsonData = jsonData.trim();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    //---------------------------------------------

    @SuppressWarnings("unchecked")
    private List<PushMessage> loadSavedMessages() {
        Gson gson = new Gson();
        // Without the key the method returns null, which applyMessages handles the same as an
        // empty list.
        if (prefs.contains("pushMsg_json")) {
            // MessageListToken supplies the generic list type, so Gson builds PushMessage elements
            // instead of maps.
            List<PushMessage> msgs = (List<PushMessage>) gson.fromJson(prefs.getString("pushMsg_json"), new MessageListToken().getType());
            return msgs;
        }
        return null;
    }

    /////////////////////////// ---------------- Inner Classes ------------------
    @SuppressWarnings("rawtypes")
    class LoadMessagesTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected Object doInBackground(Object[] params) {
            // Runs on a worker thread and only reads preferences; the parameters are not used.
            return loadMessages((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            applyMessages((List<PushMessage>) result);
        }

        protected List<PushMessage> loadMessages(Void... params) {
            return loadSavedMessages();
        }

        /**
         * Runs on the main thread after loading. A null or empty result shows the empty state, and
         * the notifyDataSetChanged call then hides the clear button because the list is empty.
         */
        protected void applyMessages(List<PushMessage> newMessages) {
            listView.onRefreshComplete();
            messages.clear();
            if (newMessages != null && newMessages.size() > 0) {
                messages.addAll(newMessages);
            } else {
                retryView.showEmpty();
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter over the activity's messages list; removeMessage and clearMessages also write the
     * list back to preferences, while addMessage does not.
     */
    private class MessageAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        class ViewHolder {
            View body;
            TextView titleView;
            TextView contentView;
            TextView timeView;
        }

        public MessageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Index 0 puts the new message at the top of the list.
         */
        public void addMessage(PushMessage message) {
            messages.add(0, message);
            notifyDataSetChanged();
        }

        public void removeMessage(int position) {
            messages.remove(position);
            // Serializes what remains so the stored JSON matches the list: removing position 1 of
            // three messages leaves two entries saved.
            prefs.putString("pushMsg_json", new Gson().toJson(messages));
            notifyDataSetChanged();
        }

        public void clearMessages() {
            messages.clear();
            // Stores null under the key instead of an empty JSON array.
            prefs.putString("pushMsg_json", null);
            notifyDataSetChanged();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // The right title button shows only while there are messages; showContent runs only
            // when the list is non-empty, since the empty view is set by applyMessages.
            if (messages.isEmpty()) {
                titleBar.setRightVisibility(View.GONE);
            } else {
                titleBar.setRightVisibility(View.VISIBLE);
                retryView.showContent();
            }
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return getMessage(position);
        }

        public PushMessage getMessage(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Inflate and look up child views only for a new row; recycled rows reuse the holder
            // stored in the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_msg_centre, parent, false);
                viewHolder.body = convertView.findViewById(R.id.rl_body);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
                viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.titleView.setText(getMessage(position).title);
            viewHolder.contentView.setText(getMessage(position).desc);
            viewHolder.timeView.setText(getMessage(position).date);

            return convertView;
        }

        private class MessageLongClickListener implements View.OnLongClickListener {
            int position;

            public MessageLongClickListener(int position) {
                this.position = position;
            }

            /**
             * Shows a delete dialog for this row; the tag check keeps a second long press from
             * stacking another dialog. Returning true consumes the press.
             */
            @Override
            public boolean onLongClick(View v) {
                confirmingDelete = true;
                String btn_yes = getString(R.string.activity_msg_centre_single);
                CommonDialogFragment fragment = CommonDialogFragment.newInstance(new DeleteConfirmListener(position), null, btn_yes, null, null);
                String tag = TAG;
                if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                    fragment.show(getSupportFragmentManager(), tag);
                }
                return true;
            }
        }

    }


    class DeleteConfirmListener implements CommonDialogFragment.OnDialogConfirmListener {
        int position;

        public DeleteConfirmListener(int position) {
            this.position = position;
        }

        @Override
        public void onConfirm() {
            // -1 stands for clear all; any other value is an index into messages, so 0 removes the
            // top row.
            if (position == -1) {
                messageAdapter.clearMessages();
            } else {

                messageAdapter.removeMessage(position);
            }
            ToastUtil.show(R.string.activity_msg_centre_del_ok);
        }
    }


    //加载服务错误监听器
    RetryListener retryListener = new MsgCentreRetryListener(this);
}
