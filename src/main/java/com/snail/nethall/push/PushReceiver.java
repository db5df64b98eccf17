/*
 * Handles callbacks from the push SDK. Pass-through, arrival and click callbacks record the
 * message content plus its topic, or its alias when no topic is set, in instance fields. Arrival
 * also builds a PushMessage stamped with the current time and prepends it to a Gson list stored
 * under "pushMsg_json". It then sets the unread flag and posts true on the default EventBus. A
 * click opens the message centre, either on top of the home screen or by launching the app.
 * Command and register results store the registration id, alias, topic or accept-time window, but
 * only when the result code is 0.
 */
package com.snail.nethall.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.snail.nethall.model.PushMessage;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.ui.activity.MsgCentreActivity;
import com.snail.nethall.ui.activity.TabHomeActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PushReceiver extends PushMessageReceiver {

	private static final String PACKAGENAME = "com.snail.nethall";

	/**
	 * Latest values reported by the callbacks below, kept per receiver instance.
	 */
	private String mRegId;
	private long mResultCode = -1;
	private String mReason;
	private String mCommand;
	private String mMessage;
	private String mAlias;
	private String mTopic;
	private String mStartTime;
	private String mEndTime;

	@Override
	public void onReceivePassThroughMessage(Context context,
			MiPushMessage message) {
        mMessage =  message.getContent();
        // A topic takes precedence, so the alias is recorded only when the topic is empty.
        if(!TextUtils.isEmpty(message.getTopic())) {
        	mTopic = message.getTopic();
        } else if(!TextUtils.isEmpty(message.getAlias())) {
        	mAlias = message.getAlias();
        }
	}

	@Override
	public void onNotificationMessageClicked(Context context,
			MiPushMessage message) {
		mMessage = message.getContent();
        if(!TextUtils.isEmpty(message.getTopic())) {
        	mTopic = message.getTopic();
        } else if(!TextUtils.isEmpty(message.getAlias())){
        	mAlias = message.getAlias();
        }
        
        // Without a context no activity can be started, so navigation is skipped.
        if(context != null) {
        	onMsgTapped(context);
        }
	}
	
	private void onMsgTapped(Context context) {
		// The running check decides between stacking screens on a live task and cold-starting the
		// app.
		if(StringUtil.isAppRunning(context, PACKAGENAME)) {
			LogUtil.logInfo(PACKAGENAME, "the app process is alive");
			Intent homeIntent = new Intent(context, TabHomeActivity.class);
			// A receiver context is not an Activity, so the first intent of the stack needs
			// NEW_TASK.
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Intent msgIntent = new Intent(context, MsgCentreActivity.class);
			// Both screens start as one back stack: the message centre on top and the home screen
			// below it, so Back returns to home.
			context.startActivities(new Intent[]{
				homeIntent,
				msgIntent
			});
		} else {
			LogUtil.logInfo(PACKAGENAME, "the app process is dead");
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(PACKAGENAME);
			// With no launcher intent the RuntimeException leaves this callback uncaught.
			if(launchIntent == null) {
                throw new RuntimeException(PACKAGENAME + " not found");
            }
	        // NEW_TASK with RESET_TASK_IF_NEEDED brings the app's task forward the way a launcher
	        // tap does.
	        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
	        		Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	        // The extra is an empty Bundle, so only the presence of its key carries information.
	        launchIntent.putExtra("xiaomiPush", new Bundle());
	        context.startActivity(launchIntent);
		}
		
	}

	@Override
	public void onNotificationMessageArrived(Context context,
			MiPushMessage message) {
		mMessage = message.getContent();
        if(!TextUtils.isEmpty(message.getTopic())) {
        	mTopic = message.getTopic();
        } else if(!TextUtils.isEmpty(message.getAlias())){
        	mAlias = message.getAlias();
        }

        // 初始化一个PushMessage对象
        PushMessage pushMsg = new PushMessage();
        // Each field is copied only when non-empty; otherwise PushMessage keeps its own default.
        if(!TextUtils.isEmpty(message.getMessageId())) {
        	pushMsg.id = message.getMessageId();
        }
        if(!TextUtils.isEmpty(message.getTitle())) {
        	pushMsg.title = message.getTitle();
        }
        if(!TextUtils.isEmpty(message.getDescription())) {
        	pushMsg.desc = message.getDescription();
        }
        // 获取当前仿问时间
        pushMsg.date = DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()).toString();
        
        Gson msgGson = new Gson();
        List<PushMessage> msgList;
        try {
        	PreferenceStore prefs = new PreferenceStore(context);
        	if(prefs.contains("pushMsg_json")) {
        		 // The token gives Gson the List<PushMessage> element type, so the entries come
        		 // back as PushMessage objects rather than generic maps.
        		 msgList = (List<PushMessage>) msgGson.fromJson(
        				 prefs.getString("pushMsg_json"),
        				 new MessageListToken().getType()
        			);
        		 // A null parse result falls back to an empty list, the same as a missing key.
        		 if(msgList == null) {
        			 msgList = new ArrayList<PushMessage>();
        		 }
        	} else {
        		msgList = new ArrayList<PushMessage>();
        	}
        	
        	// Newest first. For example, a stored [A, B] becomes [new, A, B] before it is written
        	// back.
        	msgList.add(0, pushMsg);
        	
            // 保存更新后的消息列表
    		prefs.putString("pushMsg_json", msgGson.toJson(msgList));
    		// 将当前消息的未读状态保存为true
    		prefs.putBoolean("push_msg_unread", true);
    		// Posted only after both preferences are written, so subscribers read the updated list
    		// and unread flag.
    		EventBus.getDefault().post(true);
        } catch(Exception e) {
        	LogUtil.logDebug("", "save pushMsg_json failed");
        }
        
  }

	@Override
	public void onCommandResult(Context context,
			MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Missing arguments become null. For example, the arguments ["id"] give cmdArg1 "id" and
        // cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
                .get(1) : null);
        // Every branch changes state only on result code 0, so failed commands leave the previous
        // values.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }  
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            } 
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            } 
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // For accept-time, the first argument is the start of the window and the second is
                // its end.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }          
        }
	}

	@Override
	public void onReceiveRegisterResult(Context context,
			MiPushCommandMessage message) {
        // Repeats the register branch of onCommandResult, setting mRegId on success.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
                .get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
	}

}
