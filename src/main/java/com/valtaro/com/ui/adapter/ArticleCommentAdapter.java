/*
 * Binds one comment row per CommentEntity. The author's avatar and nickname appear when a user is
 * attached, and the content and a relative creation time from DateUtil are always shown.
 */
package com.valtaro.com.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtaro.com.R;
import com.valtaro.com.entity.CommentEntity;
import com.valtaro.com.entity.UserEntity;
import com.valtaro.com.util.DateUtil;
import com.valtaro.com.image.ImageLoaderHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class
ArticleCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * Uses item_list_article_comment as the row layout, and the list passed in becomes the
     * adapter's data.
     */
    public ArticleCommentAdapter(List<CommentEntity> data) {
        super(R.layout.item_list_article_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {

        CircleImageView headView = helper.getView(R.id.ivHead);
        UserEntity user = item.getUser();
        if (user != null) {
            ImageLoaderHelper.load(headView, user.getAvatar());
            helper.setText(R.id.tv_nick_name, user.getNick_name());
        } else {
            // a recycled row must not keep the previous comment's author
            ImageLoaderHelper.load(headView, null);
            helper.setText(R.id.tv_nick_name, "");
        }

        // Content and time do not depend on the user and are written for every row, chaining
        // setText on the same holder.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tvTime, DateUtil.formatRelativeTime(item.getCreated_at()));
    }
}
