/*
 * Application entry point that sets process-wide state and starts the third-party SDKs. A static
 * block registers the default refresh header and footer creators at class load. onCreate stores
 * the instance in appContext, which those creators read, and then runs initSdks, which also
 * configures EasyHttp through initHttp. It holds two in-memory values shared across screens: the
 * logged-in flag and a pending GoToDetailEntity.
 */
package com.valtaro.com.common;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.liulishuo.filedownloader.FileDownloader;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.valtaro.com.entity.GoToDetailEntity;
import com.valtaro.com.event.EventBusHelper;
import com.valtaro.com.helper.config.ApiUrls;
import com.valtaro.com.net.HeaderInterceptor;
import com.valtaro.com.image.ImageLoaderHelper;

import java.io.InputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {
    /**
     * 全局Application
     */
    static Application appContext;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MaterialHeaderCreator());
        // Registered at class load, before onCreate; the creators read appContext only when a
        // layout builds them.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new BallPulseFooterCreator());
    }

    private GoToDetailEntity goToDetailEntity;

    public static Application getAppContext() {
        return appContext;
    }

    /**
     * 初始化网络请求
     */
    private void initHttp() {
        String apiUrl = ApiUrls.apiBaseUrl;
        EasyHttp httpConfig = EasyHttp.getInstance();
        httpConfig.debug("RxEasyHttp", false);
        // Each timeout is 60 * 1000 = 60000, one minute in milliseconds; the disk cache cap below
        // is 50 * 1024 * 1024 = 52428800 bytes.
        httpConfig.setReadTimeOut(60 * 1000L);
        httpConfig.setWriteTimeOut(60 * 1000L);
        httpConfig.setConnectTimeout(60 * 1000L);
        // A failed request is retried up to three times, with the delay starting at 500 and
        // growing by 500 on each retry.
        httpConfig.setRetryCount(3);
        httpConfig.setRetryDelay(500);
        httpConfig.setCacheTime(300L);
        httpConfig.setRetryIncreaseDelay(500);
        httpConfig.setBaseUrl(apiUrl);
        httpConfig.setCacheDiskConverter(new SerializableDiskConverter());
        httpConfig.setCacheMaxSize(50 * 1024 * 1024L);
        httpConfig.setCacheVersion(1);
        // Connections are checked by HostVerifier against the same base URL.
        httpConfig.setHostnameVerifier(new HostVerifier(apiUrl));
        httpConfig.addConverterFactory(GsonConverterFactory.create());
        httpConfig.addInterceptor(new HeaderInterceptor(false));
        httpConfig.setCertificates(new InputStream[0]);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // on platforms without native multidex.
        MultiDex.install(this);
    }

    public GoToDetailEntity getGoToDetailEntity() {
        return goToDetailEntity;
    }

    /**
     * 初始化第三方SDK
     */
    public void initSdks() {
        com.simple.spiderman.SpiderMan.init(this);
        //初始化右滑返回
        cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper.init(this, null);
        //初始化吐司
        ToastUtils.init(this);
        ImageLoaderHelper.init(this);
        EventBusHelper.init();
        // This runs before initHttp(), which then configures the instance from EasyHttp.getInstance().
        EasyHttp.init(this);

        initHttp();

        MMKV.initialize(this);

        /**
         * 微博登录
         */
        WbSdk.install(this,
                new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));

        /**
         * 初始化x5webView
         */
        WebInitCallback webInitCallback = new WebInitCallback(this);
        // X5 startup reports back through WebInitCallback, which only logs the result.
        QbSdk.initX5Environment(getApplicationContext(), webInitCallback);
        // 友盟初始化
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // 关闭友盟日志
        UMConfigure.setLogEnabled(false);

        JPushInterface.setDebugMode(false);
        //初始化JIGUANG
        JPushInterface.init(this);

        FileDownloader.setup(this);
    }

    /**
     * 是否已登录
     */
    private boolean loggedIn = false;

    /**
     * loggedIn is held only in this field, so it starts false in each new process until
     * setLoggedIn is called.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setGoToDetailEntity(GoToDetailEntity goToDetailEntity) {
        this.goToDetailEntity = goToDetailEntity;
    }

    /**
     * 设置已登录
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.simple.spiderman.SpiderMan.init(this);
        // appContext is set before initSdks, so getAppContext() is non-null for any code that runs
        // afterwards.
        appContext = this;

        initSdks();
    }

    /**
     * Accepts a hostname only when the base URL is non-null, non-empty and contains the hostname
     * as a substring, and the platform default verifier also accepts it for the session.
     */
    public class HostVerifier implements HostnameVerifier {
        private String allowedHost;

        public HostVerifier(String allowedHost) {
            this.allowedHost = allowedHost;
        }

        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            return allowedHost != null && !"".equals(allowedHost) && allowedHost.contains(hostname)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
    }
}
