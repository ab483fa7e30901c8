/*
 * Receives the photo picker's result for the post-article editor. When photos were picked, it
 * shows loading and runs PostArticleCompressor on an IO thread, which compresses them and uploads
 * the first.
 */
package com.valtaro.com.ui.activity;

import android.app.Activity;
import android.content.Intent;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.hjq.base.BaseActivity;
import com.valtaro.com.util.AppUtils;

import java.util.ArrayList;

class PostArticleActivityResultListener implements BaseActivity.ActivityCallback {

    final PostArticleActivity activity;

    PostArticleActivityResultListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        // A non-OK result or a null intent returns before loading is shown, so nothing needs
        // hiding.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        if (intent == null) {
            return;
        }

        ArrayList<String> photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(intent);
        if (!AppUtils.isEmpty(photos)) {
            activity.showLoading();
            // The chain is started by subscribe() with no consumers, because the upload is
            // triggered inside map itself.
            io.reactivex.Observable.just(photos)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new PostArticleCompressor(this))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }
}
