/*
 * Starts activities behind a login check and carries a deferred navigation in a Bundle.
 * startActivityWithEvents checks the stored token. When a token is present, it posts the given
 * EventBus events at once and opens the target. When no token is present, it opens WelcomeActivity
 * with a bundle holding the caller's class, the target class and the events. restorePending later
 * reads such a bundle from the static pendingBundle, posts its events and opens the stored target.
 */
package com.valtaro.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.activity.WelcomeActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class ActivityNavigator {
    static final String ACTION_KEY = "action_key";
    static final String FROM_ACTIVITY_KEY = "from_activity_key";
    static final String PUT_BUNDLE_KEY = "put_bundle_key";
    static final String TARGET_ACTIVITY_KEY = "target_activity_key";
    /**
     * Read by restorePending; nothing happens there while it is null.
     */
    public static Bundle pendingBundle;

    public static void restorePending(Context context) {
        if (pendingBundle == null) {
            return;
        }
        Serializable from = pendingBundle.getSerializable(FROM_ACTIVITY_KEY);
        Serializable target = pendingBundle.getSerializable(TARGET_ACTIVITY_KEY);
        Serializable events = pendingBundle.getSerializable(ACTION_KEY);
        if (events instanceof MessageEvent[]) {
            for (MessageEvent event : (MessageEvent[]) events) {
                EventBus.getDefault().post(event);
            }
        }
        // A bundle built from a non-Activity context stores a null origin, so it fails this check:
        // its events are posted but no activity is started.
        if ((from instanceof Class) && (target instanceof Class)) {
            Class fromClass = (Class) from;
            Class targetClass = (Class) target;
            if (!targetClass.getSimpleName().equals(fromClass.getSimpleName())) {
                Intent intent = new Intent(context, targetClass);
                // The whole pending bundle travels on under the same key that the outgoing intent
                // used.
                intent.putExtra(PUT_BUNDLE_KEY, pendingBundle);
                context.startActivity(intent);
            }
        }
    }

    public static void startActivityWithEvents(Context context, Class<? extends Activity> cls, Bundle bundle, MessageEvent... messageEventArr) {
        Class fromClass = context instanceof Activity ? context.getClass() : null;
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(PrefStore.getToken())) {
            intent.setClass(context, cls);
            for (MessageEvent event : messageEventArr) {
                EventBus.getDefault().post(event);
            }
            // When logged in but called from a non-Activity context, or from an activity with the
            // same simple name as the target, the events are posted and nothing is started.
            if (fromClass == null || fromClass.getSimpleName().equals(cls.getSimpleName())) {
                return;
            }
        } else {
            // Not logged in: open the welcome screen, carrying the target along
            intent.setClass(context, WelcomeActivity.class);
            if (fromClass == null) {
                // Starting an activity from a non-Activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The caller's bundle, if any, is changed in place by these three puts.
        bundle.putSerializable(FROM_ACTIVITY_KEY, fromClass);
        bundle.putSerializable(TARGET_ACTIVITY_KEY, cls);
        bundle.putSerializable(ACTION_KEY, messageEventArr);
        intent.putExtra(PUT_BUNDLE_KEY, bundle);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<? extends Activity> cls, MessageEvent... messageEventArr) {
        startActivityWithEvents(context, cls, null, messageEventArr);
    }
}
