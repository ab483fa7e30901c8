/*
 * Screen for writing a comment on one article. The article id arrives as the ARTICLE_ID extra, and
 * the keyboard opens on the comment field at start. Submit posts the id and text to the comment
 * endpoint, with PostArticleCommentCallback handling the reply; cancel just finishes.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.ApiUrls;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

public class PostArticleCommentActivity extends MyActivity {

    EditText etComment;
    private int articleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_article_comment;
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
        // A missing extra gives 0, which is then sent as article_id "0".
        articleId = getIntent().getIntExtra("ARTICLE_ID", 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitComment();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        KeyboardUtil.showKeyboard(etComment);
    }

    private void submitComment() {
        final String content = etComment.getText().toString();
        // Only a zero-length comment is refused; text made only of spaces still counts as content.
        if (TextUtils.isEmpty(content)) {
            showToastResId(R.string.comment_empty);
            return;
        }
        PostRequest request = EasyHttp.post(ApiUrls.articleCommentPath);
        request.params("article_id", String.valueOf(articleId));
        request.params("content", content);
        // The submitted text is passed to the callback along with the activity.
        request.execute(new PostArticleCommentCallback(this, content));
    }
}
