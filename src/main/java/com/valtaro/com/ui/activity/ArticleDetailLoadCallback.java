/*
 * Receives the article detail response, stores the parsed entity on the activity, then fills the
 * like state and the comment section from it. Loading is not hidden here on success:
 * ArticleDetailHideLoadingTask does that 1500 ms later and also makes vContent visible.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.CommentEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class ArticleDetailLoadCallback extends SimpleCallBack<String> {

    final ArticleDetailWebActivity activity;

    ArticleDetailLoadCallback(final ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        AppUtils.handleError(activity, e, activity.getString(R.string.network_error));
    }

    @Override
    public void onSuccess(String response) {
        // The delayed hide is queued before parsing, so it still runs when the response parses to
        // null and nothing else is filled.
        activity.handler.postDelayed(new ArticleDetailHideLoadingTask(this), 1500);
        activity.articleDetail = JsonUtil.parseObject(response, ArticleDetailEntity.class);
        if (activity.articleDetail != null) {
            activity.refreshLikeState();
            List<CommentEntity> list = activity.articleDetail.getComment();
            // Cleared on every successful load so that a reload replaces the old comments instead
            // of appending to them.
            activity.comments.clear();
            if (AppUtils.isEmpty(list)) {
                activity.tvNoComment.setVisibility(View.VISIBLE);
                activity.recyclerViewComment.setVisibility(View.GONE);
                // A null or empty comment list shows the placeholder and a count of 0, whatever
                // comment_count says.
                activity.tvCommentTile.setText(activity.getString(R.string.comment_tips2, 0));
            } else {
                activity.tvNoComment.setVisibility(View.GONE);
                activity.recyclerViewComment.setVisibility(View.VISIBLE);
                activity.comments.addAll(list);
                activity.commentAdapter.setNewData(activity.comments);
                // The title count comes from comment_count, not from the size of the list shown.
                activity.tvCommentTile.setText(activity.getString(R.string.comment_tips2, activity.articleDetail.getComment_count()));
            }
        }
    }
}
