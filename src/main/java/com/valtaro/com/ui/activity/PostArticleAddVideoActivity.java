/*
 * Screen for attaching a video link and a cover image to an article. initData fills the form from
 * an AddVideoEntity passed under ADD_VIDEO_BO. The add button checks the link and returns a new
 * entity under the same key as an OK result, and tapping the cover opens a single-photo picker.
 * uploadCover posts a chosen file to the asset upload endpoint, with progress going to
 * PostArticleCoverProgressListener and the reply to PostArticleCoverUploadCallback. coverUrl is
 * the state that carries the cover from the incoming entity into the returned one.
 */
package com.valtaro.com.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.AddVideoEntity;
import com.valtaro.com.net.HeaderInterceptor;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.image.ImageLoaderHelper;
import com.zhouyou.http.request.PostRequest;

import com.zhouyou.http.EasyHttp;

import java.io.File;

public class PostArticleAddVideoActivity extends MyActivity {

    LinearLayout vParent;
    EditText etVideoLink;
    LinearLayout vContent;
    ImageView ivAddCover;
    private AddVideoEntity videoEntity;
    /**
     * Cover address copied into the returned entity. It is seeded from the incoming entity and
     * stays null when no entity was passed, because initData returns early.
     */
    String coverUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_article_add_video;
    }

    @Override
    protected void forcePortrait() {

    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initData() {
        videoEntity = (AddVideoEntity) getIntent().getSerializableExtra("ADD_VIDEO_BO");
        if (videoEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(videoEntity.getVideoLink())) {
            etVideoLink.setText(videoEntity.getVideoLink());
            // Puts the caret after the prefilled link. For example, with a 30-character link the
            // caret sits at index 30.
            etVideoLink.setSelection(videoEntity.getVideoLink().length());
        }
        coverUrl = videoEntity.getCoverUrl();
        ImageLoaderHelper.load(ivAddCover, videoEntity.getCoverUrl());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                submitVideo();
                break;
            case R.id.iv_add_cover:
                pickCover();
                break;
        }
    }

    @Override
    protected void initView() {
        vParent.setOnTouchListener(new PostArticleOutsideTouchListener(this));
    }

    private void submitVideo() {
        if (TextUtils.isEmpty(etVideoLink.getText().toString())) {
            showToastResId(R.string.video_link_empty);
            return;
        }
        // Links longer than 1000 characters are refused; a link of exactly 1000 passes.
        if (etVideoLink.getText().toString().length() > 1000) {
            showToastResId(R.string.video_link_too_long);
            return;
        }
        // A fresh entity is built instead of editing the incoming one, so only coverUrl and the
        // current link text are carried back.
        videoEntity = new AddVideoEntity();
        videoEntity.setCoverUrl(coverUrl);
        videoEntity.setVideoLink(etVideoLink.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("ADD_VIDEO_BO", videoEntity);
        deliverResult(Activity.RESULT_OK, intent);
    }

    private void pickCover() {
        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(this);
        // Camera shots are saved under AppStorage.imageDir. At most one image can be chosen, since
        // the screen holds a single cover.
        builder.cameraFileDir(new File(AppStorage.imageDir));
        builder.maxChooseCount(1);
        builder.pauseOnScroll(false);
        startActivityForResult(builder.build(), new PostArticlePhotoResultCallback(this));
    }

    void uploadCover(String coverPath) {
        PostRequest postRequest = EasyHttp.post(ApiUrls.assetUploadPath);
        // Global interceptors are removed before HeaderInterceptor(true) is added, so this upload
        // carries only that header interceptor and not the app-wide set.
        postRequest.removeGlobalInterceptors();
        postRequest.addInterceptor(new HeaderInterceptor(true));
        postRequest.params("file", new File(coverPath), new PostArticleCoverProgressListener(this));
        // The model and disk fields tag the upload with the values article and local.
        postRequest.params("model", "article");
        postRequest.params("disk", "local");
        postRequest.execute(new PostArticleCoverUploadCallback(this));
    }

}
