/*
 * Bridge handler that opens ArticleDetailWebActivity for an id sent by the web page and reports
 * the outcome back.
 */
package com.valtaro.com.ui.fragment;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.util.JsonUtil;

/**
 * Opens the article whose id the page sends.
 */
class GoArticleJsHandler implements BridgeHandler {
  final ServiceFragment fragment;

  GoArticleJsHandler(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    // Empty or null data gets no reply at all. A bad payload is handled differently and gets the
    // failure text.
    if (!TextUtils.isEmpty(data)) {
      try {
        IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
        // Ids of zero or below count as failures, and parse exceptions end up in the same failure
        // reply.
        if (idEntity != null && idEntity.getId() > 0) {
          ArticleDetailWebActivity.start(fragment.getAttachActivity(), idEntity.getId());
          callback.call("go article success");
        } else {
          callback.call("go article failed");
        }
      } catch (Exception e) {
        callback.call("go article failed");
      }
    }
  }
}
