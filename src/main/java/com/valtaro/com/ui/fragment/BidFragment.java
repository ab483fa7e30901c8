/*
 * Hosts a bridged web page that lists auctions and keeps it in step with the app. initView creates
 * the handler, sets the web clients and loads the partner page. The web client reports
 * BID_WEB_LOAD back through the event bus. initData registers the handlers the page may call and
 * builds three tabs. Later bus events push the login token into the page, reload the auction list
 * for the current tab through refreshBidList, or update the unread message count.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.EasyHttp;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.hjq.bar.TitleBar;
import com.valtaro.com.R;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.common.ProgressWebChromeClient;
import com.valtaro.com.common.ProgressWebViewClient;
import com.valtaro.com.entity.TabEntity;
import com.valtaro.com.entity.bridge.BidHomeEntity;
import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.helper.config.BidQueryTypeEnum;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.MyMessageWebActivity;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.util.WebViewUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidFragment extends MyFragment<MainActivity> {

    TextView tvKeyword;
    TitleBar tbBidTitle;
    CommonTabLayout commonTabLayout;
    RelativeLayout vParent;
    BridgeWebView webView;
    ImageView ivUnreadMessage;
    TextView tvUnreadCount;

    private Handler handler;
    /**
     * Starts false. While it is false, REFRESH_BID_DATA events are dropped and nothing is sent to
     * the page.
     */
    boolean webLoaded = false;
    /**
     * Tab position read by refreshBidList: 0 and 1 have their own query types, and any other value
     * is treated as the third tab.
     */
    int tabIndex;

    /**
     * Calls the page's auctionList handler with the type wrapped in a BidHomeEntity and serialised
     * to JSON. The page's reply goes to BidJsLogCallback.
     */
    private void loadAuctionList(String type){
        BidHomeEntity bidHomeEntity = new BidHomeEntity();
        bidHomeEntity.setType(type);
        webView.callHandler("auctionList", JsonUtil.toJsonString(bidHomeEntity), new BidJsLogCallback(this));
    }

    private void loadUnreadCount(){
        // The response is handled by BidUnreadCountCallback. Anything thrown while building or
        // starting the request is only printed.
        try {
            EasyHttp.get(ApiUrls.unreadMessagePath)
                    .execute(new BidUnreadCountCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These names must match what the page calls, including the spelling goAuaction. goLogin is
     * served by BidLogoutHandler.
     */
    private void registerJsHandlers() {
        // js调用java
        webView.registerHandler("getToken", new BidGetTokenHandler(this));
        webView.registerHandler("goLogin", new BidLogoutHandler(this));
        webView.registerHandler("goBanner", new BidBannerHandler(this));
        webView.registerHandler("goAuaction", new BidAuctionHandler(this));
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        String[] mTitles;

        // Three titles give tabs at positions 0 to 2, matching the cases in refreshBidList.
        mTitles = new String[3];
        mTitles[0] = getString(R.string.txt_bid_tab_tips1);
        mTitles[1] = getString(R.string.txt_bid_tab_tips2);
        mTitles[2] = getString(R.string.txt_bid_tab_tips3);
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabEntity(mTitle));
        }
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new BidTabSelectListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's own history and consumes the key. The default
        // handling runs only when there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_fragment;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_bid_title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case LOGIN_SUCCESS:
            case LOGOUT:
            case PAY_SUCCESS:
                // refresh js data
                GetTokenEntity getTokenEntity = new GetTokenEntity();
                // The stored token is sent after each of these three events, logout included, so
                // the page can reload with the current login state.
                getTokenEntity.setToken(PrefStore.getToken());
                webView.callHandler("refresh", JsonUtil.toJsonString(getTokenEntity),
                        new BidEmptyJsCallback(this));
                break;
            case BID_WEB_LOAD:
                // BID_WEB_LOAD is the tag ProgressWebViewClient is given in initView. Loading
                // starts 200 ms later through BidLoadRunnable.
                handler.postDelayed(new BidLoadRunnable(this), 200L);
                break;
            case REFRESH_BID_DATA:
                if (webLoaded) {
                    refreshBidList();
                }
                break;
            case NEW_MESSAGE:
                // Only the badge count is reloaded; control then falls into the empty default.
                loadUnreadCount();
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        registerJsHandlers();
        initTabs();
    }

    @Override
    protected void initView() {
        // new Handler() binds to the looper of the thread running initView, and BidLoadRunnable is
        // posted to it. It must exist before the first BID_WEB_LOAD event arrives, or
        // eventBusProcess would fail on null.
        handler = new Handler();

        tvKeyword.setOnClickListener(new BidSearchClickListener(this));

        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.setWebViewClient(new ProgressWebViewClient(webView, EventTag.BID_WEB_LOAD));

        // The load starts only after both clients are set, so progress and the BID_WEB_LOAD event
        // are reported for this first page.
        webView.loadUrl(ApiUrls.partnerIndexUrl);
    }

    @Override
    public boolean isImmersionEnabled() {
        // Inverts whatever MyFragment returns, so this fragment always takes the opposite
        // immersion setting to the default.
        return !super.isImmersionEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the base class has done its own cleanup.
        WebViewUtils.destroyWebView(webView);
    }

    @Override
    public void onPause() {
        // The web view is paused before the base pause, and resumed before the base resume below.
        WebViewUtils.pauseWebView(webView);
        super.onPause();
    }

    @Override
    public void onResume() {
        WebViewUtils.resumeWebView(webView);
        super.onResume();
    }

    public void onViewClicked() {
        // Bound to the online_service_iv icon by the view binding; opens the message page.
        ActivityNavigator.startActivity(getAttachActivity(), MyMessageWebActivity.class);
    }

    final void refreshBidList(){
        String type;
        // Example: tabIndex 1 sends the PREVIEW code; 2, or any value outside 0 and 1, sends PAST.
        // The unread count is reloaded on every refresh as well.
        switch (tabIndex){
            case 0:
                type = BidQueryTypeEnum.IN_BIDING.getCode();
                break;
            case 1:
                type = BidQueryTypeEnum.PREVIEW.getCode();
                break;
            default:
                type = BidQueryTypeEnum.PAST.getCode();
                break;
        }
        loadAuctionList(type);
        loadUnreadCount();
    }
}
