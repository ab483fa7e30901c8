/*
 * Upload callback for MyBasicInfoWebActivity. On success it puts the returned image URL into a
 * one-element list inside an H5UploadImageEntity, sends that entity's JSON back through the
 * activity's jsBridge, and posts UPLOAD_AVATAR_SUCCESS on the default EventBus. Both success and
 * failure first hide the loading indicator.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.UploadImageEntity;
import com.valtaro.com.entity.H5UploadImageEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.zhouyou.http.callback.SimpleCallBack;

class UploadAvatarCallback extends SimpleCallBack<String> {
    final MyBasicInfoWebActivity activity;

    UploadAvatarCallback(MyBasicInfoWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        // On failure AppUtils.handleError gets the failed_resource string as its message, and the
        // web page gets no reply.
        AppUtils.handleError(activity, e, activity.getString(R.string.failed_resource));
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        UploadImageEntity uploadImageEntity = JsonUtil.parseObject(response, UploadImageEntity.class);
        // A null parse result sends nothing to the page and posts no event.
        if (uploadImageEntity != null) {
            H5UploadImageEntity h5UploadImageEntity = new H5UploadImageEntity();
            List<String> images = new ArrayList<>();
            images.add(uploadImageEntity.getUrl());
            h5UploadImageEntity.setImage(images);
            // The page receives its reply before the success event is posted.
            activity.jsBridge.call(JsonUtil.toJsonString(h5UploadImageEntity));
            EventBus.getDefault().post(new MessageEvent(EventTag.UPLOAD_AVATAR_SUCCESS));
        }
    }
}
