package com.valtaro.com.common;

import android.view.View;

/**
 * Forwards iv_close clicks to MyWebActivity.onViewClicked(), which finishes the activity.
 */
class ViewClickListener extends butterknife.a.b_2 {
    final MyWebActivity_ViewBinding binding;
	final MyWebActivity activity;

	ViewClickListener(MyWebActivity_ViewBinding binding, MyWebActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
		activity.onViewClicked();
    }
}
