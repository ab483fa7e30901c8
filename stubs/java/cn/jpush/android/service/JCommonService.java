// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService): the app's push service. A
// message given to it (start intent with the JPushInterface EXTRA_* keys) is broadcast to the app's
// registered JPush receiver, as the service does when a message arrives.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(JPushInterface.EXTRA_MESSAGE)) {
            Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(getPackageName())
                    .setPackage(getPackageName()).putExtras(intent);
            sendBroadcast(message);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
