/*
 * Base activity for app screens, layered on UIActivity's status bar and swipe-back setup. It
 * records itself in ActivityStack from initActivity until onDestroy, wires the title bar,
 * ButterKnife and EventBus in initLayout, and reports pause and resume to MobclickAgent. It also
 * carries shared helpers for toasts, a loading hint and the post-login step that closes the login
 * screens.
 */
package com.valtaro.com.common;

import android.content.pm.ActivityInfo;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.valtaro.com.event.EventBusHelper;
import com.valtaro.com.event.LoadingHintHelper;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.activity.BindPhoneActivity;
import com.valtaro.com.ui.activity.LoginByCaptchaActivity;
import com.valtaro.com.ui.activity.LoginByPhoneActivity;
import com.valtaro.com.ui.activity.RegisterActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ActivityStack;

public abstract class MyActivity extends UIActivity implements OnTitleBarListener {

    /**
     * Set in initLayout() and released in onDestroy(). It stays null if initLayout() never ran,
     * so onDestroy checks for null.
     */
    private Unbinder unbinder;
    /**
     * One LoadingHintHelper per activity backs showLoading, hideLoading and showHint.
     */
    private final LoadingHintHelper loadingHint = new LoadingHintHelper();

    public void showLoading() {
        loadingHint.showLoading(this);
    }

    public void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void showToastResId(int resId) {
        ToastUtils.show(getString(resId));
    }

    @Override
    public void initActivity() {
        super.initActivity();
        // Paired with the pop in onDestroy.
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void initLayout() {
        // super.initLayout runs first; in UIActivity it applies the immersion status bar before
        // the bindings below are made.
        super.initLayout();
        // The listener is set only when getTitleBarId() is positive and that view is a TitleBar. Other layouts
        // are skipped.
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            ((TitleBar) findViewById(getTitleBarId())).setOnTitleBarListener(this);
        }
        //绑定view
        unbinder = ButterKnife.bind(this);
        // 注册EventBus
        EventBusHelper.register(this);
        // 未指定方向时设为竖屏
        forcePortrait();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Undoes the EventBus registration made in initLayout.
        EventBusHelper.unregister(this);
        ActivityStack.getInstance().pop(this);
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button acts like the back key, so UIActivity's swipe-back handling
        // still applies.
        onBackPressed();
    }

    @Override
    protected void onPause() {
        // Analytics pause is reported before super.onPause, and resume after super.onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void setTitle(int id) {
        // Resolves the resource and routes through setTitle(CharSequence) so the TitleBar also
        // shows the text.
        setTitle(getText(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TitleBar titleBar = getTitleBar();
        if (null != titleBar) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public final MyApplication getMyApplication() {
        // The cast holds only when the application object is a MyApplication; otherwise it throws
        // ClassCastException.
        return (MyApplication) getApplication();
    }

    /**
     * Returns null when getTitleBarId() is not positive or its view is not a TitleBar. Callers must check.
     */
    public TitleBar getTitleBar() {
        return getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar ? (TitleBar) findViewById(getTitleBarId()) : null;
    }

    /**
     * 未指定屏幕方向时强制竖屏
     */
    protected void forcePortrait() {
        // Only SCREEN_ORIENTATION_UNSPECIFIED is replaced, so an orientation already requested,
        // for example landscape, is kept.
        final boolean baseForcePortrait = (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (baseForcePortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 登录成功后调用
     */
    public void onLoginSuccess() {
        // Runs ActivityNavigator.restorePending first, then broadcasts LOGIN_SUCCESS, then
        // finishes the phone, captcha, bind-phone, register and welcome screens.
        ActivityNavigator.restorePending(this);
        // 发送全局登录成功的消息
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(EventTag.LOGIN_SUCCESS));
        // 销毁登录相关页面
        ActivityStack.getInstance().finishActivities(
                LoginByPhoneActivity.class,
                LoginByCaptchaActivity.class,
                BindPhoneActivity.class,
                RegisterActivity.class,
                WelcomeActivity.class);
    }

    public void hideLoading() {
        loadingHint.hide();
    }

    public void showHint() {
        // Passes getContentView(); MyFragment's version passes the fragment's own view instead.
        loadingHint.showHint(getContentView());
    }
}
