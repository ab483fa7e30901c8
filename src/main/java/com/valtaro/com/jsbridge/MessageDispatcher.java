/*
 * Parses a batch of bridge messages sent from the page and routes each one in array order. A
 * message with a responseId completes a pending native callback stored on the web view. Any other
 * message is a call from JavaScript, handed to its named handler or to the default handler. When
 * the call carries a callbackId, a ResponseCallback queues the handler's reply back to the page;
 * otherwise a NoOpCallback discards the reply.
 */
package com.valtaro.com.jsbridge;

import android.text.TextUtils;

import java.util.List;

/**
 * 收到 Javascript 的消息后，根据具体的类型分别进行处理
 */
class MessageDispatcher implements Callback {

    final BridgeWebView webView;

    MessageDispatcher(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void call(String data) {
        List<BridgeMessage> messages;
        try {
            // Malformed input is printed and the whole batch is dropped, so no message in it is
            // handled.
            messages = BridgeMessage.fromJsonArray(data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A null or empty batch returns without doing anything.
        if (messages == null || messages.size() == 0) {
            return;
        }

        for (int i = 0; i < messages.size(); i++) {
            BridgeMessage message = messages.get(i);
            String responseId = message.getResponseId();
            // RESPONSE
            if (!TextUtils.isEmpty(responseId)) {
                Callback responseCallback = webView.responseCallbacks.get(responseId);
                responseCallback.call(message.getResponseData());
                // Removing the entry after the call means each pending callback fires once for its
                // response.
                webView.responseCallbacks.remove(responseId);
            } else {
                // 处理 JAVASCRIPT 发起的 NATIVE 调用
                Callback callback;
                String callbackId = message.getCallbackId();
                if (!TextUtils.isEmpty(callbackId)) {
                    callback = new ResponseCallback(this, callbackId);
                } else {
                    callback = new NoOpCallback(this);
                }

                BridgeHandler handler;
                // An empty name falls back to defaultHandler, while an unknown name yields null,
                // and that message is skipped without any reply.
                if (!TextUtils.isEmpty(message.getHandlerName())) {
                    handler = webView.messageHandlers.get(message.getHandlerName());
                } else {
                    handler = webView.defaultHandler;
                }
                if (handler != null) {
                    handler.handle(message.getData(), callback);
                }
            }

        }

    }
}
