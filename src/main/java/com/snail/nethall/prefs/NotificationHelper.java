/*
 * Keeps an ongoing status-bar notification that shows fee, flow and voice figures, with an update
 * button that sends a broadcast back to this helper. refreshNotification shows a progress state
 * and asks UserApi for the user's resources when logged in; otherwise it shows placeholder text.
 * The button's receiver requests the balance when logged in. When logged out, it collapses the
 * status bar, resets the notification and opens the launch activity. The receiver is registered in
 * the constructor, and cancelNotification both removes the notification and unregisters it.
 */
package com.snail.nethall.prefs;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserResource;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;

/**
 * @des 通知管理工具类
 */
public class NotificationHelper {

    public static final String ACTION_NOTIFICATION = "com.snail.nethall.ui.activity.notification";
    Context context;
    private NotificationManager notificationManager;
    private NotificationReceiver receiver;
    /**
     * Both callbacks are built once per helper and reused for every refresh and button press.
     */
    Callback<UserResource> resourceCallback = new UserResourceCallback(this);
    Callback<UserBanlance> balanceCallback = new BalanceCallback(this);

    private NotificationHelper() {
    }

    public NotificationHelper(Context activity) {
        this.context = activity.getApplicationContext();
        this.notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        registerReceiver();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void showNotification(String tutubi, String flow, String parameter, boolean showUpdate) {
        Notification notification = new Notification();
        notification.icon = R.mipmap.snail;
        notification.tickerText = context.getString(R.string.app_name);
        notification.when  = System.currentTimeMillis();
        notification.flags = Notification.FLAG_NO_CLEAR;
        notification.contentView = buildRemoteViews(tutubi, flow, parameter,
                R.layout.notification_nethall_normal, showUpdate);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, buildLaunchIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pendingIntent;
        // R.layout.notification_nethall_big serves as the notification id; cancelNotification
        // cancels by the same id, and each call replaces the earlier notification rather than
        // adding another.
        notificationManager.notify(R.layout.notification_nethall_big, notification);
    }

    public void cancelNotification() {
        notificationManager.cancel(R.layout.notification_nethall_big);
        unregisterReceiver();
    }

    private RemoteViews buildRemoteViews(String tutubi, String flow, String parameter, int layoutId, boolean showUpdate) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);

        Intent updateIntent = new Intent(ACTION_NOTIFICATION);
        // FLAG_UPDATE_CURRENT lets every rebuild reuse the same broadcast PendingIntent for the
        // update button.
        PendingIntent updatePendingIntent = PendingIntent.getBroadcast(context, 1, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_update, updatePendingIntent);
        // While updating, the button is hidden and the progress bar shown; otherwise it is the
        // reverse.
        remoteViews.setViewVisibility(R.id.iv_update, showUpdate ? View.INVISIBLE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.pb_update, showUpdate ? View.VISIBLE : View.INVISIBLE);

        // A new RemoteViews is built on each call, so in the updating state the layout's default
        // texts replace the earlier figures.
        if (!showUpdate) {
            String currentTime = currentTime();
            remoteViews.setTextViewText(R.id.tv_date, currentTime);

            // Each figure is shown with its resource suffix appended, for example flow followed by
            // notification_flow_.
            remoteViews.setTextViewText(R.id.tv_fee_, tutubi.concat(context.getString(R.string.notification_fee_)));
            remoteViews.setTextViewText(R.id.tv_flow_, flow.concat(context.getString(R.string.notification_flow_)));
            remoteViews.setTextViewText(R.id.tv_voice_, parameter.concat(context.getString(R.string.notification_voice_)));

            String str = context.getString(R.string.notification_null);
            // If any one figure equals the notification_null placeholder, all three are drawn in
            // the dimmed translucent colour, not just the missing one.
            boolean isNullData = str.equals(tutubi) || str.equals(flow) || str.equals(parameter);
            remoteViews.setTextColor(R.id.tv_fee_, isNullData ? context.getResources().getColor(R.color.translucent_white_80) : context.getResources().getColor(R.color.notification_fee));
            remoteViews.setTextColor(R.id.tv_flow_, isNullData ? context.getResources().getColor(R.color.translucent_white_80) : context.getResources().getColor(R.color.notification_flow));
            remoteViews.setTextColor(R.id.tv_voice_, isNullData ? context.getResources().getColor(R.color.translucent_white_80) : context.getResources().getColor(R.color.notification_voice));
        }

        return remoteViews;
    }

    private Intent buildLaunchIntent() {
        Intent launchIntent = new Intent();
        // Starts LoadingActivity by explicit class name with MAIN/LAUNCHER. NEW_TASK is required
        // because it is started from the application context.
        launchIntent.setClassName("com.snail.nethall", "com.snail.nethall.ui.activity.LoadingActivity");
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return launchIntent;
    }

    private String currentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date());
    }

    private void registerReceiver() {
        receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_NOTIFICATION);
        context.registerReceiver(receiver, filter);
    }

    private void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void refreshNotification(boolean isLogin) {

        // A fetch needs both the argument and the current user's isLogin to be true. Otherwise
        // every field shows the placeholder and the update button is visible.
        if (isLogin && SnailMobileOpenApp.getCurrentUser().isLogin) {
            showNotification("", "", "", true);
            UserApi.getUserResource(resourceCallback);
        } else {
            String str = context.getString(R.string.notification_null);
            showNotification(str, str, str, false);
        }
    }

    class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_NOTIFICATION)) {
                // Logged in, a press fetches the balance; logged out, it closes the shade, shows
                // placeholders and opens the launch activity.
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    UserApi.getUserBalance(balanceCallback);
                } else {
                    collapseStatusBar();
                    refreshNotification(false);
                    // Starts through the helper's application context rather than the receiver's
                    // argument; buildLaunchIntent supplies the NEW_TASK flag this needs.
                    NotificationHelper.this.context.startActivity(buildLaunchIntent());
                }
            }
        }
    }

    private void collapseStatusBar() {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            // API 16 and below name the method "collapse", later versions "collapsePanels". The
            // status bar service is not public API, so it is reached by name and reflection, and a
            // failure only prints a stack trace.
            String methodName = Build.VERSION.SDK_INT <= 16 ? "collapse" : "collapsePanels";
            Method collapseStatusBar = statusBarService.getClass().getMethod(methodName);
            collapseStatusBar.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
