/*
 * Bridge handler that returns PrefStore's stored token to a calling web page as a JSON
 * GetTokenEntity.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class SupportDetailTokenHandler implements BridgeHandler {
    final SupportDetailWebActivity activity;

    SupportDetailTokenHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    /**
     * The message s is ignored; each call builds the reply from the token stored at that moment
     * and sends it through the callback.
     */
    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity bean = new GetTokenEntity();
        bean.setToken(PrefStore.getToken());
        String result = JsonUtil.toJsonString(bean);
        callback.call(result);
    }
}
