/*
 * Login screen offering phone, QQ, WeChat and Weibo sign-in, with the four login options each
 * gated on the agreement checkbox. The WeChat and Weibo paths end by storing an identifier in
 * thirdPartyId and calling loginThirdParty, which posts it with the login type and push
 * registration id to the login API. WeChat results arrive as EventBus events, Weibo results
 * through its listener, and QQ results go to qqAuthListener. onActivityResult forwards results to
 * the Weibo handler and the QQ SDK so that their callbacks can fire. initData reads whether to
 * jump onward after login and stashes an incoming bundle for later navigation.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.WXUserEntity;
import com.valtaro.com.helper.config.LoginTypeEnum;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ApiUrls;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WelcomeActivity extends MyActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;

    private SsoHandler ssoHandler; // 微博的回调
    private Tencent tencentAuth; // QQ登录对象
    private IWXAPI wxApi; // 微信登录对象
    /**
     * Created with the activity and used both to start QQ login and in onActivityResult, so the
     * same listener receives the SDK's result.
     */
    IUiListener qqAuthListener = new WelcomeQqLoginCallback(this); // QQ的登录回调
    /**
     * Set by the WeChat event or a Weibo success just before loginThirdParty reads it and sends it
     * as identification_code; isLoginGoTo below is set in initData.
     */
    String thirdPartyId;
    // 是否登录后跳转，默认跳转
    boolean isLoginGoTo;

    private boolean isAgreementChecked() {
        return checkbox.isChecked();
    }

    private void loginByQq() {
        // A new Tencent instance is made on each tap; login starts only when its session is not
        // valid, and otherwise nothing happens and no loading is shown.
        tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        if (!tencentAuth.isSessionValid()) {
            showLoading();
            tencentAuth.login(this, "all", qqAuthListener);
        }
    }

    /**
     * Uses the wxApi built in initView. If the app is not installed, a toast is shown and no
     * request is sent; eventBusProcess handles the success and stop events.
     */
    private void loginByWechat() {
        if (wxApi.isWXAppInstalled()) {
            showLoading();

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "auth_state";

            wxApi.sendReq(req);
        } else {
            showToastResId(R.string.wechat_not_installed);
        }
    }

    private void loginByWeibo() {
        showLoading();

        // Kept in a field because onActivityResult must pass the authorization result to it;
        // before the first Weibo tap it is null and that forwarding is skipped.
        ssoHandler = new SsoHandler(this);
        ssoHandler.authorize(new WeiboLoginListener());
    }

    void loginThirdParty(String loginType) {
        // Shows loading again; WelcomeLoginCallback receives the response together with loginType.
        // On this path, phone and password go as empty strings.
        showLoading();

        EasyHttp.post(ApiUrls.loginPath)
                .params("login_third_party", loginType)
                .params("identification_code", thirdPartyId)
                .params("mobile_phone", "")
                .params("password", "")
                .params("registration_id", JPushInterface.getRegistrationID(this))
                .execute(new WelcomeLoginCallback(this, loginType));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_welcome;
    }

    @Override
    protected int getTitleBarId()
    {
        return 0;
    }

    @Override
    protected void initData() {
        // Defaults to true when the extra is absent; InviteShareHandler passes false.
        isLoginGoTo = getIntent().getBooleanExtra("IS_LOGIN_GO_TO", true);

        Object bundle = getIntent().getBundleExtra("put_bundle_key");

        // Anything that is not a Bundle, including null, clears the pending bundle, so a stale
        // bundle from an earlier launch is not reused.
        ActivityNavigator.pendingBundle = (bundle instanceof Bundle ? (Bundle) bundle : null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 微博登录回调
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

        // Called for every result, whatever the request code, with the same qqAuthListener used at
        // login.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqAuthListener);
    }

    /**
     * Runs on the main thread; tags other than the two WeChat ones are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case WEIXIN_LOGIN_SUCCESS: {
                hideLoading();

                // Loading is hidden here and shown again by loginThirdParty; the unionid becomes
                // the third-party id.
                WXUserEntity entity = (WXUserEntity) event.getData();
                thirdPartyId = entity.getUnionid();
                loginThirdParty(LoginTypeEnum.WECHAT.getCode());
                break;
            }
            case WEIXIN_LOGIN_STOP: {
                hideLoading();
                break;
            }
        }
    }

    /**
     * 微信登录
     */
    @Override
    protected void initView() {
        // wxApi must exist before loginByWechat runs, since that method uses it without a null
        // check; the same app id is used to create and to register.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Every login option needs the agreement checkbox ticked, and an unticked box shows the same
     * toast; cancel and the protocol link skip that check.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_user_protocol, R.id.ll_wechat_login, R.id.ll_sina_login, R.id.ll_qq_login, R.id.iv_phone_login})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel opens MainActivity; this screen is not finished here.
                startActivity(MainActivity.class);
                break;
            case R.id.ll_qq_login:
                if (isAgreementChecked()) {
                    loginByQq();
                } else {
                    showToastResId(R.string.agreement_unchecked);
                }
                break;
            case R.id.ll_wechat_login:
                if (isAgreementChecked()) {
                    loginByWechat();
                } else {
                    showToastResId(R.string.agreement_unchecked);
                }
                break;
            case R.id.ll_sina_login:
                if (isAgreementChecked()) {
                    loginByWeibo();
                } else {
                    showToastResId(R.string.agreement_unchecked);
                }
                break;
            case R.id.iv_phone_login:
                if (isAgreementChecked()) {
                    Intent intent = new Intent();
                    // Passes isLoginGoTo on, so phone login keeps the same choice about jumping
                    // onward.
                    intent.putExtra("IS_LOGIN_GO_TO", isLoginGoTo);
                    intent.setClass(this, LoginByPhoneActivity.class); // 跳转
                    this.startActivity(intent);
                } else {
                    showToastResId(R.string.agreement_unchecked);
                }
                break;
            case R.id.tv_user_protocol:
                UserProtocolWebActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Qq登录监听器
     */
    class QqLoginListener implements IUiListener {
        /**
         * Each outcome of QQ login other than a non-empty result hides the loading view.
         */
        @Override
        public void onError(UiError error) {
            hideLoading();
        }

        @Override
        public void onComplete(Object object) {
            // A null result or an empty JSON object returns here, and the loading view stays
            // shown.
            if (object == null) {
                return;
            }

            JSONObject jsonResult = (JSONObject) object;
            if (jsonResult != null && jsonResult.length() == 0) {
                return;
            }

            onJsonResult(jsonResult);
        }

        // 由子类实现
        protected void onJsonResult(JSONObject jsonResult) {
            // Calling this base version throws a NullPointerException, so a subclass must override
            // it.
            throw null;
        }

        @Override
        public void onCancel() {
            hideLoading();
        }
    }

    /**
     * 微博登录回调监听器
     */
    private class WeiboLoginListener implements WbAuthListener {
        @Override
        public void cancel() {
            hideLoading();
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            // Hides loading and shows the SDK's error text as a toast.
            hideLoading();
            showToast(errorMessage.getErrorMessage());
        }

        @Override
        public void onSuccess(Oauth2AccessToken accessToken) {
            // An invalid session does nothing further, and the loading view stays shown.
            if (accessToken.isSessionValid()) {
                // The Weibo uid becomes the identification_code sent to the login API.
                thirdPartyId = accessToken.getUid();
                loginThirdParty(LoginTypeEnum.WEIBO.getCode());
            }
        }
    }
}
