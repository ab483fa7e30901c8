/*
 * Feeds the push service an intent shaped like an incoming message, then checks the resulting
 * notification and follows its tap intent to the web screen. The message text becomes the
 * notification body, and the extra's JSON names the push type and the URL the tapped screen must
 * load.
 */
package com.valtaro.com.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.valtaro.com.R;
import com.valtaro.com.jpush.MyJPushService;
import com.valtaro.com.ui.activity.CommonWebActivity;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.stub.server.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** A pushed article message shows a notification whose tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void pushedArticleShowsNotificationThatOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        String url = ApiUrls.articleDetailUrl + "?id=1";
        // The extra is a JSON object whose url is the article address with id=1 appended; the same
        // string is compared with the loaded URL at the end.
        Intent push = new Intent(app, MyJPushService.class).putExtra(JPushInterface.EXTRA_MESSAGE, "新文章发布了")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"push_type\":\"article\",\"url\":\"" + url + "\"}");
        // startCommand delivers the intent as a start request; the looper is then idled so any
        // work the service posted to the main thread runs before the notification manager is read.
        Robolectric.buildService(MyJPushService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is required: a second one, or none, fails here.
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals(app.getString(R.string.push_notification_title), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("新文章发布了", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The content intent is a PendingIntent; its shadow gives back the Intent it wraps, which
        // is then used to launch the screen as a tap would.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(CommonWebActivity.class.getName(), tap.getComponent().getClassName());
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, tap).setup().get();
        // The screen must load the pushed URL unchanged.
        assertEquals(url, shadowOf((WebView) page.mWebView.getView()).getLastLoadedUrl());
    }
}
