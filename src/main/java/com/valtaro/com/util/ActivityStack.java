/*
 * Process-wide registry of live activities, keyed by class name plus hex hash code so that several
 * instances of one class stay distinct. Activities push themselves in and pop themselves out, and
 * the finish methods close the selected ones and drop them from the map. Both finish methods copy
 * the key set to an array first, so removing entries does not disturb the loop.
 */
package com.valtaro.com.util;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import java.util.Set;

public final class ActivityStack {

    private ArrayMap<String, Activity> activityMap;

    private String lastKey;

    private ActivityStack() {
        activityMap = new ArrayMap<>();
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static ActivityStack instance;

    private static String keyOf(Object obj) {
        return obj.getClass().getName() + Integer.toHexString(obj.hashCode());
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public final void finishActivities(Class<? extends Activity>... clazz) {
        if (clazz == null) return;
        if (clazz.length == 0) return;
        Set<String> keySet = activityMap.keySet();
        String[] keys = keySet.toArray(new String[0]);
        for (String key : keys) {
            Activity activity = activityMap.get(key);
            if (activity != null && !activity.isFinishing()) {
                for (Class<? extends Activity> activityClass : clazz) {
                    // Only an exact class match counts; subclasses of a listed class are not
                    // finished.
                    if (activity.getClass() == activityClass) {
                        activity.finish();
                        activityMap.remove(key);
                    }
                }
            }
        }
    }

    public void push(Activity activity) {
        // lastKey records the activity pushed most recently; pop clears it only when that same
        // activity leaves.
        lastKey = keyOf(activity);
        activityMap.put(keyOf(activity), activity);
    }

    public void pop(Activity activity) {
        activityMap.remove(keyOf(activity));
        if (keyOf(activity).equals(lastKey)) {
            lastKey = null;
        }
    }

    public void finishAll() {
        // A null exception list excepts nothing, so every tracked activity that is not already
        // finishing gets finished.
        finishAllExcept(null);
    }

    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... clazz) {
        Set<String> keySet = activityMap.keySet();
        String[] keys = keySet.toArray(new String[0]);
        for (String key : keys) {
            Activity activity = activityMap.get(key);
            // Activities that are already finishing are skipped and stay in the map until pop
            // removes them.
            if (activity == null || activity.isFinishing()) continue;
            boolean isExcept = false;
            if (clazz != null) {
                for (Class<? extends Activity> activityClass : clazz) {
                    if (activity.getClass() == activityClass) {
                        isExcept = true;
                    }
                }
            }
            if (!isExcept) {
                activity.finish();
                activityMap.remove(key);
            }
        }
    }
}
