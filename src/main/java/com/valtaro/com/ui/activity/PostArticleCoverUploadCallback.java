/*
 * Handles the server reply to an image upload from PostArticleAddVideoActivity. A failure goes to
 * the app's shared error handler with an upload-failed message, and a success is parsed as an
 * UploadImageEntity.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.UploadImageEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.image.ImageLoaderHelper;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Cover upload result; on success the returned URL is stored in coverUrl and shown in ivAddCover.
 */
class PostArticleCoverUploadCallback extends SimpleCallBack<String> {

    final PostArticleAddVideoActivity activity;

    PostArticleCoverUploadCallback(PostArticleAddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        // handleError gets the activity as its context and a fallback message. The loading
        // indicator is already hidden by then, so it never stays up after a failure.
        AppUtils.handleError(activity, e, activity.getString(R.string.upload_failed));
    }


    @Override
    public void onSuccess(String response) {
        // hideLoading runs on both outcomes and before parsing; a null parse leaves the
        // previous coverUrl and image in place.
        activity.hideLoading();
        UploadImageEntity imageEntity = JsonUtil.parseObject(response, UploadImageEntity.class);
        if (imageEntity != null) {
            // coverUrl lives on the activity, so the latest successful upload replaces any earlier
            // one; whatever getUrl returns, null included, is stored.
            activity.coverUrl = imageEntity.getUrl();
            ImageLoaderHelper.load(activity.ivAddCover, activity.coverUrl);
        }
    }
}
