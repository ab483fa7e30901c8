package com.valtaro.com.jsbridge;

/**
 * Native 主动给 Javascript 发消息，或者回复 Javascript 发来的消息的返回值，
 * 均通过这一接口
 */
public interface Callback {
    /**
     * MessageDispatcher also implements this, receiving raw JSON array text.
     */
    void call(String data);
}
