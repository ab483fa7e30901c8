/*
 * Handles the result of the like or unlike request for the article shown in
 * ArticleDetailWebActivity. On success it flips is_like, moves the like count to match, redraws
 * the like state and posts an ARTICLE_NOTICE_LIKE event carrying the updated entity; on failure it
 * only hides loading and reports the error.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

class ArticleDetailLikeCallback extends SimpleCallBack<String> {

    final ArticleDetailWebActivity activity;

    ArticleDetailLikeCallback(final ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        // is_like still holds its value from before the request, so 1 here means the failed call
        // was an unlike.
        AppUtils.handleError(activity, e, activity.getString(activity.articleDetail.getIs_like() == 1 ? R.string.unlike_failed : R.string.like_failed));
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        // The flag is toggled first and the count follows the new value; for example is_like 0
        // with like 5 becomes is_like 1 with like 6.
        activity.articleDetail.setIs_like(activity.articleDetail.getIs_like() == 1 ? 0 : 1);
        if (activity.articleDetail.getIs_like() == 1) {
            activity.articleDetail.setLike(activity.articleDetail.getLike() + 1);
        } else {
            activity.articleDetail.setLike(activity.articleDetail.getLike() - 1);
        }
        activity.refreshLikeState();
        EventBus.getDefault().post(new MessageEvent(EventTag.ARTICLE_NOTICE_LIKE, activity.articleDetail));
    }
}
