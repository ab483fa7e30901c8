/*
 * Takes keywords sent as JSON from the search web page, puts them into the keyword field and runs
 * a search.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.KeywordsEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class SearchKeywordsBridgeHandler implements BridgeHandler {
    final SearchServiceWebActivity activity;

    SearchKeywordsBridgeHandler(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty data, empty keywords or a null parse result do nothing, and any exception is only
        // printed; the callback is never answered.
        try {
            if (!TextUtils.isEmpty(data)) {
                KeywordsEntity entity = JsonUtil.parseObject(data, KeywordsEntity.class);
                if (entity != null && !TextUtils.isEmpty(entity.getKeywords())) {
                	// fill keywords
                    activity.etKeyword.setText(entity.getKeywords());
                    // The selection at the keywords' length puts the cursor after the last
                    // character before the search runs.
                    activity.etKeyword.setSelection(entity.getKeywords().length());
                    activity.search();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
