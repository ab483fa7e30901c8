/*
 * Screen for writing a new article or editing an existing one, with a title, rich text mixing text
 * and images, an optional video and keywords. initData prefills the editor from the article passed
 * in the intent, if there is one. publish checks the input and flattens the editor into an HTML
 * string and an image list held in fields, then opens the keyword screen. submitNewArticle and
 * submitEditedArticle send those fields as JSON, so they rely on publish having run first.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.AddVideoEntity;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.request.PostArticleRequestEntity;
import com.valtaro.com.net.HeaderInterceptor;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.util.HtmlUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.widget.xrichtext.RichTextEditor;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.zhouyou.http.EasyHttp;

public class PostArticleActivity extends MyActivity {
    /**
     * View fields are package-private because PostArticleActivity_ViewBinding assigns them
     * directly.
     */
    EditText etTitle;
    RichTextEditor etContent;
    RelativeLayout vRootView;
    ImageView ivVideoAdded;

    private Handler handler;
    /**
     * Image paths collected from the editor by the most recent publish call, then sent as the
     * request's images.
     */
    private ArrayList<String> images;
    /**
     * Category read from the intent. Both submit methods return without doing anything when it is
     * null.
     */
    private ArticleClassEntity articleClass;
    /**
     * Null for a new article. When it is set, initData prefills from it and submitEditedArticle
     * takes its id.
     */
    ArticleDetailEntity articleDetail;
    /**
     * HTML built by publish and read by both submit methods.
     */
    private String content;
    /**
     * Given to the keyword screen as its starting text and sent with the article. No line of this
     * class assigns it.
     */
    String keywords;
    /**
     * Null means no video is attached, and the submit methods then send an empty link and cover.
     */
    AddVideoEntity addVideo;

    /**
     * Either entity may be null. Both travel as serializable extras that initData reads back.
     */
    public static void start(Context context, ArticleClassEntity articleClass, ArticleDetailEntity articleDetailEntity) {
        Intent intent = new Intent();
        intent.setClass(context, PostArticleActivity.class);
        intent.putExtra("ARTICLE_CLASS_BO", articleClass);
        intent.putExtra("ARTICLE_DETAIL_BO", articleDetailEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_article;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.fl_titleBar;
    }

    @Override
    protected void initData() {
        articleDetail = (ArticleDetailEntity) getIntent().getSerializableExtra("ARTICLE_DETAIL_BO");
        articleClass = (ArticleClassEntity) getIntent().getSerializableExtra("ARTICLE_CLASS_BO");


        if (articleDetail != null) {
            //title
            if (!TextUtils.isEmpty(articleDetail.getTitle())) {
                etTitle.setText(articleDetail.getTitle());
                // The cursor is placed after the prefilled title.
                etTitle.setSelection(articleDetail.getTitle().length());
            }

            //content
            if (!TextUtils.isEmpty(articleDetail.getContent())) {
                // The editor is emptied first, so the parsed segments become its only content.
                etContent.clearAllLayout();
                List<String> htmlList = HtmlUtils.splitHtml(articleDetail.getContent());
                for (int i = 0; i < htmlList.size(); i++) {
                    String pHtml = htmlList.get(i);
                    // A segment containing an img tag becomes an image view showing that tag's
                    // src, and every other segment becomes a text field. Each one is added at
                    // getLastIndex, so the source order is kept.
                    if (pHtml.contains("<img")) {
                        String p_src = HtmlUtils.getImgSrc(pHtml);
                        etContent.measure(0, 0);   //预先测量
                        etContent.addImageAtIndex(etContent.getLastIndex(), p_src);
                    } else {
                        etContent.addEditTextAtIndex(etContent.getLastIndex(), pHtml);
                    }
                }
                // An empty text field always follows the parsed segments, so content that ends in
                // an image still ends with an editable field.
                etContent.addEditTextAtIndex(etContent.getLastIndex(), "");
            }

            //video
            if (!TextUtils.isEmpty(articleDetail.getVideo())) {
                // The cover stays unset when the detail has none.
                addVideo = new AddVideoEntity();
                addVideo.setVideoLink(articleDetail.getVideo());
                if(!TextUtils.isEmpty(articleDetail.getVideo_cover())){
                    addVideo.setCoverUrl(articleDetail.getVideo_cover());
                }
                if (addVideo != null) {
                    ivVideoAdded.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the camera icon and the photo icon only start the permission request here.
            case R.id.iv_add_camera:
            case R.id.iv_add_photo:
                requestPermissions();
                break;
            // Both video icons open the add-video screen and pass the current addVideo, which may
            // be null.
            case R.id.iv_add_video:
            case R.id.iv_video_added:
                Intent intent = new Intent();
                intent.setClass(this, PostArticleAddVideoActivity.class);
                intent.putExtra("ADD_VIDEO_BO", addVideo);
                startActivityForResult(intent, new VideoAddResultListener(this));
                break;
            case R.id.tv_publish:
                publish();
                break;
        }
    }

    @Override
    protected void initView() {
        // This handler uses the looper of the thread running initView and serves only the delayed
        // keyboard task.
        handler = new Handler();

        images = new ArrayList<>();

        etTitle.requestFocus();

        // Runs 200 ms after the title has asked for focus.
        handler.postDelayed(new ShowKeyboardTask(this), 200);

        // Clicks on the editor's whole layout and clicks on its current last text field go to
        // separate listeners.
        etContent.getAllLayout().setOnClickListener(new PostArticleClickListener(this));
        etContent.getLastFocusEdit().setOnClickListener(new PostArticleButtonClickListener(this));
    }

    final void openPhotoPicker() {
        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(PostArticleActivity.this);
        // Camera shots are written to AppStorage.imageDir, and each pick allows at most one image.
        builder.cameraFileDir(new File(AppStorage.imageDir));
        builder.maxChooseCount(1);
        builder.pauseOnScroll(false);

        Intent intent = builder.build();
        startActivityForResult(intent, new PostArticleActivityResultListener(this));
    }

    /**
     * 动态申请拍照相关权限
     */
    private void requestPermissions() {
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new PostArticlePermissionListener(this));
    }

    // Focuses the last edit field of the content editor and shows the keyboard
    final void showContentKeyboard() {
        etContent.getLastFocusEdit().requestFocus();
        KeyboardUtil.showKeyboard(etContent.getLastFocusEdit());
    }

    private void publish() {
        // Only emptiness is checked, so a title made only of spaces passes.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            showToastResId(R.string.hint_article_post_empty_title);
            return;
        }

        List<RichTextEditor.Segment> datas = etContent.buildEditData();
        StringBuffer sb = new StringBuffer();
        // Cleared on every call so that repeated publishes do not collect duplicate paths.
        images.clear();
        // Text segments are appended as they are, and image segments become img tags. For example,
        // the text Hi followed by the image /a.jpg gives Hi<img src="/a.jpg"/> and the image list
        // [/a.jpg]. Segments with neither text nor an image are skipped.
        for (RichTextEditor.Segment segment : datas) {
            if (segment.text != null) {
                sb.append(segment.text);
            } else if (segment.imagePath != null) {
                images.add(segment.imagePath);
                sb.append("<img src=\"").append(segment.imagePath).append("\"/>");
            }
        }
        content = sb.toString();

        // Empty content is accepted only when a video is attached.
        if (addVideo == null && TextUtils.isEmpty(content)) {
            showToastResId(R.string.hint_article_post_empty_content);
            return;
        }

        // The current keywords go to the keyword screen, and its result is delivered to
        // PostArticleResultHandler.
        Intent intent = new Intent(PostArticleActivity.this, PostArticleAddKeywordActivity.class);
        intent.putExtra("KEYWORD", keywords);
        startActivityForResult(intent, new PostArticleResultHandler(this));
    }

    /**
     * 新建文章，正常的处理
     */
    final void submitNewArticle() {
        // Returns before showLoading, so a missing category shows no loading indicator and sends
        // nothing.
        if (articleClass == null) {
            return;
        }

        showLoading();

        // Empty strings are sent when no video is attached.
        String videoLink = "";
        String videoCover = "";
        if (addVideo != null) {
            videoLink = addVideo.getVideoLink();
            videoCover = addVideo.getCoverUrl();
        }

        int classId = articleClass.getId();
        PostArticleRequestEntity request = new PostArticleRequestEntity();
        request.setClass_id(classId);
        request.setContent(content);
        request.setImages(images);
        request.setKeywords(keywords);
        request.setVideo(videoLink);
        request.setVideo_cover(videoCover);
        // The title is read from the field at send time, not when publish ran.
        request.setTitle(etTitle.getText().toString());
        EasyHttp.post(ApiUrls.articleStorePath)
                .upJson(JsonUtil.toJsonString(request))
                .execute(new PostArticleCallback(this));
    }

    /**
     * 经过编辑的文章
     */
    final void submitEditedArticle() {
        if (articleClass == null) {
            return;
        }

        showLoading();

        String videoLink = "";
        String videoCover = "";
        if (addVideo != null) {
            videoLink = addVideo.getVideoLink();
            videoCover = addVideo.getCoverUrl();
        }

        int classId = articleClass.getId();
        PostArticleRequestEntity request = new PostArticleRequestEntity();
        // Needs articleDetail to be non-null, which holds only when the screen was opened with an
        // existing article.
        request.setId(articleDetail.getId());
        request.setClass_id(classId);
        request.setContent(content);
        request.setImages(images);
        request.setKeywords(keywords);
        request.setVideo(videoLink);
        request.setVideo_cover(videoCover);
        request.setTitle(etTitle.getText().toString());
        // The body matches the one for a new article plus the id, and it is posted to the update
        // path instead.
        EasyHttp.post(ApiUrls.articleUpdatePath)
                .upJson(JsonUtil.toJsonString(request))
                .execute(new PostArticleEditCallback(this));
    }


    void uploadImage(String imagePath) {
        PostRequest request = EasyHttp.post(ApiUrls.assetUploadPath);
        // For this request only, the global interceptors are removed and replaced by a
        // HeaderInterceptor built with true.
        request.removeGlobalInterceptors();
        request.addInterceptor(new HeaderInterceptor(true));
        // Sent as a multipart file whose upload progress is reported to
        // PostArticleProgressListener.
        request.params("file", new File(imagePath),
                new PostArticleProgressListener(this));
        request.params("model", "article");
        request.params("disk", "local");
        request.execute(new PostArticleUploadCallback(this));
    }

}
