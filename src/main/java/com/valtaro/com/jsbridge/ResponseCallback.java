/*
 * Sends a handler's reply back to JavaScript by wrapping the data in a BridgeMessage and queueing
 * it on the dispatcher's web view.
 */
package com.valtaro.com.jsbridge;

/**
 * 将处理结果作为 RESPONSE 消息回传给 Javascript
 */
class ResponseCallback implements Callback {

    final MessageDispatcher dispatcher;
    final String callbackId;

    ResponseCallback(MessageDispatcher dispatcher, String callbackId) {
        this.dispatcher = dispatcher;
        this.callbackId = callbackId;
    }

    @Override
    public void call(String data) {
        BridgeMessage message = new BridgeMessage();
        // Setting responseId marks this message as a reply, the same field MessageDispatcher
        // checks to tell replies from calls.
        message.setResponseId(callbackId);
        message.setResponseData(data);
        dispatcher.webView.queueMessage(message);
    }
}
