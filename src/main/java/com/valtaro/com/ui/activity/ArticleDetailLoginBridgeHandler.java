/*
 * Turns the page's login request into a NEED_LOGIN event with the value false on the default
 * EventBus; the payload and callback are unused, so the page gets no reply.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class ArticleDetailLoginBridgeHandler implements BridgeHandler {

    final ArticleDetailWebActivity activity;

    ArticleDetailLoginBridgeHandler(final ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        //需要登录
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, false));
    }
}
