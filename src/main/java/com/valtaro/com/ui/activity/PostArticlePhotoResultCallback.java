/*
 * Receives the photo picker result for PostArticleAddVideoActivity. When photos were picked, it
 * shows loading and sends the selected paths through PostArticleCompressMapper on an io thread,
 * which compresses them and starts the cover upload.
 */
package com.valtaro.com.ui.activity;

import android.app.Activity;
import android.content.Intent;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.hjq.base.BaseActivity;
import com.valtaro.com.util.AppUtils;

import java.util.ArrayList;

class PostArticlePhotoResultCallback implements BaseActivity.ActivityCallback {

    final PostArticleAddVideoActivity activity;

    PostArticlePhotoResultCallback(final PostArticleAddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // Cancelled or empty results return before showLoading, so it is only called when
        // there are photos to process.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        ArrayList<String> list = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
        // A null or empty selection skips the whole chain, so loading is shown only when there are
        // photos to compress.
        if (!AppUtils.isEmpty(list)) {
            activity.showLoading();
            // Nothing reads the emitted file list; the useful work happens inside the mapper,
            // which calls uploadCover itself.
            io.reactivex.Observable.just(list)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new PostArticleCompressMapper(this))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }
}
