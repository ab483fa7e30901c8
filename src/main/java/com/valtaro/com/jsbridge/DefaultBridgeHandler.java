/*
 * Fallback handler that ignores the incoming data and replies with a fixed string, but only when a
 * callback is given.
 */
package com.valtaro.com.jsbridge;

/**
 * 默认的消息处理方法，仅返回一段文字内容
 */
public class DefaultBridgeHandler implements BridgeHandler {
    String handlerName = "DefaultHandler";

    @Override
    public void handle(String data, Callback callBack) {
        if (callBack != null) {
            callBack.call("DefaultHandler response data");
        }
    }
}
