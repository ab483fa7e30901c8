/*
 * Handles the page's close request by posting INTO_HOME_FRAGMENT on the default EventBus, then
 * finishing the support detail activity. The event is posted while the activity is still alive.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class SupportDetailCloseJsHandler implements BridgeHandler {
  final SupportDetailWebActivity target;

  SupportDetailCloseJsHandler(SupportDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void handle(String s, Callback callback) {
    EventBus.getDefault().post(new MessageEvent(EventTag.INTO_HOME_FRAGMENT));
    target.finish();
  }
}
