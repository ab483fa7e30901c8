package com.valtaro.com.common;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 沉浸式状态栏 Fragment 基类
 */
public abstract class BarFragment<A extends UIActivity> extends com.hjq.base.BaseLazyFragment<A> {

	private ImmersionBar immersionBar;

	private ImmersionBar createImmersionBar() {
		immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(isStatusBarDarkFont());
		immersionBar.keyboardEnable(true);
		return immersionBar;
	}

	/**
	 * Status bar setup runs before super.initFragment(), so MyFragment's EventBus registration comes after
	 * it.
	 */
	@Override
	protected void initFragment() {
		//先于父类初始化执行
		setupStatusBar();
		super.initFragment();
	}

	protected void setupStatusBar() {
		// 状态栏透明和间距处理
		if (isImmersionEnabled()) {
			createImmersionBar().init();
			if (getTitleBarId() > 0) {
				ImmersionBar.setTitleBar(getAttachActivity(), findViewById(getTitleBarId()));
			}
		}
	}

	/**
	 * 是否使用沉浸式状态栏
	 */
	public boolean isImmersionEnabled() {
		// Off by default. Subclasses return true to get the bar in setupStatusBar() and when they
		// become visible.
		return false;
	}

	protected boolean isStatusBarDarkFont() {
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when immersion was never enabled.
		if (immersionBar != null) {
			immersionBar.destroy();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// Re-applies the bar on becoming visible, but only when isLazyLoad() is also true.
			if (isImmersionEnabled() && isLazyLoad()) {
				createImmersionBar().init();
			}
		}
	}
}
