/*
 * Base activity that adds swipe-to-go-back and the immersion status bar. The swipe helper is built
 * in onCreate before super.onCreate. The status bar is applied in initLayout when
 * isImmersionEnabled is true, and createImmersionBar also registers the activity as a global
 * layout listener that onDestroy removes.
 */
package com.valtaro.com.common;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.base.BaseActivity;

/**
 * 主要功能：沉浸式和右滑返回
 */
public abstract class UIActivity extends BaseActivity implements BGASwipeBackHelper.Delegate, ViewTreeObserver.OnGlobalLayoutListener {

    private ImmersionBar immersionBar;
    private BGASwipeBackHelper swipeBackHelper;

    /**
     * 初始化滑动返回
     */
    public BGASwipeBackHelper initSwipeBack() {
        // Built once; later callers get the same helper to adjust.
        if (swipeBackHelper == null) {
            // The settings are left-edge tracking only, a shadow with gradient alpha, threshold
            // 0.3f and no overlap with the navigation bar.
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            swipeBackHelper.setSwipeBackEnable(true);
            swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
            swipeBackHelper.setIsWeChatStyle(true);
            swipeBackHelper.setIsNeedShowShadow(true);
            swipeBackHelper.setIsShadowAlphaGradient(true);
            swipeBackHelper.setSwipeBackThreshold(0.3f);
            swipeBackHelper.setIsNavigationBarOverlap(false);
        }
        return swipeBackHelper;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Completes the swipe through the helper; there is no null check here, so the helper must
        // already exist, which onCreate ensures.
        swipeBackHelper.swipeBackward();
    }

    /**
     * 仅在 Android 9 以下返回 true
     */
    @Override
    public boolean isSupportSwipeBack() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initStatusBar();
    }


    @Override
    public void onBackPressed() {
        // When swipeBackHelper.isSliding() the back press is dropped. Otherwise backward() runs before
        // normal back handling.
        if (swipeBackHelper.isSliding()) {
            return;
        }
        swipeBackHelper.backward();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Built before super.onCreate so the helper exists before BaseActivity's creation work and
        // before onBackPressed or the swipe callbacks use it without a null check.
        initSwipeBack();
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // removeOnGlobalLayoutListener exists only from API 16, hence the JELLY_BEAN check.
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initStatusBar() {
        // 状态栏透明和间距处理
        if (isImmersionEnabled()) {
            createImmersionBar().init();
            // The getTitleBarId() view is passed only when getTitleBarId() is positive.
            if (getTitleBarId() > 0) {
                ImmersionBar.setTitleBar(this, findViewById(getTitleBarId()));
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     *
     */
    public boolean isImmersionEnabled() {
        // Subclasses return false to skip all of initStatusBar's work.
        return true;
    }

    protected ImmersionBar createImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(isStatusBarDarkFont());
        immersionBar.keyboardEnable(false, 34);
        // Each call adds this activity as a layout listener again; onGlobalLayout is empty, and
        // onDestroy removes the listener.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        return immersionBar;
    }

    /**
     * 传给沉浸式状态栏的参数，默认返回 true
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }
}
