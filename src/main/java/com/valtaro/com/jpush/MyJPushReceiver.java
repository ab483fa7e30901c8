/*
 * Turns each custom push message into a system notification. onMessage hands the message to
 * showNotification, which parses its extra string into a PushMessageDataEntity and picks a target
 * activity and request code from the url, the item id and the order id. It then wraps the intent
 * in a PendingIntent, shows the notification and posts NEW_MESSAGE on the default EventBus. Any
 * exception along the way is printed, and the message is dropped.
 */
package com.valtaro.com.jpush;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import common.helper.notify.NotificationHelper;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.entity.PushMessageDataEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.activity.BidDetailWebActivity;
import com.valtaro.com.ui.activity.CommonWebActivity;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.MyBidWebActivity;

import org.greenrobot.eventbus.EventBus;

public class MyJPushReceiver extends JPushMessageReceiver {

    private void showNotification(Context context, CustomMessage customMessage) {
        String message = customMessage.message;
        String extrasStr = customMessage.extra;
        try {
            // A null result returns before any notification is built or any event is posted.
            PushMessageDataEntity dataEntity = JsonUtil.parseObject(extrasStr, PushMessageDataEntity.class);
            if (dataEntity == null) {
                return;
            }
            Intent intent = new Intent();
            // Code 1 remains only when neither the item id nor the order id is positive.
            int reqCode = 1;
            String url = dataEntity.getUrl();
            if(!TextUtils.isEmpty(url)){
                intent.setClass(context, CommonWebActivity.class);
                intent.putExtra("url",url);
            }
            // The checks run in the order url, item, order, and each later match calls setClass
            // again, so the last match wins; a url plus order id 7 opens MyBidWebActivity with
            // code 3 and still carries the url extra.
            int bid_id = dataEntity.getAuaction_item_id();
            if (bid_id > 0) {
                String pushType = dataEntity.getPush_type();
                // Pushes of this type go to MainActivity with code 4 and no BID_ID extra; every
                // other type with a positive item id opens the item detail with code 2.
                if ("auaction_failed".equals(pushType)) {
                    reqCode = 4;
                    intent.setClass(context, MainActivity.class);
                } else {
                    reqCode = 2;
                    intent.setClass(context, BidDetailWebActivity.class);
                    intent.putExtra("BID_ID", bid_id);
                }

            }
            int order_id = dataEntity.getOrder_auaction_id();
            if (order_id > 0) {
                reqCode = 3;
                intent.setClass(context, MyBidWebActivity.class);
            }
            // PendingIntents with the same request code and target match each other, so
            // FLAG_UPDATE_CURRENT overwrites the extras of an earlier pending one with this
            // message's.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationHelper builder = new NotificationHelper(context);
            AppUtils.isAppForeground(context);
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
            builder.setLargeIcon(0);
            builder.setContentIntent(pendingIntent);
            // The title comes from a string resource and the body from the raw message text, with
            // reqCode passed first.
            builder.show(reqCode, context.getString(R.string.push_notification_title), message, R.mipmap.ic_push_small);
            // Posted only after the notification is shown, so subscribers hear only of messages
            // that got this far.
            EventBus.getDefault().post(new MessageEvent<>(EventTag.NEW_MESSAGE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only custom messages are handled here, and each one goes straight to showNotification.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        showNotification(context, customMessage);
    }



}
