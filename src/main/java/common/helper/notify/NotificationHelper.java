/*
 * Wraps one NotificationCompat.Builder. The setters configure it, and show then adds title, text
 * and small icon, makes sure the channel exists on Android 8 and later, and posts the
 * notification. The builder is reused, so settings carry over between show calls on the same
 * helper.
 */
package common.helper.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Builds and shows one notification: set its sound, large icon and tap intent, then show it.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "push";
    private final Context context;
    private final NotificationCompat.Builder builder;

    public NotificationHelper(Context context) {
        this.context = context;
        // Auto-cancel removes the notification when the user taps it.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID).setAutoCancel(true);
    }

    public void setSound(Uri sound) {
        builder.setSound(sound);
    }

    /** 0 means no large icon. */
    public void setLargeIcon(int resId) {
        if (resId != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resId));
        }
    }

    public void setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
    }

    public void show(int id, String title, String content, int smallIcon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed and updates its name, so the
            // channel name follows the latest title that was shown.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with an id that is already shown replaces that notification.
        manager.notify(id, builder.setContentTitle(title).setContentText(content).setSmallIcon(smallIcon).build());
    }
}
