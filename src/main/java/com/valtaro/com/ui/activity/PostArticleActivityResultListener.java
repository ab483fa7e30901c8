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
    public void onActivityResult(int i, Intent intent) {
        if(i != Activity.RESULT_OK) {
            return;
        }

        if (intent == null) {
            return;
        }

        ArrayList<String> photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(intent);
        if (!AppUtils.isEmpty(photos)) {
            activity.showLoading();
            io.reactivex.e_2.a(photos)
                    .a(io.reactivex.f.a_2.b())
                    .a(new PostArticleCompressor(this))
                    .a(io.reactivex.a.b.b_2.a())
                    .e();
        }
    }
}
