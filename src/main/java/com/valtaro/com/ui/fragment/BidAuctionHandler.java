/*
 * Bridge handler that opens an auction detail screen when the web page sends JSON carrying a
 * positive id. It answers the page through the callback with a success or failure string. Empty
 * data gets no reply.
 */
package com.valtaro.com.ui.fragment;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.BidDetailWebActivity;
import com.valtaro.com.util.JsonUtil;

class BidAuctionHandler implements BridgeHandler {
  final BidFragment fragment;

  BidAuctionHandler(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    if (!TextUtils.isEmpty(data)) {
      try {
        IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
        // A null entity or an id of zero or below is reported as failure without navigating.
        if (idEntity != null && idEntity.getId() > 0) {
          BidDetailWebActivity.start(fragment.getAttachActivity(), idEntity.getId());
          callback.call("go auaction success");
        } else {
          callback.call("go auaction failed");
        }
      } catch (Exception e) {
        callback.call("go auaction failed");
      }
    }
  }
}
