/*
 * Hosts a bridged web page of services, with three native tabs above it. initView loads the index
 * URL, and initData then registers named JavaScript handlers and builds the tabs, so initView must
 * run first. Native code pushes data to the page through callHandler (the service list for the
 * selected tab, or the login token), and EventBus events decide when this happens. The web view is
 * paused, resumed and destroyed along with the fragment, and the back key first steps back through
 * the web history.
 */
package com.valtaro.com.ui.fragment;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valtaro.com.R;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.common.ProgressWebChromeClient;
import com.valtaro.com.common.ProgressWebViewClient;
import com.valtaro.com.entity.TabEntity;
import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.entity.bridge.ServiceHomeEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.helper.config.ServiceQueryTypeEnum;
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

import com.zhouyou.http.EasyHttp;

public class ServiceFragment extends MyFragment<MainActivity> {

    CommonTabLayout commonTabLayout;
    TextView tvKeyword;
    RelativeLayout vParent;
    BridgeWebView webView;
    ImageView ivUnreadMessage;
    TextView tvUnreadCount;
    /**
     * Selected tab index, where 0 means welfare, 1 assistance, and any other value lookfor. It is
     * package-private and is never assigned in this class.
     */
    int tabIndex;
    /**
     * Created in initView. A SERVICE_WEB_LOAD event that arrives before initView would find it
     * null.
     */
    private Handler handler;
    /**
     * Gates REFRESH_SERVICE_DATA. It starts false, so that event is ignored until some other code
     * sets it.
     */
    boolean needRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_serve_title;
    }

    @Override
    protected void initView() {
        // A Handler built with no arguments binds to the looper of the thread running initView, so
        // the delayed runnable runs on that thread.
        handler = new Handler();

        tvKeyword.setOnClickListener(new SearchClickListener(this));

        webView.setWebChromeClient(new ProgressWebChromeClient());
        // The client is given SERVICE_WEB_LOAD, the same tag that eventBusProcess answers with a
        // delayed runnable.
        webView.setWebViewClient(new ProgressWebViewClient(webView, EventTag.SERVICE_WEB_LOAD));
        webView.loadUrl(ApiUrls.serverIndexUrl);
    }

    @Override
    protected void initData() {
        registerBridgeHandlers();

        initTabs();
    }

    /**
     * The names must match the ones the page's script calls, spelling included. Each handler
     * object is built with this fragment.
     */
    private void registerBridgeHandlers() {
        webView.registerHandler("getToken", new GetTokenJsHandler(this));
        webView.registerHandler("goLogin", new LogoutJsHandler(this));
        webView.registerHandler("goShop", new GoShopHandler(this));
        webView.registerHandler("goSupport", new SupportDetailHandler(this));
        webView.registerHandler("goIngegralDetail", new ServiceIntegralHandler(this));
        webView.registerHandler("goIntegralGain", new IntegralGainJsHandler(this));
        webView.registerHandler("goArticle", new GoArticleJsHandler(this));
    }

    /**
     * Tab order matches the mapping in refreshServiceList: position 0 is welfare, 1 assistance and
     * 2 lookfor.
     */
    private void initTabs() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity(getString(R.string.service_category_welfare)));
        tabs.add(new TabEntity(getString(R.string.service_category_assistance)));
        tabs.add(new TabEntity(getString(R.string.service_category_lookfor)));
        commonTabLayout.setTabData(tabs);
        commonTabLayout.setOnTabSelectListener(new TabSelectListener(this));
    }

    /**
     * Click target for the message icon, wired in the view binding. It opens MyMessageWebActivity.
     */
    public void onViewClicked() {
        ActivityNavigator.startActivity(getAttachActivity(),
                MyMessageWebActivity.class);
    }

    /**
     * Maps tabIndex to a query type and sends its code to the page, then also refreshes the unread
     * count. For example, tabIndex 1 gives ASSISTANCE and tabIndex 5 falls through to LOOKFOR.
     */
    final void refreshServiceList() {
        ServiceQueryTypeEnum queryType =
                tabIndex == 0 ? ServiceQueryTypeEnum.WELFARE
                        : tabIndex == 1 ? ServiceQueryTypeEnum.ASSISTANCE : ServiceQueryTypeEnum.LOOKFOR;
        requestServiceList(queryType.getCode());
        requestUnreadCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Wraps the type code in a ServiceHomeEntity, turns it into JSON and hands it to the page's
     * serverList handler. JsLogCallback receives the page's reply.
     */
    private void requestServiceList(String type) {
        ServiceHomeEntity entity = new ServiceHomeEntity();
        entity.setType(type);
        String jsonString = JsonUtil.toJsonString(entity);
        webView.callHandler("serverList", jsonString,
                new JsLogCallback(this));
    }

    @Override
    public boolean isImmersionEnabled() {
        return !super.isImmersionEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the base class's onDestroy has run.
        WebViewUtils.destroyWebView(webView);
    }

    @Override
    public void onPause() {
        // The web view is paused before the base onPause runs, and onResume resumes it before the
        // base onResume.
        WebViewUtils.pauseWebView(webView);
        super.onPause();
    }

    @Override
    public void onResume() {
        WebViewUtils.resumeWebView(webView);
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history when there is any and consumes the key; otherwise the
        // base class decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case LOGIN_SUCCESS:
            case LOGOUT:
                //登录成功/退出登录，刷新页面
                GetTokenEntity entity = new GetTokenEntity();
                // For both login and logout, the page's refresh handler gets whatever token
                // PrefStore returns at that moment.
                entity.setToken(PrefStore.getToken());
                webView.callHandler("refresh", JsonUtil.toJsonString(entity),
                        new NoOpJsCallback(this));
                break;

            case SERVICE_WEB_LOAD:
                // 加载完成后延迟0.2s
                handler.postDelayed(new ServiceWebViewRunnable(this), 200);
                break;

            //刷新服务页数据
            case REFRESH_SERVICE_DATA:
                // Does nothing while needRefresh is false.
                if (needRefresh) {
                    refreshServiceList();
                }
                break;

            case NEW_MESSAGE:
                // A new message only updates the unread count, not the service list.
                requestUnreadCount();
                break;
        }
    }

    /**
     * Passes the response to ServiceUnreadCallback. Exceptions thrown while building or sending
     * the request are printed, not rethrown.
     */
    private void requestUnreadCount() {
        try {
            EasyHttp.get(ApiUrls.unreadMessagePath).execute(new ServiceUnreadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
