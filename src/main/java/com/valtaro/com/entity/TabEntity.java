/*
 * Adapts a title string to the tab layout's CustomTabEntity interface, returning 0 from both icon
 * getters.
 */
package com.valtaro.com.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity{

	/**
	 * Public, so it can be reassigned after construction.
	 */
	public String title;

	public TabEntity( String title) {

		this.title = title;

	}

	@Override
	public String getTabTitle() {

		return title;

	}

	@Override
	public int getTabSelectedIcon() {

		return 0;

	}

	@Override
	public int getTabUnselectedIcon() {

		return 0;

	}
}
