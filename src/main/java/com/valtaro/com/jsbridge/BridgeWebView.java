package com.valtaro.com.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView 与页面之间的桥：页面通过 yy:// 地址通知有消息，Native 取回消息队列后交给 MessageDispatcher；
 * Native 发往页面的消息在页面加载完成前先排队。
 */
public class BridgeWebView extends WebView {
    /**
     * Every bridge URL starts with this scheme; BridgeWebViewClient tests RETURN_DATA first
     * because it has the same prefix.
     */
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    static final String JS_FETCH_QUEUE = "WebViewJavascriptBridge." + FETCH_QUEUE + "();";
    /**
     * The %s receives the message JSON already quoted as a JS string literal.
     */
    static final String JS_HANDLE_MESSAGE = "WebViewJavascriptBridge._handleMessageFromNative(%s);";

    /**
     * Keyed by callback id or by FETCH_QUEUE; an entry is removed when its return arrives, so each
     * callback runs at most once.
     */
    final Map<String, Callback> responseCallbacks = new HashMap<>();
    /**
     * Handlers the page can call by name; registering under a name already present replaces the
     * earlier handler.
     */
    final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    BridgeHandler defaultHandler = new DefaultBridgeHandler();
    /**
     * Non-null until dispatchStartupMessages runs; after that, null means the page is ready and
     * messages go out directly.
     */
    private List<BridgeMessage> startupMessages = new ArrayList<>();
    /**
     * Counter that keeps callback ids distinct within this view; only callHandler increments it.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // JavaScript must be on for the evaluateJavascript calls the bridge depends on.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, leaving any earlier handler with that name in place.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * 调用页面注册的 handler，页面的返回值交给 callback
     */
    public void callHandler(String handlerName, String data, Callback callback) {
        BridgeMessage message = new BridgeMessage();
        // Empty data is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }
        if (callback != null) {
            // Example: the third call with a callback, made at time T, gets JAVA_CB_3_T; the
            // counter plus the time keeps ids distinct.
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callback);
            message.setCallbackId(callbackId);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            message.setHandlerName(handlerName);
        }
        queueMessage(message);
    }

    /**
     * Buffers while the page loads; once dispatchStartupMessages has run, the message is sent at
     * once.
     */
    void queueMessage(BridgeMessage message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * 页面加载完成：先前排队的消息按顺序发出，此后的消息直接发出
     */
    void dispatchStartupMessages() {
        List<BridgeMessage> messages = startupMessages;
        // Nulling the field before the loop makes later queueMessage calls send directly, and a
        // second page finish finds nothing to resend.
        startupMessages = null;
        if (messages != null) {
            for (BridgeMessage message : messages) {
                dispatchMessage(message);
            }
        }
    }

    private void dispatchMessage(BridgeMessage message) {
        String json = message.toJson();
        // Must be called on the main thread with a message that yields JSON; otherwise nothing is
        // evaluated.
        if (json != null && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // JSONObject.quote wraps the JSON as an escaped JS string, so the page receives a
            // string to parse.
            evaluateJavascript(String.format(JS_HANDLE_MESSAGE, JSONObject.quote(json)), null);
        }
    }

    /**
     * 页面通知有新消息：取回其消息队列，结果由 MessageDispatcher 处理
     */
    void flushMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Registered again on every flush, replacing any earlier dispatcher, and before the JS
            // runs, so the return URL finds it.
            responseCallbacks.put(FETCH_QUEUE, new MessageDispatcher(this));
            evaluateJavascript(JS_FETCH_QUEUE, null);
        }
    }

    /**
     * yy://return/函数名/数据
     */
    void handleReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String functionName = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? null : rest.substring(slash + 1);
        // remove makes the callback one-shot; an unknown name is ignored.
        Callback callback = responseCallbacks.remove(functionName);
        if (callback != null) {
            callback.call(data);
        }
    }
}
