// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api.WeiboMultiMessage): a shared message.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
    public ImageObject imageObject;
}
