/*
 * Process-wide singleton holding a stack of activities. finishActivity walks that stack, drops
 * entries already finishing or destroyed, and finishes those whose class matches.
 */
package com.android.baselibrary.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity栈管理：AbsActivity创建时入栈，finishActivity按类关闭
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束指定类名的Activity，同时移出已经销毁的
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                // Iterator.remove lets the stack shrink during the walk without a
                // ConcurrentModificationException.
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }
}
