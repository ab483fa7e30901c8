// Stand-in for the Weibo SDK (com.sina.weibo.sdk.auth.WbConnectErrorMessage): a sign-in error.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
    private final String errorMessage;

    public WbConnectErrorMessage(String errorCode, String errorMessage) {
        // This stub drops errorCode, whereas the SDK's class keeps it for getErrorCode.
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
