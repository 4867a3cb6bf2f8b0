package com.mitara.xiaoche.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps every open BaseActivity, so a screen can close others by class. BaseActivity adds itself
 * in onCreate and removes itself in onDestroy.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity of exactly this class. finish() only queues the close, so the
     * activities leave the stack later, in their onDestroy.
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivity() {
        List<Activity> activities = new ArrayList<>(activityStack);
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
