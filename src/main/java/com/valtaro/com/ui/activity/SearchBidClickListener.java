/*
 * Forwards clicks on a bound search-bid view to the activity's onViewClicked. ButterKnife's
 * debouncing base class ignores rapid repeated clicks.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBidClickListener extends DebouncingOnClickListener {

    final SearchBidWebActivity_ViewBinding binding;
    final SearchBidWebActivity activity;

    SearchBidClickListener(SearchBidWebActivity_ViewBinding binding, SearchBidWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
