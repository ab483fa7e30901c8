// Stand-in for the JPush SDK (cn.jpush.android.api.CustomMessage): a pushed custom message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String appId;
}
