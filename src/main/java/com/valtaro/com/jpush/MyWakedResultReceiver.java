/*
 * Empty subclass of WakedResultReceiver that inherits all of its behavior.
 */
package com.valtaro.com.jpush;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {

}
