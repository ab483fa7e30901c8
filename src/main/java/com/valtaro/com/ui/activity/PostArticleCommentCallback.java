/*
 * Handles the reply to posting an article comment. A failure goes to AppUtils.handleError with the
 * comment text resource. A success shows a toast, broadcasts the comment content and closes the
 * screen.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;


class PostArticleCommentCallback extends SimpleCallBack<String> {
    final PostArticleCommentActivity activity;

    /**
     * The comment text as sent, kept so it can travel with the success event.
     */
    final String content;

    PostArticleCommentCallback(PostArticleCommentActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.handleError(this.activity, e, this.activity.getString(R.string.text_post_article_comment));
    }

    @Override
    public void onSuccess(String data) {
        this.activity.showToastResId(R.string.tip_post_article_comment_success);
        // The content captured at construction is carried by POST_ARTICLE_COMMENT_SUCCESS. It is
        // posted before finish closes the screen.
        EventBus.getDefault().post(new MessageEvent(EventTag.POST_ARTICLE_COMMENT_SUCCESS, this.content));
        this.activity.finish();
    }
}
