/*
 * Handles the reply to the article collect toggle, and each outcome first hides the loading
 * indicator. A failure reports a message chosen by the current collect flag. A success flips that
 * flag, refreshes the like view and posts the article on EventBus.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;


class ArticleDetailCollectCallback extends SimpleCallBack<String> {
    final ArticleDetailWebActivity activity;

    ArticleDetailCollectCallback(ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        this.activity.hideLoading();
        // The flag still holds its value from before the request, so is_collect 1 picks the member
        // collection error text and any other value picks the like error text.
        String msg = this.activity.getString((this.activity.articleDetail.getIs_collect() == 1) ? R.string.text_member_collection_error : R.string.text_like_error);
        AppUtils.handleError(this.activity, e, msg);
    }

    @Override
    public void onSuccess(String data) {
        this.activity.hideLoading();
        // A value of 1 becomes 0 and any other value becomes 1. The flip happens before the
        // refresh and the post, so both of them see the new state.
        this.activity.articleDetail.setIs_collect((this.activity.articleDetail.getIs_collect() == 1) ? 0 : 1);
        this.activity.refreshLikeState();
        EventBus.getDefault().post(new MessageEvent(EventTag.ARTICLE_NOTICE_COLLECT, this.activity.articleDetail));
    }
}
