/*
 * Shows one article: a bridged WebView renders the article page, and native views around it hold
 * comments, like, collect and share controls and a back-to-top button. The article id arrives as
 * the ARTICLE_ID extra. initData reads it, registers four bridge handlers, builds the comment list
 * on the comments list created in initView and calls loadArticle. Like, collect, share and load
 * requests each pass this activity to their own callback class. Back navigation walks the WebView
 * history first and posts REFRESH_ARTICLE with the id before leaving. EventBus events reload the
 * article after a comment is posted and rerun initData after login.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.common.ProgressWebChromeClient;
import com.valtaro.com.common.ProgressWebViewClient;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.CommentEntity;
import com.valtaro.com.entity.ShareEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.helper.config.ShareTypeEnum;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.ui.adapter.ArticleCommentAdapter;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.DensityUtils;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.util.WebViewUtils;
import com.valtaro.com.widget.popup.OnShareSelectListener;
import com.valtaro.com.widget.popup.SharePopupWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleDetailWebActivity extends MyActivity implements OnShareSelectListener, WbShareCallback {

    public BridgeWebView mWebView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.vg_wab_content)
    LinearLayout vContent;
    IWXAPI wxApi;
    WbShareHandler weiboShareHandler;
    @BindView(R.id.pb_load)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTile;
    @BindView(R.id.rv_comment)
    EasyRecyclerView recyclerViewComment;
    ArticleCommentAdapter commentAdapter;
    /**
     * The comment adapter is built on this list. initView creates it, so the list is null until
     * initView has run.
     */
    ArrayList<CommentEntity> comments;
    /**
     * Receives QQ SDK results, which onActivityResult forwards to it.
     */
    IUiListener tencentListener = new ArticleShareUiListener(this);
    /**
     * Read from the ARTICLE_ID extra and 0 when the extra is missing. It is sent with every
     * article request and with each REFRESH_ARTICLE event.
     */
    int articleId;
    @BindView(R.id.vparent)
    RelativeLayout vParent;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    private SharePopupWindow shareWindow;
    /**
     * Never assigned in this class. onViewClicked treats null as allowing comments, and
     * refreshLikeState changes no view while it is null.
     */
    ArticleDetailEntity articleDetail;
    @BindView(R.id.vg_comment)
    RelativeLayout vCommentOperate;
    Handler handler;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.nsc_comment)
    NestedScrollView nestedScrollView;
    String pendingLink;
    ShareEntity shareEntity;

    /**
     * Puts the id under ARTICLE_ID, the same key initData reads.
     */
    public static void start(Context context, int articleId) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleDetailWebActivity.class);
        intent.putExtra("ARTICLE_ID", articleId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.mainTitleBar;
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which loadArticle still sends as id "0".
        articleId = getIntent().getIntExtra("ARTICLE_ID", 0);
        mWebView.loadUrl(ApiUrls.articleDetailUrl);
        mWebView.registerHandler("getToken", new ArticleTokenBridgeHandler(this));
        mWebView.registerHandler("goLogin", new ArticleDetailLoginBridgeHandler(this));
        mWebView.registerHandler("getArticleId", new ArticleDetailIdBridgeHandler(this));
        mWebView.registerHandler("goArticle", new ArticleDetailOpenBridgeHandler(this));
        // The comment title starts with a count of 0 before any article data arrives.
        tvCommentTile.setText(getString(R.string.item_detail_comment_title, 0));
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ArticleCommentAdapter(comments);
        // Divider in the divider color with height 1. Its last two arguments are 15dp converted to
        // pixels for this screen's density.
        com.jude.easyrecyclerview.decoration.DividerDecoration itemLine = new com.jude.easyrecyclerview.decoration.DividerDecoration(
                getResources().getColor(R.color.divider),
                1,
                DensityUtils.dp2px(this, 15f),
                DensityUtils.dp2px(this, 15f));
        // A divider is also drawn under the final comment.
        itemLine.setDrawLastItem(true);
        recyclerViewComment.addItemDecoration(itemLine);
        recyclerViewComment.setAdapter(commentAdapter);
        // Runs last, after the adapter is attached to the list.
        loadArticle();
    }

    @Override
    protected void initView() {
        handler = new Handler();
        mWebView.setWebViewClient(new ProgressWebViewClient(this, null, null, mWebView));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(null));
        shareWindow = new SharePopupWindow(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // The Weibo handler is registered here so onActivityResult can pass share results to it.
        weiboShareHandler = new WbShareHandler(this);
        weiboShareHandler.registerApp();
        comments = new ArrayList<>();
        // Passing null still marks the comment bar clickable, so taps on it stop at the bar and
        // trigger nothing.
        vCommentOperate.setOnClickListener(null);
        mWebView.setOnLongClickListener(new ArticleLongClickListener(this));
        initSwipeBack().setIgnoredView(null);
        nestedScrollView.setOnScrollChangeListener(new ScrollToTopListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(data.getAction())) {
            weiboShareHandler.doResultIntent(data, this);
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the parent's onDestroy runs.
        WebViewUtils.destroyWebView(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_ARTICLE, articleId));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftClick(View v) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_ARTICLE, articleId));
            finish();
        }
    }

    @Override
    protected void onPause() {
        WebViewUtils.pauseWebView(mWebView);
        super.onPause();

    }

    @Override
    protected void onResume() {
        WebViewUtils.resumeWebView(mWebView);
        super.onResume();
    }

    @Override
    public void onRightClick(View v) {
        ActivityNavigator.startActivity(this, PostArticleSelectClassActivity.class);
    }

    @OnClick({R.id.iv_top, R.id.tv_comment, R.id.iv_share, R.id.iv_like, R.id.iv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // FOCUS_UP scrolls the nested scroll view to its very top.
                nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.tv_comment: {
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                    return;
                }
                // Commenting is refused only when details are loaded and can_comment is not 1.
                // With articleDetail null, the comment screen still opens.
                if (articleDetail != null && articleDetail.getCan_comment() != 1) {
                    showToastResId(R.string.block_comment_tips);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, PostArticleCommentActivity.class);
                intent.putExtra("ARTICLE_ID", articleId);
                startActivity(intent);
                break;
            }
            case R.id.iv_share:
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                    return;
                }
                showSharePopup();
                break;
            case R.id.iv_like:
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                    return;
                }
                likeArticle();
                break;
            case R.id.iv_collection:
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                    return;
                }
                collectArticle();
                break;
        }
    }

    /**
     * Posts article_id with operate_type collect to articleOperatePath. likeArticle uses the same
     * path with like.
     */
    public void collectArticle() {
        com.zhouyou.http.request.PostRequest request = EasyHttp.post(ApiUrls.articleOperatePath);
        request.params("article_id", String.valueOf(articleId));
        request.params("operate_type", "collect");
        request.execute(new ArticleDetailCollectCallback(this));
    }

    private void showSharePopup() {
        // Anchors the share popup to the bottom of vParent with no offset.
        shareWindow.showAtLocation(vParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A null articleDetail throws at the first line, so no view changes. Each view is null-checked
     * on its own. The badge text caps at 99+: a count of 5 shows "5" and 150 shows "99+". A count
     * of 0 or less hides the badge but keeps its space, because it uses INVISIBLE.
     */
    final void refreshLikeState() {
        try {
            int count = articleDetail.getLike();
            if (ivCollection != null) {
                if (articleDetail.getIs_collect() == 1) {
                    ivCollection.setImageResource(R.drawable.star_true2);
                } else {
                    ivCollection.setImageResource(R.drawable.star_false2);
                }
            }
            if (ivLike != null) {
                if (articleDetail.getIs_like() == 1) {
                    ivLike.setImageResource(R.drawable.like_true2);
                } else {
                    ivLike.setImageResource(R.drawable.like_false2);
                }
            }
            if (tvLikeCount != null) {
                if (count > 0) {
                    tvLikeCount.setVisibility(View.VISIBLE);
                    String like = String.valueOf(count);
                    if (count > 99) like = "99+";
                    tvLikeCount.setText(like);
                } else {
                    tvLikeCount.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides vContent before requesting the article by id. Nothing in this class makes it visible
     * again. It runs again after a comment is posted and after login.
     */
    private void loadArticle() {
        try {
            vContent.setVisibility(View.GONE);
            com.zhouyou.http.request.GetRequest request = EasyHttp.get(ApiUrls.articleShowPath);
            request.params("id", String.valueOf(articleId));
            request.execute(new ArticleDetailLoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void requestStoragePermission() {
        // Asks for the storage permission group, and ImagePermissionCallback receives the result.
        XXPermissions.with(this).constantRequest().permission(Permission.Group.STORAGE).request(new ImagePermissionCallback(this));
    }

    private void likeArticle() {
        com.zhouyou.http.request.PostRequest request = EasyHttp.post(ApiUrls.articleOperatePath);
        request.params("article_id", String.valueOf(articleId));
        request.params("operate_type", "like");
        request.execute(new ArticleDetailLikeCallback(this));
    }

    private void shareArticle(String shareType) {
        // showLoading runs before the request. The selected type's code is sent as share_type.
        showLoading();
        com.zhouyou.http.request.PostRequest request = EasyHttp.post(ApiUrls.articleSharePath);
        request.params("article_id", String.valueOf(articleId));
        request.params("share_type", shareType);
        request.execute(new ArticleShareCallback(this, shareType));
    }

    @Override
    public void onShareTypeSelected(int pos) {
        if (shareWindow != null && shareWindow.isShowing()) {
            shareWindow.dismiss();
        }
        ShareTypeEnum content = null;
        switch (pos) {
            case 0:
                content = ShareTypeEnum.WX_FRIEND;
                break;
            case 1:
                content = ShareTypeEnum.WX_PYQ;
                break;
            case 2:
                content = ShareTypeEnum.WEIBO;
                break;
            case 3:
                content = ShareTypeEnum.QQ;
                break;
            case 4:
                content = ShareTypeEnum.QQ_ZONE;
                break;
            default:
                return;
        }
        shareArticle(content.getCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case POST_ARTICLE_COMMENT_SUCCESS:
                loadArticle();
                break;
            case LOGIN_SUCCESS:
                initData();
                break;
        }
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onWbShareCancel() {
        showToastResId(R.string.cancel_share);
    }

    @Override
    public void onWbShareFail() {
        showToastResId(R.string.share_failed);
    }
}
