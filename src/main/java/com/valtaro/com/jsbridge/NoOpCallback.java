/*
 * Callback whose call does nothing, so a handler's reply to a message without a callbackId is
 * discarded.
 */
package com.valtaro.com.jsbridge;

/**
 * 消息未指定 callbackId 时使用的空回调
 */
class NoOpCallback implements Callback {

    final MessageDispatcher dispatcher;

    NoOpCallback(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void call(String data) {
    }
}
