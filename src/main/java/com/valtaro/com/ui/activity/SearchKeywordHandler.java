/*
 * Takes a recommended keyword that the search web page sends as JSON, puts it into the activity's
 * keyword field and runs the activity's search. It never calls back to the page.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.KeywordsEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 点击搜索框推荐关键字后搜索
 */
class SearchKeywordHandler implements BridgeHandler
{
    final SearchBidWebActivity activity;

    SearchKeywordHandler(SearchBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        try
        {
            // Null or empty data, a null entity or an empty keyword all leave the field untouched
            // and start no search.
            if (!TextUtils.isEmpty(data))
            {
                KeywordsEntity entity = JsonUtil.parseObject(data, KeywordsEntity.class);
                if (entity != null && !TextUtils.isEmpty(entity.getKeywords()))
                {
                    // 点击推荐搜索
                    activity.etKeyword.setText(entity.getKeywords());
                    // Moves the cursor to the end of the new text; a 4-character keyword, for
                    // example, puts the cursor at index 4.
                    activity.etKeyword.setSelection(entity.getKeywords().length());
                    activity.search();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
