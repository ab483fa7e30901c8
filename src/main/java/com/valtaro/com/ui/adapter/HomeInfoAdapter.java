/*
 * Binds each ArticleEntity to a home feed row: author, relative time, counters, collect and like
 * state, and a media area that shows either an image grid or a video. Taps on collect, like and
 * share go through small listener objects to the one OnArticleActionListener stored on the
 * adapter, which they read at tap time. Taps on grid images open the article detail screen
 * directly. Each bind replaces every listener, so a recycled row always reports the item it
 * currently shows.
 */
package com.valtaro.com.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.smtt.sdk.WebSettings;
import com.valtaro.com.R;
import com.valtaro.com.image.ImageLoaderHelper;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DateUtil;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ImageEntity;
import com.valtaro.com.entity.UserEntity;
import com.valtaro.com.helper.config.ArticleTypeEnum;
import com.valtaro.com.widget.MultiImageView;
import com.valtaro.com.widget.X5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeInfoAdapter extends BaseQuickAdapter<ArticleEntity, BaseViewHolder> {

    /**
     * The click listener classes read this field when a tap happens; while it is null, collect,
     * like and share taps do nothing.
     */
    OnArticleActionListener listener;

    public HomeInfoAdapter(List<ArticleEntity> data) {
        super(R.layout.item_home_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleEntity item) {
        UserEntity user = item.getUser();
        // A null user leaves the name and avatar views untouched.
        if (user != null) {
            helper.setText(R.id.txt_nick_name, user.getNick_name());
            ImageLoaderHelper.load((CircleImageView) helper.getView(R.id.img_home_info_avatar), user.getAvatar());
        }
        helper.setText(R.id.txt_time, DateUtil.formatRelativeTime(item.getCreated_at()))
                .setText(R.id.txt_title, item.getTitle())
                .setText(R.id.txt_home_info_share, String.valueOf(item.getShare()))
                .setText(R.id.txt_home_info_like, String.valueOf(item.getLike()))
                .setText(R.id.txt_read_count, String.valueOf(item.getPage_view()));

        ImageView collect = helper.getView(R.id.img_home_info_collect);
        // An is_collect of 1 shows the selected icon; any other value, such as 0, shows the plain
        // one.
        collect.setImageResource(item.getIs_collect() == 1 ? R.mipmap.ic_collect_selected : R.mipmap.ic_collect);

        TextView share = helper.getView(R.id.txt_home_info_share);
        TextView like = helper.getView(R.id.txt_home_info_like);

        collect.setOnClickListener(new HomeInfoCollectClickListener(this, item));
        like.setOnClickListener(new HomeInfoLikeClickListener(this, item));
        share.setOnClickListener(new HomeInfoShareClickListener(this, item));

        // The like icon sits to the left of the count: an is_like of 1 picks the selected
        // drawable, and any other value picks the plain one.
        like.setCompoundDrawablesWithIntrinsicBounds(item.getIs_like() == 1 ? mContext.getResources().getDrawable(R.mipmap.ic_agree_select) : mContext.getResources().getDrawable(R.mipmap.ic_agree), null, null, null);

        MultiImageView multiImageView = helper.getView(R.id.mpImg);
        View videoView = helper.getView(R.id.fl_media_content);
        multiImageView.setOnItemClickListener(new HomeInfoImageClickListener(this, item));
        // Show types matching neither the IMAGE nor the VIDEO code change neither media view's
        // visibility.
        if (ArticleTypeEnum.IMAGE.getCode() == item.getShow_type()) {
            videoView.setVisibility(View.GONE);
            multiImageView.setVisibility(View.VISIBLE);
            List<ImageEntity> photoInfos = item.getThumb();
            // An image article with no thumbnails hides the grid, so the row shows no media at
            // all.
            if (AppUtils.isEmpty(photoInfos)) {
                multiImageView.setVisibility(View.GONE);
            } else {
                multiImageView.setVisibility(View.VISIBLE);
                multiImageView.setList(photoInfos);
            }
        } else if (ArticleTypeEnum.VIDEO.getCode() == item.getShow_type()) {
            videoView.setVisibility(View.VISIBLE);
            multiImageView.setVisibility(View.GONE);
            X5WebView web = helper.getView(R.id.wv_item_home_info_detail);
            ImageView videoCover = helper.getView(R.id.iv_item_home_info_video_cover);
            ImageView play = helper.getView(R.id.iv_item_home_info_play);
            // Without a cover image, the web view renders the video HTML; with one, the web view
            // is hidden and the cover plus play icon are shown instead.
            if (TextUtils.isEmpty(item.getVideo_cover())) {
                // No cover image: show the video HTML directly in the web view
                web.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                play.setVisibility(View.GONE);
                WebSettings settings = web.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setPluginState(WebSettings.PluginState.ON);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                // The video field is loaded as an HTML string, with a null base URL and UTF-8
                // encoding.
                web.loadDataWithBaseURL(null, item.getVideo(), "text/html", "utf-8", null);
            } else {
                web.setVisibility(View.GONE);
                videoCover.setVisibility(View.VISIBLE);
                play.setVisibility(View.VISIBLE);
                ImageLoaderHelper.load(videoCover, item.getVideo_cover());
            }
        }
    }

    /**
     * Can be called before or after rows are bound, since the listeners look up this field on each
     * tap.
     */
    public void setListener(OnArticleActionListener listener) {
        this.listener = listener;
    }

    public interface OnArticleActionListener {
        void onCollect(ArticleEntity item);

        void onLike(ArticleEntity item);

        void onShare(ArticleEntity item);
    }
}
