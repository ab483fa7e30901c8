/*
 * Shows the signed-in user's profile tab: avatar, name, article and comment counts, links to
 * personal pages, and an app-share popup. A pull-to-refresh goes through MineRefreshListener to
 * loadBasicInfo. The response reaches MineUserInfoCallback, which calls showBasicInfo and sets
 * shareUrl. MineFragment_ViewBinding fills the view fields, and initData creates the share popup
 * and the WeChat API object, so sharing depends on initData having run. EventBus events start a
 * refresh on login or avatar upload and reset the counts on logout.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.EasyHttp;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valtaro.com.R;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.entity.MyBasicInfoCacheEntity;
import com.valtaro.com.entity.MyBasicInfoEntity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.activity.IntegralDetailWebActivity;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.MyArticleWebActivity;
import com.valtaro.com.ui.activity.MyBasicInfoWebActivity;
import com.valtaro.com.ui.activity.MyBidWebActivity;
import com.valtaro.com.ui.activity.MyCollectionWebActivity;
import com.valtaro.com.ui.activity.MyCommentWebActivity;
import com.valtaro.com.ui.activity.MyLikeWebActivity;
import com.valtaro.com.ui.activity.SettingActivity;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.SpanHelper;
import com.valtaro.com.image.ImageLoaderHelper;
import com.valtaro.com.widget.popup.OnShareSelectListener;
import com.valtaro.com.widget.popup.SharePopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends MyFragment<MainActivity> implements OnShareSelectListener, WbShareCallback{
    /**
     * These package-private view fields are assigned by MineFragment_ViewBinding and set to null
     * by its unbind, so they can only be used while the fragment is bound.
     */
    LinearLayout vParent;
    CircleImageView ivAvatar;
    TextView tvName;
    TextView tvMyArticles;
    TextView tvMyComments;
    TextView tvShareApp;
    SmartRefreshLayout smartLayout;
	
	/**
	 * Created and registered in initData, then passed to ShareHelper for both the WeChat chat
	 * share and the timeline share.
	 */
	private IWXAPI wxApi;
    private WbShareHandler weiboShareHandler;


    /**
     * Fills the header from a parsed profile. An empty avatar URL falls back to the default image,
     * the counts are styled through SpanHelper.styleFromIndex, and the name falls back to the
     * mobile phone number when the nickname is empty.
     */
    void showBasicInfo(MyBasicInfoEntity entity) {
        if (TextUtils.isEmpty(entity.getAvatar())) {
            ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
        } else {
            ImageLoaderHelper.load(ivAvatar, entity.getAvatar());
        }
        MyBasicInfoCacheEntity cache = entity.getCache();
        // With no cache object, the count views keep their earlier text, such as the zeros set in
        // initData.
        if (cache != null) {
            tvMyArticles.setText(SpanHelper.styleFromIndex(getString(R.string.mine_article_count, cache.getArticle_count())));
            tvMyComments.setText(SpanHelper.styleFromIndex(getString(R.string.mine_comment_count, cache.getArticle_comments_count())));
        }
        if (TextUtils.isEmpty(entity.getNick_name())) {
            tvName.setText(entity.getMobile_phone());
        } else {
            tvName.setText(entity.getNick_name());
        }
    }

    private SharePopupWindow sharePopup;
    /**
     * Share link that MineUserInfoCallback builds from ApiUrls.shareUrl plus the user id. It stays
     * null until a profile response has been parsed, and every share option passes it on
     * unchanged.
     */
    String shareUrl;

    /**
     * Returns a new fragment with no arguments; setup happens later in initView and initData.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * Runs on the main thread because it changes views. Login and avatar upload both fetch a fresh
     * profile through autoRefresh. Logout puts back the default avatar and sets both counts to
     * zero. Tags not listed have no effect.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case LOGIN_SUCCESS:
            case UPLOAD_AVATAR_SUCCESS:
                smartLayout.autoRefresh();
                break;
            case LOGOUT:
                ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                tvMyArticles.setText(SpanHelper.styleFromIndex(getString(R.string.mine_article_count, 0)));
                tvMyComments.setText(SpanHelper.styleFromIndex(getString(R.string.mine_comment_count, 0)));
                break;
        }
    }

    @Override
    protected void initView() {
        // The listener is set before autoRefresh so that the first automatic refresh reaches
        // loadBasicInfo. Load-more is off because this page loads a single profile rather than
        // pages.
        smartLayout.setOnRefreshListener(new MineRefreshListener(this));
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();
    }

    final void loadBasicInfo() {
        // Starts a GET on the user-show endpoint. The result arrives in MineUserInfoCallback,
        // which also ends the refresh animation.
        EasyHttp.get(ApiUrls.userShowPath).execute(new MineUserInfoCallback(this));
    }

    @Override
    protected void initData() {
        // Both counts start at zero until the first profile response replaces them.
        tvMyArticles.setText(SpanHelper.styleFromIndex(getString(R.string.mine_article_count, 0)));
        tvMyComments.setText(SpanHelper.styleFromIndex(getString(R.string.mine_comment_count, 0)));
        // The popup gets this fragment as its listener, so choosing a target calls
        // onShareTypeSelected.
        sharePopup = new SharePopupWindow(getAttachActivity(), this);
		
		// The WeChat API object is created with an app id, and the same id is registered with it
		// before any share can use wxApi.
		wxApi = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        weiboShareHandler = new WbShareHandler(getAttachActivity());
        weiboShareHandler.registerApp();
    }

    /**
     * Single click handler for every view wired in MineFragment_ViewBinding. Each id opens its own
     * screen, and the share text view shows the share popup at the bottom of vParent.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_message:
                MyBasicInfoWebActivity.launch(getAttachActivity());
                break;
            case R.id.tv_my_articles:
                MyArticleWebActivity.start(getAttachActivity());
                break;
            case R.id.tv_my_comments:
                MyCommentWebActivity.launch(getAttachActivity());
                break;
            case R.id.v_like:
                MyLikeWebActivity.launch(getAttachActivity());
                break;
            case R.id.v_collection:
                MyCollectionWebActivity.launch(getAttachActivity());
                break;
            case R.id.v_integral:
                IntegralDetailWebActivity.launch(getAttachActivity());
                break;
            case R.id.v_bid:
                MyBidWebActivity.launch(getAttachActivity());
                break;
            case R.id.v_setting:
                SettingActivity.start(getAttachActivity());
                break;
            case R.id.tv_share_app:
                sharePopup.showAtLocation(vParent, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onShareTypeSelected(int type) {
        // The popup is dismissed first if it is still visible, so it does not stay over the share
        // screen.
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }

        // Type values map to targets: 0 is the WeChat chat and 1 is the WeChat timeline, using the
        // same call with a different scene constant. 2 is Weibo through the activity's share
        // handler, 3 is QQ, and 4 calls shareToQQWithImages with null before shareUrl. Every case
        // sends the same fixed title and description text; any other value does nothing.
        switch (type) {
            case 0:
				com.valtaro.com.util.ShareHelper.shareToWeixin(getAttachActivity(), "明星都在用的娱乐APP，一起来看看吧~", "晓娱，明星都在用的娱乐APP", shareUrl, wxApi, SendMessageToWX.Req.WXSceneSession);
                break;
            case 1:
				com.valtaro.com.util.ShareHelper.shareToWeixin(getAttachActivity(), "明星都在用的娱乐APP，一起来看看吧~", "晓娱，明星都在用的娱乐APP", shareUrl, wxApi, SendMessageToWX.Req.WXSceneTimeline);
                break;
            case 2:
                com.valtaro.com.util.ShareHelper.shareToWeibo(getAttachActivity(), getAttachActivity().getShareHandler(), "明星都在用的娱乐APP，一起来看看吧~", "晓娱，明星都在用的娱乐APP", shareUrl);
                break;
            case 3:
                com.valtaro.com.util.ShareHelper.shareToQQ(getAttachActivity(), "明星都在用的娱乐APP，一起来看看吧~", "晓娱，明星都在用的娱乐APP", shareUrl, getAttachActivity().getTencentListener());
                break;
            case 4:
				com.valtaro.com.util.ShareHelper.shareToQQWithImages(getAttachActivity(), "明星都在用的娱乐APP，一起来看看吧~", "晓娱，明星都在用的娱乐APP", null, shareUrl, getAttachActivity().getTencentListener());
                break;
        }
    }
	
	@Override
    public void onWbShareSuccess() {
    }

    @Override
    public void onWbShareCancel() {
    }

    @Override
    public void onWbShareFail() {
    }
}
