/*
 * Handles the article image upload response. Both outcomes first hide loading; success inserts the
 * returned image URL into the editor, and failure reports through AppUtils.handleError.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.UploadImageEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class PostArticleUploadCallback extends SimpleCallBack<String> {

    final PostArticleActivity activity;

    PostArticleUploadCallback(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        // The network_error string is passed as the fallback message for handleError.
        AppUtils.handleError(activity, e, activity.getString(R.string.network_error));
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();
        UploadImageEntity uploadImage = JsonUtil.parseObject(s, UploadImageEntity.class);
        // A body that parses to null is ignored silently, and no image is inserted.
        if (uploadImage != null) {
            activity.etContent.insertImage(uploadImage.getUrl());
        }
    }
}
