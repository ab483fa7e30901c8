/*
 * Handles the page's login request by posting a NEED_LOGIN event on the default EventBus. It does
 * not reply through the callback and does not use the activity it holds.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class GoodDetailLoginJsHandler implements BridgeHandler {
  final GoodDetailWebActivity target;

  GoodDetailLoginJsHandler(GoodDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void handle(String s, Callback callback) {
    // The false flag travels with the event to whichever subscriber handles NEED_LOGIN.
    EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, false));
  }
}
