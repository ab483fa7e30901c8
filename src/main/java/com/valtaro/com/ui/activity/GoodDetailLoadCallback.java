/*
 * Handles the goods detail response, and both outcomes first hide the loading indicator. An error
 * goes to AppUtils.handleError with an empty message. A success parses the JSON into the
 * activity's goodsDetail and sets the favorite star.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.entity.GoodsDetailEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;


class GoodDetailLoadCallback extends SimpleCallBack<String> {
    final GoodDetailWebActivity activity;

    GoodDetailLoadCallback(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        this.activity.hideLoading();
        AppUtils.handleError(this.activity, e, "");
    }

    @Override
    public void onSuccess(String data) {
        this.activity.hideLoading();
        // Any exception from parsing or from reading is_collect is caught and dropped, so the star
        // image is left as it was.
        try {
            this.activity.goodsDetail = JsonUtil.parseObject(data, GoodsDetailEntity.class);
            // An is_collect value of 1 shows the red star, and any other value shows the white
            // one.
            this.activity.ivCollection.setImageResource((this.activity.goodsDetail.getIs_collect() == 1) ? R.mipmap.member_fav_star_red : R.mipmap.member_fav_star_white);
        } catch (Exception exception) {}
    }
}
