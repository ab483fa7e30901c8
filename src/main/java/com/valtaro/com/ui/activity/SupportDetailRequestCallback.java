/*
 * Handles the goods detail response for the support detail activity. Both outcomes hide the
 * loading indicator first. On success it parses the JSON into goodsDetail and sets the collect
 * icon from it. On error it passes the exception to AppUtils.handleError with an empty string.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.GoodsDetailEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class SupportDetailRequestCallback extends SimpleCallBack<String> {
  final SupportDetailWebActivity target;

  SupportDetailRequestCallback(SupportDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void onError(ApiException e) {
    target.hideLoading();
    AppUtils.handleError(target, e, "");
  }

  @Override
  public void onSuccess(String response) {
    target.hideLoading();
    try {
      // The parsed entity replaces goodsDetail before the check below reads it.
      target.goodsDetail = JsonUtil.parseObject(response, GoodsDetailEntity.class);
      // icon depends on whether the item is already collected
      if (target.goodsDetail.getIs_collect() == 1) {
        // is_collect equal to 1 selects the filled icon. A 0 or any other value selects the off
        // icon.
        target.ivCollection.setImageResource(R.mipmap.ic_good_detail_collection);
      } else {
        target.ivCollection.setImageResource(R.mipmap.ic_good_detail_collection_off);
      }
    } catch (Exception e) {
    }
  }
}
