/*
 * Subject detail screen built around a bridged web page: it loads the page for the subject id from
 * the intent, registers the native handlers the page can call, sets up three auction tabs and
 * fetches the unread message count. Calls go both ways: the page calls getToken, goLogin, goBanner
 * and goAuaction, while the activity calls the page's refresh and auctionList handlers. EventBus
 * events drive the rest: the page-load event reveals content after a short delay, login, logout
 * and payment push the current token to the page, and new messages reload the unread count.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.common.ProgressWebChromeClient;
import com.valtaro.com.common.ProgressWebViewClient;
import com.valtaro.com.entity.TabEntity;
import com.valtaro.com.entity.bridge.BidHomeEntity;
import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.helper.config.BidQueryTypeEnum;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.util.WebViewUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专场详情
 */
public class SubjectDetailWebActivity extends MyActivity {
    /**
     * 默认进行中
     */
    int queryType = 0;
    boolean loaded = false;
    private Handler handler;
    private int subjectId;

    public static void start(Context context, int subjectId) {
        Intent intent = new Intent();
        intent.setClass(context, SubjectDetailWebActivity.class);
        intent.putExtra("SUBJECT_ID", subjectId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, giving a page URL ending in ?id=0.
        subjectId = getIntent().getIntExtra("SUBJECT_ID", 0);
        // The clients are set before loadUrl so the first load is tracked; the SUBJECT_WEB_LOAD
        // tag passed here is the one eventBusProcess waits for.
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.setWebViewClient(new ProgressWebViewClient(webView, EventTag.SUBJECT_WEB_LOAD));
        webView.loadUrl(ApiUrls.partnerSubjectUrl + "?id=" + subjectId);
        registerJsHandlers();
        initTabs();
        loadUnreadCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_subject_title;
    }

    @Override
    protected void initView() {
        // The handler created here is what eventBusProcess uses to delay work after the page-load
        // event.
        handler = new Handler();
    }

    /**
     * 加载未读数量
     */
    private void loadUnreadCount() {
        // Any exception thrown while building or starting the request is printed and dropped; the
        // reply is handled by UnreadCountCallback.
        try {
            EasyHttp.get(ApiUrls.unreadMessagePath)
                    .execute(new UnreadCountCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        GetTokenEntity entity;
        switch (event.getTag()) {
            case SUBJECT_WEB_LOAD:
                // Content is revealed 200 ms after the load event through
                // SubjectDetailShowRunnable.
                handler.postDelayed(new SubjectDetailShowRunnable(this), 200);
                break;

            case LOGIN_SUCCESS:
            case LOGOUT:
            case PAY_SUCCESS:
                // After logout the token in PrefStore has been cleared, so the page receives that
                // cleared value with its refresh call.
                entity = new GetTokenEntity();
                entity.setToken(PrefStore.getToken());
                webView.callHandler("refresh", JsonUtil.toJsonString(entity),
                        new SubjectDetailEmptyResultCallback(this));
                break;

            case NEW_MESSAGE:
                // A new message only refetches the count; the page itself is not called.
                loadUnreadCount();
                break;
        }
    }

    /**
     * Maps queryType to a bid type: 0 gives IN_BIDING, 1 gives PREVIEW, and any other value, for
     * example 2, gives PAST; that type's code is then sent to the page.
     */
    final void loadCurrentTab() {
        BidQueryTypeEnum queryTypeEnum = BidQueryTypeEnum.IN_BIDING;
        if (queryType == 1) {
            queryTypeEnum = BidQueryTypeEnum.PREVIEW;
        } else if (queryType != 0) {
            queryTypeEnum = BidQueryTypeEnum.PAST;
        }
        loadAuctionList(queryTypeEnum.getCode());
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> tabData = new ArrayList<>();
        // Tab order matches loadCurrentTab: index 0 ongoing, 1 preview, 2 past.
        tabData.add(new TabEntity(getString(R.string.tab_auction_ongoing)));
        tabData.add(new TabEntity(getString(R.string.tab_auction_preview)));
        tabData.add(new TabEntity(getString(R.string.tab_auction_past)));
        commonTabLayout.setTabData(tabData);
        commonTabLayout.setOnTabSelectListener(new SubjectTabSelectListener(this));
    }

    private void registerJsHandlers() {
        // The names registered here must match the names the page calls through the bridge.
        webView.registerHandler("getToken", new SubjectGetTokenHandler(this));
        webView.registerHandler("goLogin", new SubjectLogoutHandler(this));
        webView.registerHandler("goBanner", new BannerJumpHandler(this));
        webView.registerHandler("goAuaction", new SubjectDetailAuctionJumpHandler(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the superclass has finished its own destruction.
        WebViewUtils.destroyWebView(webView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history and falls through to the default handling only
        // when there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        WebViewUtils.pauseWebView(webView);
        super.onPause();
    }

    @Override
    public void onResume() {
        WebViewUtils.resumeWebView(webView);
        super.onResume();
    }

    private void loadAuctionList(String type) {
        BidHomeEntity entity = new BidHomeEntity();
        entity.setType(type);
        // The type is wrapped in a BidHomeEntity and sent as JSON to the page's auctionList
        // handler.
        webView.callHandler("auctionList", JsonUtil.toJsonString(entity), new SubjectLogHandler(this));
    }

    /**
     * Bound to the more button by the view binding; opens the message list.
     */
    public void onViewClicked() {
        ActivityNavigator.startActivity(this, MyMessageWebActivity.class);
    }

    RelativeLayout vParent;
    BridgeWebView webView;
    CommonTabLayout commonTabLayout;
    ImageView ivUnreadMessage;
    TextView tvUnreadCount;
}
