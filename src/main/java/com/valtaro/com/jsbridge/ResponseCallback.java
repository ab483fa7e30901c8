package com.valtaro.com.jsbridge;

/**
 * 将处理结果作为 RESPONSE 消息回传给 Javascript
 */
class ResponseCallback implements Callback {

    final MessageDispatcher handler;
    final String callbackId;

    ResponseCallback(MessageDispatcher handler, String callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void call(String data) {
        BridgeMessage message = new BridgeMessage();
        message.setResponseId(callbackId);
        message.setResponseData(data);
        handler.webView.queueMessage(message);
    }
}
