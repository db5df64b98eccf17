/*
 * Tracks open activities as weak references in a static stack, so they can be finished from
 * anywhere through the one shared instance. push adds to the top, and the finish methods walk the
 * stack, calling finish on live activities and dropping entries whose activity has been collected.
 * exitApp finishes everything and then ends the process.
 */
package com.snail.nethall.manager;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Activity Stack Manager
 */
public class ActivityStack {

    /**
     * Created on the first push; weak references do not keep finished activities alive.
     */
    private static Stack<WeakReference<Activity>> activities;
    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<WeakReference<Activity>>();
        }
        WeakReference<Activity> weakReference = new WeakReference<Activity>(activity);
        activities.add(weakReference);
    }

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        // The last element is the top; returns null both for an empty stack and for a top entry
        // whose activity was collected.
        return activities.isEmpty() ? null : activities.lastElement().get();
    }

    public Activity getBottomActivity() {
        return activities.firstElement().get();
    }

    /**
     * 结束栈顶Activity
     */
    public void finishTopActivity() {
        Activity activity = getTopActivity();
        finishActivity(activity);
    }

    /**
     * 结束指定Activity，并将它与已回收的条目移出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Walks backward so that removing index i never shifts entries not yet visited;
            // cleared references are purged in the same pass.
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (activities.get(i).get() == null || activities.get(i).get() == activity) {
                    activities.remove(i);
                }
            }
            activity.finish();
        }
    }

    /**
     * 遍历查找指定Activity
     */
    public void finishByClass(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            WeakReference<Activity> weakReference = activities.get(i);
            if (weakReference != null && weakReference.get() != null) {
                // Matches the exact runtime class, so subclasses of cls are not finished.
                if (weakReference.get().getClass().equals(cls)) {
                    finishActivity(weakReference.get());
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null && activities.get(i).get() != null) {
                activities.get(i).get().finish();
            }
        }
        // Cleared only after the loop, so indices stay valid while finishing.
        activities.clear();
    }

    /**
     * 退出应用
     */
    public void exitApp(Context context) {
        try {
            finishAll();
            // Ends this app's own process after every tracked live activity has been asked to
            // finish.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }
    }
}
