package com.valtaro.com.jsbridge;

/**
 * Javascript 到 Native 调用方法的接口，供实际处理者调用
 */
public interface BridgeHandler {
    /**
     * callBack discards replies when the JavaScript message had no callbackId.
     */
    void handle(String data, Callback callBack);
}
