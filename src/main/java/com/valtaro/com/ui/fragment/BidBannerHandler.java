/*
 * Parses banner JSON from the web page and passes it to the jump helper for navigation, replying
 * success or failure to the page; empty data is ignored without a reply.
 */
package com.valtaro.com.ui.fragment;

import android.text.TextUtils;

import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.JumpHelper;

class BidBannerHandler implements BridgeHandler {
  final BidFragment fragment;

  BidBannerHandler(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    if (!TextUtils.isEmpty(data)) {
      // An exception thrown while parsing or jumping is caught below and answered as failure.
      try {
        BannerEntity bannerEntity = JsonUtil.parseObject(data, BannerEntity.class);
        if (bannerEntity != null) {
          JumpHelper.jump(fragment.getAttachActivity(), bannerEntity);
          callback.call("go banner success");
        } else {
          callback.call("go banner failed");
        }
      } catch (Exception e) {
        callback.call("go banner failed");
      }
    }
  }
}
