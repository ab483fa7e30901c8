/*
 * Answers the notice page's bridge call with the activity's noticeId wrapped in an IDEntity and
 * returned as JSON.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class NoticeIdJsHandler implements BridgeHandler {
  final NoticeWebActivity target;

  NoticeIdJsHandler(NoticeWebActivity target) {
    this.target = target;
  }

  @Override
  public void handle(String s, Callback callback) {
    IDEntity entity = new IDEntity();
    // The id is read each time the handler runs, so a later change to noticeId appears in the next
    // answer.
    entity.setId(target.noticeId);
    callback.call(JsonUtil.toJsonString(entity));
  }
}
