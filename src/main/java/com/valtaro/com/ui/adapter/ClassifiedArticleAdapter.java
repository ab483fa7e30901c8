/*
 * Binds one article row per ArticleEntity, showing nickname, title, relative time and read count,
 * then a media area chosen by show_type and webMode. Image articles show either the web video
 * block (in webMode) or thumbnails. Video articles show the web video block in webMode, and
 * otherwise thumbnails or the video cover. In the web block, a non-empty video_cover is shown as a
 * still image with a play icon, and only without it is the article's video HTML loaded into the
 * X5WebView. All four media views are hidden before each bind, so each branch only turns on what
 * it needs.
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
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ImageEntity;
import com.valtaro.com.entity.UserEntity;
import com.valtaro.com.helper.config.ArticleTypeEnum;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DateUtil;
import com.valtaro.com.image.ImageLoaderHelper;
import com.valtaro.com.widget.MultiImageView;
import com.valtaro.com.widget.X5WebView;

import java.util.ArrayList;
import java.util.List;

public class
ClassifiedArticleAdapter extends BaseQuickAdapter<ArticleEntity, BaseViewHolder> {

    /**
     * Set through setWebMode, it picks the web video block instead of thumbnails for both image
     * and video articles. It takes effect on rows bound after the change.
     */
    private boolean webMode;

    public ClassifiedArticleAdapter(List<ArticleEntity> data) {
        super(R.layout.item_list_classified_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleEntity item) {

        UserEntity user = item.getUser();
        // With no user, the nickname view keeps whatever it showed before.
        if (user != null) {
            helper.setText(R.id.tv_nick_name, user.getNick_name());
        }

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        helper.setText(R.id.tvTime, DateUtil.formatRelativeTime(item.getCreated_at()))
                .setText(R.id.tv_content_info_read_count, mContext.getString(R.string.str_watcher_count_format, item.getPage_view()));

        ImageView ivCover = helper.getView(R.id.ivCover);
        MultiImageView imageView = helper.getView(R.id.multiImageView);
        View videoContainer = helper.getView(R.id.flVideoContainer);
        View vPlaceholder = helper.getView(R.id.vPlaceholder);

        // A new listener is set on every bind, so clicks report the item of this row and not one
        // bound earlier to the recycled view.
        imageView.setOnItemClickListener(new ClassifiedArticleImageClickListener(this, item));

        // 默认全部隐藏
        videoContainer.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        ivCover.setVisibility(View.GONE);
        vPlaceholder.setVisibility(View.GONE);

        // 图文
        if (ArticleTypeEnum.IMAGE.getCode() == item.getShow_type()) {

            // webMode makes image articles use the same video block as video articles.
            if (webMode) {

                // 图文（视频），开启 web 模式
                videoContainer.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // These views are looked up only in webMode; outside it, their visibility stays as
                // previously set while their container is hidden.
                X5WebView webView = helper.getView(R.id.wvVideo);
                ImageView ivWebViewCoverWhenError = helper.getView(R.id.ivWebViewCoverWhenError);
                ImageView ivVideoPlayIcon = helper.getView(R.id.ivVideoPlayIcon);

                // A cover image takes priority over the web view, so the HTML is only loaded when
                // there is no cover.
                if (!TextUtils.isEmpty(item.getVideo_cover())) {
                    webView.setVisibility(View.GONE);
                    ivWebViewCoverWhenError.setVisibility(View.VISIBLE);
                    ivVideoPlayIcon.setVisibility(View.VISIBLE);

                    ImageLoaderHelper.load(ivWebViewCoverWhenError, item.getVideo_cover());

                } else {
                    webView.setVisibility(View.VISIBLE);
                    ivWebViewCoverWhenError.setVisibility(View.GONE);
                    ivVideoPlayIcon.setVisibility(View.GONE);

                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    // JavaScript and plugins are on so the HTML snippet from getVideo can run, and
                    // NARROW_COLUMNS narrows its columns to the view width.
                    webSettings.setPluginState(WebSettings.PluginState.ON);

                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                    // The HTML is loaded with no base URL or history URL, as text/html in UTF-8.
                    webView.loadDataWithBaseURL(null, item.getVideo(), "text/html", "utf-8", null);
                }

            } else {
                List<ImageEntity> thumbList = item.getThumb();
                if (AppUtils.isEmpty(thumbList)) {
                    // 图片为空，占位图显示
                    imageView.setVisibility(View.GONE);
                    ivCover.setVisibility(View.GONE);
                    vPlaceholder.setVisibility(View.VISIBLE);

                } else {

                    // A single thumbnail goes into ivCover together with vPlaceholder, and two or
                    // more go into the multi-image view.
                    if (thumbList.size() == 1) {
                        imageView.setVisibility(View.GONE);
                        ivCover.setVisibility(View.VISIBLE);
                        vPlaceholder.setVisibility(View.VISIBLE);
                        String url = thumbList.get(0).getPicture_url();
                        ImageLoaderHelper.load(ivCover, url);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        ivCover.setVisibility(View.GONE);

                        // At most three thumbnails are passed on; e.g. 5 thumbnails give count 3
                        // and 2 give count 2.
                        int count = thumbList.size() <= 3 ? thumbList.size() : 3;
                        List<ImageEntity> dataList = new ArrayList<>();
                        for (int index = 0; index < count; index++) {
                            dataList.add(thumbList.get(index));
                        }
                        imageView.setList(dataList);
                    }
                }
            }
            // Image articles stop here, so the video code below never runs for them.
            return;
        }

        // 纯视频
        if (ArticleTypeEnum.VIDEO.getCode() != item.getShow_type()) {
            return;
        }

        if (webMode) {

            videoContainer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            X5WebView webView = helper.getView(R.id.wvVideo);
            ImageView ivWebViewCoverWhenError = helper.getView(R.id.ivWebViewCoverWhenError);
            ImageView ivVideoPlayIcon = helper.getView(R.id.ivVideoPlayIcon);

            if (!TextUtils.isEmpty(item.getVideo_cover())) {
                webView.setVisibility(View.GONE);
                ivWebViewCoverWhenError.setVisibility(View.VISIBLE);
                ivVideoPlayIcon.setVisibility(View.VISIBLE);

                ImageLoaderHelper.load(ivWebViewCoverWhenError, item.getVideo_cover());

            } else {
                webView.setVisibility(View.VISIBLE);
                ivWebViewCoverWhenError.setVisibility(View.GONE);
                ivVideoPlayIcon.setVisibility(View.GONE);

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webView.loadDataWithBaseURL(null, item.getVideo(), "text/html", "utf-8", null);
            }

            // Leaves before the thumbnail code, so video rows in webMode never show thumbnails.
            return;
        }

        List<ImageEntity> thumbList = item.getThumb();
        if (AppUtils.isEmpty(thumbList)) {
            // 图片为空，占位图显示
            if (!TextUtils.isEmpty(item.getVideo_cover())) {
                imageView.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
                vPlaceholder.setVisibility(View.VISIBLE);
                String url = item.getVideo_cover();
                ImageLoaderHelper.load(ivCover, url);

            } else {
                imageView.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                vPlaceholder.setVisibility(View.VISIBLE);
            }

        } else {

            // Thumbnails win over video_cover when both exist.
            if (thumbList.size() == 1) {
                imageView.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
                vPlaceholder.setVisibility(View.VISIBLE);
                String url = thumbList.get(0).getPicture_url();
                ImageLoaderHelper.load(ivCover, url);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.GONE);

                // Same three-image cap as for image articles.
                int count = thumbList.size() <= 3 ? thumbList.size() : 3;
                List<ImageEntity> dataList = new ArrayList<>();
                for (int index = 0; index < count; index++) {
                    dataList.add(thumbList.get(index));
                }
                imageView.setList(dataList);
            }
        }
    }

    /**
     * Does not rebind existing rows, so visible rows change only when they are bound again.
     */
    public void setWebMode(boolean webMode) {
        this.webMode = webMode;
    }
}
