package com.valtaro.com.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.TitleBar;
import com.valtaro.com.event.EventBusHelper;
import com.valtaro.com.event.LoadingHintHelper;

/**
 * Binds views in onCreateView and registers with EventBus in initFragment(). Both are undone in onDestroy,
 * not onDestroyView.
 */
public abstract class MyFragment<A extends MyActivity> extends BarFragment<A> {

	private Unbinder unbinder;
	private final LoadingHintHelper loadingHint = new LoadingHintHelper();

	@Override
	protected void initFragment() {
		super.initFragment();
		//注册EventBus事件
		EventBusHelper.register(this);
	}

	public TitleBar getTitleBar() {
		// Returns null when getTitleBarId() is not positive or that view is not a TitleBar.
		return getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar ? (TitleBar) findViewById(getTitleBarId()) : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		//绑定view
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stays null if onCreateView never ran.
		if (unbinder != null) {
			unbinder.unbind();
		}
		//反注册EventBus消息
		EventBusHelper.unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void hideLoading() {
		loadingHint.hide();
	}

	public void showHint() {
		loadingHint.showHint(getView());
	}
}
