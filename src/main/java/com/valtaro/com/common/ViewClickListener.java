/*
 * ButterKnife debounced click listener for the close icon; each accepted click calls
 * MyWebActivity.onViewClicked, which finishes the activity.
 */
package com.valtaro.com.common;

import android.view.View;

class ViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MyWebActivity_ViewBinding binding;
	final MyWebActivity activity;

	ViewClickListener(MyWebActivity_ViewBinding binding, MyWebActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
		activity.onViewClicked();
    }
}
