// Stand-in for the JPush SDK (cn.jpush.android.service.WakedResultReceiver): told when JPush woke the app.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent.getIntExtra("1", 0));
    }

    public void onWake(Context context, int wakeType) {
    }
}
